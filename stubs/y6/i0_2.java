package y6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the executor holder of Play services' tasks internals (not served).
 */
public final class i0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private i0_2() {
    }
}
