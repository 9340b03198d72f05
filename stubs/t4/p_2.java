package t4;

/** Stand-in for a library-internal parameter value that a bundle holds under a key. */
public class p_2 {
}
