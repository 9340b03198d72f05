package a2;

/**
 * Stand-in for the animation library's animatable values in its models: b() makes the animation
 * that plays the value.
 */
public interface Animatable<A> {
    A b();
}
