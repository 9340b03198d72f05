package y4;

/** Stand-in for a library's flag of value type T. */
public final class w1_2<T> {
}
