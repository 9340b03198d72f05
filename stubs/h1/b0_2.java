package h1;

import java.util.Arrays;

/**
 * Stand-in for the database library's bound query: SQL with numbered arguments, bound as longs.
 */
public class b0_2 {
    /** The SQL. */
    public final String l;
    /** The argument count. */
    public final int s;
    /** Bound values by argument number (1 to s); null is unbound. */
    final Long[] args;

    private b0_2(String sql, int count) {
        this.l = sql;
        this.s = count;
        this.args = new Long[count + 1];
    }

    public static b0_2 g(String sql, int count) {
        return new b0_2(sql, count);
    }

    /** Copies the other query's arguments into the same numbers. */
    public void j(b0_2 other) {
        System.arraycopy(other.args, 1, args, 1, Math.min(other.s, s));
    }

    /** Binds a long to argument {@code index} (from 1). */
    public void u(int index, long value) {
        args[index] = value;
    }

    /** Releases the query: its bindings are dropped. */
    public void n() {
        Arrays.fill(args, null);
    }
}
