package t4;

/** Stand-in for a library-internal step that adds one parameter to a bundle. */
public interface c0_2 {
  z3_2 a(p_2 params);
}
