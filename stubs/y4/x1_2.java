package y4;

/** Stand-in for a library's table of flags; b is a flag of type Long. */
public final class x1_2 {
    public static final w1_2<Long> b = new w1_2<>();
}
