package z3;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the log event store of Play services' data transport runtime (not served): its
 * clock, the schema of its two tables and the type of the functions that run on its database.
 */
public class u_2 {
    public final Clock m;

    public u_2(Clock clock) {
        this.m = clock;
    }

    /** Creates the two tables that the clean-up touches, the state row stamped with the clock. */
    public void onCreate(SQLiteDatabase db) {
        // Only two tables are created here; the real store's schema also holds the event tables.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{m.a()});
    }

    public interface Clock {
        long a();
    }

    /** A function run on the store's database. */
    public interface a_2 {
        Object a(Object obj);
    }
}
