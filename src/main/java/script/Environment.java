/*
 * Passed to ScriptFunction.invoke; it declares no fields or methods.
 */
package script;

public final class Environment {
}
