package q;

/**
 * Stand-in for the animation library's line cap types, kept as numbers from 1 (butt, round,
 * square).
 */
public final class g {
    /** The cap type's position among the caps, from 0. */
    public static int c(int cap) {
        return cap - 1;
    }
}
