/*
 * Checks WindowInsetsHelper under Robolectric: the output of helper.d against ZXing's Data Matrix
 * encoder after a C40 latch, padding that grows by system-window insets on chosen sides, color
 * blending in linear light, UTF-8 validation, query and console URL building, and setting
 * visibility.
 */
package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import y8.d_2;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelperTest {
    /**
     * Insets.of takes left, top, right and bottom, so the system window adds 10, 20, 30 and 40 on
     * those sides.
     */
    private static final WindowInsets INSETS =
            new WindowInsets.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
    private final WindowInsetsHelper helper = WindowInsetsHelper.INSTANCE;

    // Whole triplets; 1 value left (no unlatch); 2 values left (backtracked; padded).
    @Test
    public void c40MatchesZxingAfterItsLatch() {
        String[] texts = {"AIMAIMAIM", "AIMAIMAIMA", "AIMAIMAIMAI", "AIMAIMAIMAI."};
        // The value each run must leave in context.f: 9 for the first three texts, 11 for the
        // last.
        int[] ends = {9, 9, 9, 11};
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            d_2 context = new d_2(text);
            context.g('\u00e6'); // the C40 latch that ZXing writes first
            helper.d(context);
            // FORCE_SQUARE and null minimum and maximum sizes only steer ZXing's symbol choice;
            // the check below looks only at the codewords it begins with.
            String zxing = HighLevelEncoder.encodeHighLevel(text, SymbolShapeHint.FORCE_SQUARE, null, null);
            String ours = context.codewords.toString();
            // ZXing's output must begin with exactly what helper.d wrote, latch included; the
            // message names the text that failed.
            assertEquals(text, zxing.substring(0, ours.length()), ours);
            assertEquals(0, context.g_2);
            assertEquals(ends[i], context.f);
            // For AIMAIMAIMA, f stops at 9, the tenth character is A (65), so ZXing's next
            // codeword must be 66.
            if (context.f < text.length()) { // the rest goes on in ASCII: char + 1
                assertEquals(text.charAt(context.f) + 1, zxing.charAt(ours.length()));
            }
        }
    }

    /**
     * Nonzero starting padding 1, 2, 3, 4 shows that insets are added to it rather than put in its
     * place.
     */
    private static View paddedView(android.content.Context context) {
        View view = new View(context);
        view.setPadding(1, 2, 3, 4);
        return view;
    }

    private static void assertPadding(View v, int left, int top, int right, int bottom) {
        // Comparing one joined string reports all four sides at once when any of them differs.
        assertEquals(left + "," + top + "," + right + "," + bottom,
                v.getPaddingLeft() + "," + v.getPaddingTop() + "," + v.getPaddingRight() + "," + v.getPaddingBottom());
    }

    @Test
    public void dispatchAddsInsetsOnChosenSidesOnce() {
        View topOnly = paddedView(RuntimeEnvironment.getApplication());
        WindowInsetsHelper.applyInitialPadding(topOnly, true, false, 13);
        topOnly.dispatchApplyWindowInsets(INSETS);
        // The second dispatch must not add the inset again: top ends at 22 = 2 + 20, not 42.
        topOnly.dispatchApplyWindowInsets(INSETS);
        assertPadding(topOnly, 1, 22, 3, 4);
        View bottomOnly = paddedView(RuntimeEnvironment.getApplication());
        WindowInsetsHelper.applyInitialPadding(bottomOnly, true, true, 2);
        bottomOnly.dispatchApplyWindowInsets(INSETS);
        // Here only the bottom grows, 4 + 40 = 44, while top keeps its 2.
        assertPadding(bottomOnly, 1, 2, 3, 44);
    }

    @Test
    public void detachedViewGetsInsetsOnceAttached() {
        // setup() takes the activity to the resumed state, so it has a window to attach views to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The parent hands the fixed INSETS to its children whatever the window reports, which
        // makes the expected numbers known in advance.
        parent.setOnApplyWindowInsetsListener((v, insets) -> INSETS);
        activity.getWindow().setDecorFitsSystemWindows(false); // the decor passes insets on
        activity.setContentView(parent);
        // Runs the pending layout and insets dispatch before the child exists.
        shadowOf(Looper.getMainLooper()).idle();
        View view = paddedView(activity);
        WindowInsetsHelper.applyInitialPadding(view, true, true, 0);
        // The view joins only after the parent has had its insets, so the helper must still apply
        // them once the view is attached.
        parent.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Top and bottom grow, 22 = 2 + 20 and 44 = 4 + 40, while left and right keep 1 and 3.
        assertPadding(view, 1, 22, 3, 44);
    }

    @Test
    public void interpolateColorInLinearLight() {
        int from = 0x00000000;
        int to = 0xFFFFFFFF;
        assertEquals(from, WindowInsetsHelper.interpolateColor(0f, from, to));
        assertEquals(to, WindowInsetsHelper.interpolateColor(1f, from, to));
        // Halfway in linear light is 0.5, which the sRGB curve encodes as about 0.735 of 255, near
        // 188 or 0xBC per channel; alpha halfway between 0 and 255 is expected as 0x80.
        assertEquals(0x80BCBCBC, WindowInsetsHelper.interpolateColor(0.5f, from, to));
    }

    @Test
    public void isValidUtf8() {
        byte[] text = "a\u20ac\ud83d\ude00".getBytes(StandardCharsets.UTF_8); // 1 + 3 + 4 bytes
        assertTrue(helper.isValidUtf8(text, 0, text.length));
        // C0 80 is an overlong two-byte form of NUL, which UTF-8 forbids.
        assertFalse(helper.isValidUtf8(new byte[] {'a', (byte) 0xC0, (byte) 0x80}, 0, 3));
        // Bytes 0 to 3 hold a and only the first two bytes of the three-byte euro sign.
        assertFalse(helper.isValidUtf8(text, 0, 3));
        // Dropping the last byte cuts the four-byte emoji short.
        assertFalse(helper.isValidUtf8(text, 0, text.length - 1));
    }

    @Test
    public void urlHelpers() {
        Uri.Builder builder = Uri.parse("https://example.com/").buildUpon();
        WindowInsetsHelper.appendQueryParameterIfNotBlank(builder, "q", "cats");
        // A blank value and a null value are both skipped, so only q=cats reaches the URL.
        WindowInsetsHelper.appendQueryParameterIfNotBlank(builder, "blank", " ");
        WindowInsetsHelper.appendQueryParameterIfNotBlank(builder, "none", null);
        assertEquals("https://example.com/?q=cats", builder.build().toString());
        // The project id and the package name go into a fixed console path.
        assertEquals("https://console.firebase.google.com/project/42/performance/app/android:a.b",
                WindowInsetsHelper.buildConsoleUrl("42", "a.b"));
    }

    @Test
    public void setViewFlagsChangesVisibility() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Only visibility is checked; GONE followed by INVISIBLE shows that the second call
        // replaces the first.
        helper.setViewFlags(view, View.GONE);
        assertEquals(View.GONE, view.getVisibility());
        helper.setViewFlags(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
