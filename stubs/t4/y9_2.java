package t4;

/** Stand-in for a library's flag holder: m.a() gives the flags, j() the flag value held here. */
public final class y9_2 {
    public static final y9_2 m = new y9_2();

    private final long value = 0L;

    public y9_2 a() {
        return this;
    }

    public long j() {
        return value;
    }
}
