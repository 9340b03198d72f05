package g8;

/** Stand-in for a library's linear interpolation helper. */
public final class a_2 {
    /** (a - b) * f + c: from c, a fraction f of the way a - b. */
    public static float b(float a, float b, float f, float c) {
        return (a - b) * f + c;
    }
}
