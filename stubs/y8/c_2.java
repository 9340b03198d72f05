package y8;

/**
 * Stand-in for a Data Matrix encoder library's encoder of one encodation mode: it writes the
 * context's message from its position onwards in that mode.
 */
public interface c_2 {
    void d(d_2 context);
}
