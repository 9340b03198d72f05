package y4;

/** Stand-in for a library-internal holder of flag definitions. */
public final class x1_2 {
  public static final w1_2<Long> b = new w1_2<>();
}
