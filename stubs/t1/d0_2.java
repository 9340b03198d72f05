package t1;

/**
 * Stand-in for the animation library's drawable. Its renderer is not rebuilt here, so a request
 * to redraw has nothing to redraw.
 */
public class d0_2 {
    public void invalidateSelf() {
    }
}
