package q3;

/**
 * Stand-in for the parsed upload response of Play services' data transport runtime (not served).
 */
public final class h_2 {
    public final long a;

    public h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
