/*
 * Verifies that ThrowableInfo mirrors a cause chain level by level, keeping each class name and
 * message and cutting each stack trace to the formatter's frame limit.
 */
package app.ui.binding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import trace.StackTraceFormatter;

public class ThrowableInfoTest {
    @Test
    public void nestsEachCauseWithTrimmedFrames() {
        IOException root = new IOException("disk");
        // The root is left with one frame, fewer than the limit of 2, so the last level checks
        // that a short trace is kept whole; kept is therefore {2, 2, 1}.
        root.setStackTrace(Arrays.copyOf(root.getStackTrace(), 1));
        Throwable t = new IllegalStateException("top", new RuntimeException("middle", root));

        ThrowableInfo info = new ThrowableInfo(t, new StackTraceFormatter(2));

        int[] kept = {2, 2, 1};
        for (int level = 0; level < 3; level++) {
            assertEquals(t.getClass().getName(), info.className);
            assertEquals(t.getMessage(), info.message);
            assertArrayEquals(Arrays.copyOf(t.getStackTrace(), kept[level]),
                    (StackTraceElement[]) info.stackTrace);
            t = t.getCause();
            info = (ThrowableInfo) info.cause;
        }
        // Both chains must end together after exactly three levels.
        assertNull(t);
        assertNull(info);
    }
}
