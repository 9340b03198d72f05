package t1;

import android.graphics.ColorFilter;

/**
 * Stand-in for the animation library's property keys, which value callbacks are set for. Keys
 * are told apart by identity.
 */
public final class h0_2 {
    /** Colour. */
    public static final Integer b = 1;
    /** Colour filter. */
    public static final ColorFilter K = new ColorFilter();
    public static final Integer OPACITY = 4;
    public static final Float STROKE_WIDTH = 2f;
}
