package b2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the animation library's layer: holds the animations its contents play.
 */
public class b_2 {
    public final List<w1.a_2<?>> animations = new ArrayList<>();

    public void f(w1.a_2<?> animation) {
        animations.add(animation);
    }

    public void t(w1.a_2<?> animation) {
        animations.remove(animation);
    }
}
