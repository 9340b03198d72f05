package w1;

/**
 * Stand-in for the animation library's number animation.
 */
public class d_2 extends a_2<Float> {
    public d_2(Float value) {
        super(value);
    }
}
