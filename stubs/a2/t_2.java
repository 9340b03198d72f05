package a2;

import java.util.List;

/**
 * Stand-in for the animation library's stroke model: name, dash offset (may be null), dash
 * pattern, colour, opacity (percent), width, cap and join types (q.g, s_2), miter limit, hidden.
 */
public class t_2 {
    public final String a;
    public final Animatable<w1.d_2> b;
    public final List<Animatable<w1.d_2>> c;
    public final Animatable<w1.b_2> d;
    public final Animatable<w1.a_2<Integer>> e;
    public final Animatable<w1.d_2> f;
    public final int g;
    public final int h;
    public final float i;
    public final boolean j;

    public t_2(String a, Animatable<w1.d_2> b, List<Animatable<w1.d_2>> c, Animatable<w1.b_2> d,
            Animatable<w1.a_2<Integer>> e, Animatable<w1.d_2> f, int g, int h, float i, boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
