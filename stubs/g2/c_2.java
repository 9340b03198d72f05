package g2;

/**
 * Stand-in for the animation library's value callback: a value given in place of the animated
 * one.
 */
public class c_2<T> {
    private final T value;

    public c_2(T value) {
        this.value = value;
    }

    public T a() {
        return value;
    }
}
