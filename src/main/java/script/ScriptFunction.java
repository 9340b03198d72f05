/*
 * A script-callable function: takes an environment and argument values, returns one Value.
 */
package script;

import java.util.List;

public interface ScriptFunction {
    Value invoke(Environment environment, List<Value> args);
}
