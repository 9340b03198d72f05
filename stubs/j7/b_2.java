package j7;

/**
 * Stand-in for the encoding error of Play services' data encoders (not served).
 */
public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
