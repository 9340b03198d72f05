package trace;

import java.util.Arrays;

/**
 * Keeps at most the first maxFrames frames of a stack trace.
 */
public final class StackTraceFormatter {
    private final int maxFrames;

    public StackTraceFormatter(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    public StackTraceElement[] format(StackTraceElement[] frames) {
        // With 50 frames and maxFrames 20, the first 20 are kept. A shorter trace is returned
        // whole, as a copy.
        return Arrays.copyOf(frames, Math.min(frames.length, maxFrames));
    }
}
