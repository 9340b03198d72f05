package w1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the animation library's keyframe animation. It holds its current value (there is
 * no timeline here) and tells its listeners when the value changes. A value callback, once set,
 * gives the value in its place.
 */
public class a_2<A> {
    public interface a_3 {
        void d();
    }

    private final List<a_3> listeners = new ArrayList<>();
    protected A value;
    protected g2.c_2<A> callback;

    public a_2(A value) {
        this.value = value;
    }

    public void a(a_3 listener) {
        listeners.add(listener);
    }

    public A f() {
        return callback != null ? callback.a() : value;
    }

    public void k(g2.c_2<A> callback) {
        this.callback = callback;
    }

    public void setValue(A value) {
        this.value = value;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).d();
        }
    }
}
