package a2;

import android.graphics.Paint;

/**
 * Stand-in for the animation library's line join types, kept as numbers from 1 (miter, round,
 * bevel).
 */
public final class s_2 {
    public static Paint.Join a(int join) {
        return Paint.Join.values()[join - 1];
    }
}
