package a2;

/**
 * Stand-in for the animation library's shape model.
 */
public class r_2 {
    public final Animatable<w1.m_2> c;
    public final boolean d;

    public r_2(Animatable<w1.m_2> c, boolean d) {
        this.c = c;
        this.d = d;
    }
}
