package t4;

/**
 * Stand-in for a library-internal flag supplier. No flag service runs here, so the flag keeps the
 * default it is built with.
 */
public final class vb_2 {
  public static final vb_2 m = new vb_2(10000L);

  private final long value;

  private vb_2(long value) {
    this.value = value;
  }

  /** The flags. */
  public vb_2 a() {
    return this;
  }

  /** The long flag's value. */
  public long b() {
    return value;
  }
}
