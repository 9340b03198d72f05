package a2;

/**
 * Stand-in for the animation library's trim path model: type, start, end, offset, hidden.
 */
public class u_2 {
    public final int b;
    public final Animatable<w1.d_2> c;
    public final Animatable<w1.d_2> d;
    public final Animatable<w1.d_2> e;
    public final boolean f;

    public u_2(int b, Animatable<w1.d_2> c, Animatable<w1.d_2> d, Animatable<w1.d_2> e, boolean f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
