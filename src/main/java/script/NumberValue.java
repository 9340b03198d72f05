/*
 * A numeric script value: toNumber returns its double instead of NaN.
 */
package script;

public final class NumberValue extends Value {
    public final double number;

    public NumberValue(double number) {
        this.number = number;
    }

    @Override
    public double toNumber() {
        return number;
    }
}
