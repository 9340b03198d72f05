/*
 * Runs ordered groups of script rule functions against one execution context. A second constructor
 * reuses the same fields to hold a frame and an input. applyRules walks primaryRules in ascending
 * key order, snapshots the store before each rule and restores it when the result is 2 or -1, then
 * runs secondaryRules with no rollback.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ValueConversions;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

import script.ContextValue;
import script.Environment;
import script.ExecutionContext;
import script.NumberValue;
import script.ScriptFunction;
import script.Value;
import script.ValueStore;

public final class RuleEvaluator {
    /**
     * Only getFrame reads this, and both of its branches return primaryRules.
     */
    public final int mode;
    public final Object primaryRules;
    public final Object secondaryRules;

    public RuleEvaluator() {
        this.mode = 2;
        this.primaryRules = new TreeMap<Object, Object>();
        this.secondaryRules = new TreeMap<Object, Object>();
    }

    // Only meaningful for instances built from a layout, which keep the frame in primaryRules.
    public final FrameLayout getFrame() {
        switch (mode) {
            case 0:
                return (FrameLayout) primaryRules;
            default:
                return (FrameLayout) primaryRules;
        }
    }

    public final void applyRules(Environment opts, ExecutionContext state) {
        ContextValue task = new ContextValue(state);
        // Call this only on instances made by the no-arg constructor; when primaryRules holds a
        // frame, the TreeMap cast throws.
        for (Integer key : (Set<Integer>) ((TreeMap) primaryRules).keySet()) {
            // A fresh clone before each rule means a rollback undoes only that rule and keeps the
            // changes of earlier accepted rules.
            ValueStore snapshot = ((ValueStore) state.store).clone();
            int result = evaluateRule(opts, (ScriptFunction) ((TreeMap) primaryRules).get(key), task);
            // Results 2 and -1 roll the state back to the snapshot taken before the rule ran.
            if (result == 2 || result == -1) state.store = snapshot;
        }
        for (Integer key : (Set<Integer>) ((TreeMap) secondaryRules).keySet()) {
            // The results of these rules are ignored.
            evaluateRule(opts, (ScriptFunction) ((TreeMap) secondaryRules).get(key), task);
        }
    }

    public RuleEvaluator(FrameLayout frame, AppCompatEditText input, int mode) {
        this.mode = mode;
        this.primaryRules = frame;
        this.secondaryRules = input;
    }

    public static final int evaluateRule(Environment opts, ScriptFunction handler, Value args) {
        Value result = handler.invoke(opts, Collections.singletonList(args));
        // For example, a rule that returns the number 0 keeps its changes, while one that returns
        // a non-number yields -1 and is rolled back.
        return result instanceof NumberValue ? ValueConversions.toInt(result.toNumber()) : -1;
    }
}
