package script;

import java.util.HashMap;

/**
 * Named values.
 */
public final class ValueStore {
    private final HashMap<String, Value> values = new HashMap<>();

    public Value get(String name) {
        return values.get(name);
    }

    public void put(String name, Value value) {
        values.put(name, value);
    }

    /**
     * An independent copy: changes to either store leave the other as it was.
     */
    @Override
    public ValueStore clone() {
        // Only the mapping is copied. The Value objects are shared by both stores, so a put on one
        // leaves the other unchanged.
        ValueStore copy = new ValueStore();
        copy.values.putAll(values);
        return copy;
    }
}
