/*
 * Carries the ValueStore a script runs against; the field may be reassigned.
 */
package script;

public final class ExecutionContext {
    public ValueStore store;

    public ExecutionContext(ValueStore store) {
        this.store = store;
    }
}
