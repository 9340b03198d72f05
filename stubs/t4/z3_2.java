package t4;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a library-internal parameter bundle: values and flags by key. */
public final class z3_2 {
  public final Map<String, p_2> values = new HashMap<>();
  /** Flags set on keys. */
  public final Map<String, Boolean> d = new HashMap<>();

  /** A fresh, empty bundle. */
  public z3_2 a() {
    return new z3_2();
  }

  /** Puts value under key. */
  public void e(String key, p_2 value) {
    values.put(key, value);
  }
}
