/*
 * Checks how RuleEvaluator runs its two keyed rule maps against one ExecutionContext and which
 * rules' store writes survive. Every stub rule appends its name to order and writes 1 under its
 * name, so order shows the run sequence and the store shows which writes were rolled back.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import script.ContextValue;
import script.Environment;
import script.ExecutionContext;
import script.NumberValue;
import script.ScriptFunction;
import script.Value;
import script.ValueStore;

public class RuleEvaluatorTest {
    private final List<String> order = new ArrayList<>();

    // Stores its name under its name; a null result returns the (non-numeric) argument.
    private ScriptFunction rule(String name, Value result) {
        return (environment, args) -> {
            order.add(name);
            ((ContextValue) args.get(0)).context.store.put(name, new NumberValue(1));
            return result == null ? args.get(0) : result;
        };
    }

    @Test
    public void rollsBackOnlyFailedPrimaryRules() {
        RuleEvaluator evaluator = new RuleEvaluator();
        // Keys are inserted as 4, 2, 1, 3, so the expected a–d order shows primary rules running
        // by ascending key, all before the secondary rule e.
        Map<Object, Object> primary = (Map<Object, Object>) evaluator.primaryRules;
        primary.put(4, rule("d", new NumberValue(0)));
        primary.put(2, rule("b", new NumberValue(2.5)));
        primary.put(1, rule("a", new NumberValue(1)));
        primary.put(3, rule("c", null));
        ((Map<Object, Object>) evaluator.secondaryRules).put(0, rule("e", new NumberValue(2)));
        ExecutionContext state = new ExecutionContext(new ValueStore());

        evaluator.applyRules(new Environment(), state);

        assertEquals(List.of("a", "b", "c", "d", "e"), order);
        ValueStore store = state.store;
        // a returned 1 and d returned 0, and both keep their writes; b returned 2.5 and c a
        // non-number, and theirs are undone. e is a secondary rule and keeps its write although it
        // returned 2.
        assertEquals(1, store.get("a").toNumber(), 0);
        assertNull(store.get("b"));
        assertNull(store.get("c"));
        assertEquals(1, store.get("d").toNumber(), 0);
        assertEquals(1, store.get("e").toNumber(), 0);
    }
}
