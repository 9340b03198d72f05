package o3;

/**
 * Stand-in for the event encoding value of Play services' data transport runtime (not served).
 */
public final class b_2 {
}
