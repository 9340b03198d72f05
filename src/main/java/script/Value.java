package script;

/**
 * Base of script values; without an override, none converts to a number.
 */
public abstract class Value {
    /**
     * A value that is no number reads as NaN.
     */
    public double toNumber() {
        return Double.NaN;
    }
}
