package y4;

/** Stand-in for a library's supplier of a flag value. */
public interface v1_2 {
    Object a();
}
