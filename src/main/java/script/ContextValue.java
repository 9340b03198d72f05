package script;

/**
 * Wraps an execution context so that a rule receives it as its argument.
 */
public final class ContextValue extends Value {
    /**
     * toNumber is not overridden, so this value reads as NaN.
     */
    public final ExecutionContext context;

    public ContextValue(ExecutionContext context) {
        this.context = context;
    }
}
