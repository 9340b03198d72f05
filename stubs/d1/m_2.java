package d1;

import java.util.List;

/**
 * Stand-in for the paging library's positional data source: its two loads, their parameters and
 * their callbacks.
 */
public abstract class m_2<T> extends d1.e_2 {
    /** Initial load. */
    public abstract void g(d_2 params, b_2<T> callback);

    /** Range load. */
    public abstract void h(g params, e_2<T> callback);

    /** Initial load parameters: requested start, load size, page size. */
    public static class d_2 {
        public final int a;
        public final int b;
        public final int c;

        public d_2(int start, int loadSize, int pageSize) {
            this.a = start;
            this.b = loadSize;
            this.c = pageSize;
        }
    }

    /** Range load parameters: start, load size. */
    public static class g {
        public final int a;
        public final int b;

        public g(int start, int loadSize) {
            this.a = start;
            this.b = loadSize;
        }
    }

    /** Initial load callback. */
    public abstract static class b_2<T> {
    }

    /** Initial load callback: its result helper, whether counting is on, the page size. */
    public static class c_2<T> extends b_2<T> {
        public final d1.e_2.c_2 a;
        public final boolean b;
        public final int c;

        public c_2(d1.e_2.c_2 helper, boolean counting, int pageSize) {
            this.a = helper;
            this.b = counting;
            this.c = pageSize;
        }
    }

    /** Range load callback: takes the loaded rows. */
    public abstract static class e_2<T> {
        public abstract void a(List<T> rows);
    }
}
