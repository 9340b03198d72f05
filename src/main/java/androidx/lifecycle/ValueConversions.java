package androidx.lifecycle;

public final class ValueConversions {
    private ValueConversions() {
    }

    /**
     * The number without its fraction; NaN gives 0.
     */
    public static int toInt(double number) {
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. Values past the int
        // range give Integer.MAX_VALUE or MIN_VALUE.
        return (int) number;
    }
}
