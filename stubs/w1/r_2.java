package w1;

/**
 * Stand-in for the animation library's animation whose value comes from a value callback.
 */
public class r_2<A> extends a_2<A> {
    public r_2(g2.c_2<A> callback, A value) {
        super(value);
        k(callback);
    }
}
