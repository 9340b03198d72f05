/*
 * Tests BarcodeImageWriter from rendered output back to text. Bitmaps are read back with ZXing's
 * QRCodeReader, and colours and SVG rects are compared against the raw BitMatrix. Writer errors
 * are checked for wrapping, and the start/stop pattern search and variance score are driven with
 * hand-drawn bars. NATIVE graphics mode makes Robolectric produce real pixels, which the decode
 * and getPixel checks rely on.
 */
package barcode.render;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import e3.BarcodeInput;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeImageWriterTest {
    private static final String TEXT = "hello world 12345";

    private static BarcodeInput qr(String level) {
        return new BarcodeInput(TEXT, BarcodeFormat.QR_CODE, level);
    }

    @Test
    public void bitmapDecodesBackAndLevelApplies() throws Exception {
        // Decoding the rendered pixels back to TEXT shows the bitmap is a readable QR code, not
        // merely a non-empty image.
        Bitmap bitmap = BarcodeImageWriter.createBitmap(qr("M"), 200, 200, 4);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(TEXT, new QRCodeReader().decode(image).getText());
        // With size 0 requested, an H bitmap wider than an L one for the same text shows the level
        // string reaches the symbol, since level H needs more check codewords.
        assertTrue(BarcodeImageWriter.createBitmap(qr("H"), 0, 0, 0).getWidth()
                > BarcodeImageWriter.createBitmap(qr("L"), 0, 0, 0).getWidth());
    }

    @Test
    public void bitmapColoursAndSvgRects() throws Exception {
        // With margin 1, pixel (0, 0) lies in the quiet zone and takes the second colour, BLUE.
        // Pixel (1, 1) is the dark top-left corner of a finder pattern and takes RED.
        Bitmap bitmap = BarcodeImageWriter.INSTANCE.encodeBitmap(qr(null), 0, 0, 1, Color.RED, Color.BLUE);
        assertEquals(Color.BLUE, bitmap.getPixel(0, 0));
        assertEquals(Color.RED, bitmap.getPixel(1, 1));

        BitMatrix matrix = BarcodeImageWriter.WRITER.encode(TEXT, BarcodeFormat.QR_CODE, 0, 0,
                BarcodeImageWriter.INSTANCE.buildHints(null, 0));
        // Counts the dark modules so the SVG can be checked for exactly one rect per module.
        int set = 0;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                set += matrix.get(x, y) ? 1 : 0;
            }
        }
        String svg = BarcodeImageWriter.INSTANCE.encodeSvg(qr(null), 210, 210, 0);
        assertEquals(set, svg.split("<rect").length - 1);
        // Each rect is 210 divided by the matrix width wide, printed as the same float division.
        assertTrue(svg.contains("width=\"" + 210f / matrix.getWidth() + "\""));
    }

    @Test
    public void writerFailureIsWrapped() {
        BarcodeInput input = new BarcodeInput("abc", BarcodeFormat.EAN_13, null);
        Exception thrown = assertThrows(Exception.class,
                () -> BarcodeImageWriter.INSTANCE.encodeBitmap(input, 10, 10, 0, Color.BLACK, Color.WHITE));
        // The message names the format and the text, and the WriterException is kept as the cause.
        assertEquals("Unable to generate barcode image, EAN_13, abc", thrown.getMessage());
        assertTrue(thrown.getCause() instanceof WriterException);
    }

    /**
     * Widths are drawn at two pixels per unit. Even indexes fill a bar that is rows tall from top,
     * and odd indexes only advance x.
     */
    private static void bars(BitMatrix matrix, int x, int top, int rows, int[] widths) {
        for (int i = 0; i < widths.length; x += widths[i++] * 2) {
            if (i % 2 == 0) {
                matrix.setRegion(x, top, widths[i] * 2, rows);
            }
        }
    }

    // The start pattern ends on a space, closed by the next bar
    private static final int[] START = {8, 1, 1, 1, 1, 1, 1, 3, 1};

    @Test
    public void findsStartAndStopPatterns() {
        BitMatrix matrix = new BitMatrix(100, 30);
        // The doubled widths 16, 2, 2, 2, 2, 2, 2, 6 take x from 5 to 38. START's last entry then
        // draws the closing bar at 39, the x expected in group[5].
        bars(matrix, 5, 5, 20, START);
        bars(matrix, 60, 5, 20, BarcodeImageWriter.SCAN_OFFSETS_B);
        List<ResultPoint[]> groups = BarcodeImageWriter.findPatternGroups(matrix);
        assertEquals(1, groups.size());
        ResultPoint[] group = groups.get(0);
        // group[0] and group[5] hold the start pattern's top-left and bottom-right points, and
        // group[6] and group[3] the stop pattern's; 24 is the last drawn row, 5 + 20 − 1.
        assertEquals(new ResultPoint(5, 5), group[0]);
        assertEquals(new ResultPoint(39, 24), group[5]);
        assertEquals(new ResultPoint(60, 5), group[6]);
        assertEquals(new ResultPoint(96, 24), group[3]);

        BitMatrix low = new BitMatrix(100, 30);
        bars(low, 5, 5, 9, START);
        bars(low, 60, 5, 9, BarcodeImageWriter.SCAN_OFFSETS_B);
        // The same bars only 9 rows tall give no group, while at 20 rows they are found.
        assertTrue(BarcodeImageWriter.findPatternGroups(low).isEmpty());
    }

    @Test
    public void patternVarianceLimits() {
        int[] target = BarcodeImageWriter.SCAN_OFFSETS_A;
        // An exact doubling of the target widths scores 0.
        assertEquals(0f, BarcodeImageWriter.patternVariance(new int[] {16, 2, 2, 2, 2, 2, 2, 6}, target), 0f);
        // 17 + 12 + 6 = 35 pixels over 17 units gives 2.0588 per unit. The deviations 0.529, 6 ×
        // 0.0588 and 0.176 sum to 1.059, and 1.059 / 35 ≈ 0.0303.
        assertEquals(0.0303f, BarcodeImageWriter.patternVariance(new int[] {17, 2, 2, 2, 2, 2, 2, 6}, target), 1e-4f);
        // 16 pixels for a 17-unit target scores infinity, and so does a single 4-pixel element
        // where about 2.18 is expected.
        assertEquals(Float.POSITIVE_INFINITY,
                BarcodeImageWriter.patternVariance(new int[] {8, 1, 1, 1, 1, 1, 1, 2}, target), 0f);
        assertEquals(Float.POSITIVE_INFINITY,
                BarcodeImageWriter.patternVariance(new int[] {16, 2, 2, 2, 2, 2, 4, 6}, target), 0f);
    }

    @Test
    public void flagValueNarrowsToInt() {
        assertEquals((int) t4.vb_2.m.a().b(), BarcodeImageWriter.INSTANCE.a());
    }
}
