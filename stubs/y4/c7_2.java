package y4;

/** Stand-in for a library-internal parameter bundle type; ParamsBuilder only keeps it. */
public final class c7_2 {
}
