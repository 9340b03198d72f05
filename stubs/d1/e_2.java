package d1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Stand-in for the paging library's data source: its invalid flag, its invalidation callbacks and
 * the helper that delivers a page result.
 */
public abstract class e_2 {
    /** Set once the source is invalid. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** Run when the source becomes invalid. */
    public final List<b_2> b = new CopyOnWriteArrayList<>();

    /** Whether the source is invalid. */
    public boolean c() {
        return a.get();
    }

    /** An invalidation callback. */
    public interface b_2 {
        void a();
    }

    /** Delivers a page result of the source {@code b} to its receiver. */
    public static class c_2 {
        public final e_2 b;
        private final Consumer<f_2> receiver;

        public c_2(e_2 source, Consumer<f_2> receiver) {
            this.b = source;
            this.receiver = receiver;
        }

        public void a(f_2 result) {
            receiver.accept(result);
        }
    }
}
