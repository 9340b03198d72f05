/*
 * Exercises several app.ui.binding classes under Robolectric. ZXing's own decoder checks the
 * Reed–Solomon output. The expected polynomial strings follow arithmetic mod 929. The remaining
 * tests cover an exclusive lock obtained through Polynomial, a BitMatrix wrapper that computes
 * once, a one-shot marker file, and bundle builders with string lookup by resource name. Each test
 * builds its own objects. The only shared member is the TemporaryFolder rule, and JUnit gives it a
 * fresh directory for every test.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import com.mobile.qrcodescanner.barcodescanner.R;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import t4.p_2;
import t4.z3_2;

@RunWith(RobolectricTestRunner.class)
public class BindingClassesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eccRepairsCorruptedData() throws Exception {
        // The arguments 0x11D, 256 and 0 are those of ZXing's GenericGF.QR_CODE_FIELD_256, which
        // the decode below uses, so the encoder's check symbols must agree with that field.
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(new v8.a_2(0x11D, 256, 0));
        // With ecc 6, ten of the sixteen symbols are data; with ecc 2, fourteen are, and the
        // trailing zeros then count as data too.
        for (int ecc : new int[] {6, 2}) {
            int[] symbols = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 0, 0, 0, 0, 0, 0};
            encoder.encodeErrorCorrection(symbols, ecc);
            // symbols is filled in place, so the clone taken after encoding is the full codeword
            // and stays as the reference.
            int[] received = symbols.clone();
            // Flips ecc/2 symbols, the most that ecc check symbols can correct: indexes 0, 3 and 6
            // for ecc 6, only index 0 for ecc 2.
            for (int i = 0; i < ecc / 2; i++) {
                received[i * 3] ^= 0x5A;
            }
            // Corrects received in place, and would throw ReedSolomonException if the check
            // symbols did not match.
            new ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256).decode(received, ecc);
            assertArrayEquals(symbols, received);
        }
        // Zero check symbols are rejected, and so are four check symbols in a four-entry array,
        // which would leave no data.
        assertThrows(IllegalArgumentException.class, () -> encoder.encodeErrorCorrection(new int[4], 0));
        assertThrows(IllegalArgumentException.class, () -> encoder.encodeErrorCorrection(new int[4], 4));
    }

    @Test
    public void polynomialArithmeticMod929() {
        h9.b_2 field = new h9.b_2();
        // Coefficients run from the highest power down and a leading 0 is dropped, so p prints as
        // 500x^2 + 600x + 7 and q is 900x + 30.
        Polynomial p = new Polynomial(field, new int[] {0, 500, 600, 7});
        Polynomial q = new Polynomial(field, new int[] {900, 30});
        // 600 + 900 = 1500, less 929 gives 571; 7 + 30 = 37.
        assertEquals("500x^2 + 571x + 37", p.add(q).toString());
        // 600 − 900 = −300, plus 929 gives 629; 7 − 30 = −23, plus 929 gives 906.
        assertEquals("500x^2 + 629x + 906", p.subtract(q).toString());
        // Leading term 500 × 900 = 450000, and 450000 − 484 × 929 = 364.
        assertEquals("364x^3 + 387x^2 + 146x + 210", p.multiply(q).toString());
        assertEquals("429x^2 + 329x + 922", p.negate().toString());
        assertEquals("71x^2 + 271x + 14", p.scale(2).toString());
        assertEquals("", q.subtract(q).toString());
        assertEquals("x^2 + 5", new Polynomial(field, new int[] {1, 0, 5}).toString());
        assertEquals(7, p.evaluateAt(0));
        // At x = 1: 500 + 600 + 7 = 1107, less 929 gives 178; at x = 2: 2000 + 1200 + 7 = 3207,
        // less 3 × 929 gives 420.
        assertEquals(178, p.evaluateAt(1));
        assertEquals(420, p.evaluateAt(2));
        // A separately constructed h9.b_2 is refused even though it is built the same way, so both
        // operands must share one instance.
        assertThrows(IllegalArgumentException.class, () -> p.add(new Polynomial(new h9.b_2(), new int[] {1})));
    }

    @Test
    public void crossProcessLockIsExclusiveUntilUnlocked() {
        Context context = RuntimeEnvironment.getApplication();
        Polynomial lock = Polynomial.acquireCrossProcessLock(context);
        assertNotNull(lock);
        // While the first lock is held, a second acquire returns null at once rather than waiting;
        // after unlock, acquiring succeeds again.
        assertNull(Polynomial.acquireCrossProcessLock(context));
        lock.unlock();
        lock = Polynomial.acquireCrossProcessLock(context);
        assertNotNull(lock);
        lock.unlock();
    }

    @Test
    public void lazyBitMatrixAndMarkerFile() throws Exception {
        int[] pixels = new int[64];
        // The top four rows are white; the bottom four are 0, which RGBLuminanceSource reads as
        // black because it uses only the RGB channels.
        Arrays.fill(pixels, 0, 32, 0xFFFFFFFF);
        AtomicInteger computed = new AtomicInteger();
        // The subclass counts getBlackMatrix calls so the test can see whether LazyBitMatrix
        // caches its result.
        LazyBitMatrix lazy = new LazyBitMatrix(new GlobalHistogramBinarizer(new RGBLuminanceSource(8, 8, pixels)) {
            @Override
            public BitMatrix getBlackMatrix() throws NotFoundException {
                computed.incrementAndGet();
                return super.getBlackMatrix();
            }
        });
        String matrix = new GlobalHistogramBinarizer(new RGBLuminanceSource(8, 8, pixels)).getBlackMatrix().toString();
        assertEquals(matrix, lazy.toString());
        assertEquals(matrix, lazy.toString());
        // Two toString calls but one computation: the matrix is built on first use and then kept.
        assertEquals(1, computed.get());
        // A flat image has no black point
        assertEquals("", new LazyBitMatrix(new GlobalHistogramBinarizer(new RGBLuminanceSource(8, 8, new int[64]))).toString());

        LazyBitMatrix marker = new LazyBitMatrix("crash.marker", new d7.f_2(folder.getRoot()), 1);
        assertTrue(marker.createMarkerFile());
        // Only the first call reports true; once the marker has been made, a repeat returns false.
        assertFalse(marker.createMarkerFile());
    }

    @Test
    public void bundlesAndStringLookup() {
        z3_2 bundle = new z3_2();
        p_2 value = new p_2();
        // Each builder's a(value) returns the bundle with value under "key" in its values map.
        // Polynomial's three-argument form also records TRUE for that key in d.
        assertSame(value, new ParamsBuilder(bundle, "key").a(value).values.get("key"));
        assertSame(value, new ReedSolomonEncoder(bundle, "key").a(value).values.get("key"));
        z3_2 flagged = new Polynomial(bundle, "key", 1).a(value);
        assertSame(value, flagged.values.get("key"));
        assertEquals(Boolean.TRUE, flagged.d.get("key"));

        Context context = RuntimeEnvironment.getApplication();
        ReedSolomonEncoder strings = new ReedSolomonEncoder(context);
        // Strings are looked up by resource name, and an unknown name gives null rather than an
        // exception.
        assertEquals(context.getString(R.string.common_google_play_services_unknown_issue),
                strings.getString("common_google_play_services_unknown_issue"));
        assertNull(strings.getString("no_such_string"));
    }
}
