package h1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the database library's invalidation tracker: temporary triggers on each observed
 * table mark it changed in a temporary table; the refresh reads and clears the marks and tells the
 * observers of the changed tables.
 */
public class m_2 {
    /** The refresh. */
    public final Runnable k = this::refresh;
    final List<c_2> observers = new CopyOnWriteArrayList<>();
    /** Tables with triggers, lower case; the index is the id in changed_tables. */
    private final List<String> tables = new ArrayList<>();
    private final SQLiteDatabase db;

    m_2(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS changed_tables (id INTEGER PRIMARY KEY, changed INTEGER NOT NULL DEFAULT 0)");
    }

    /** Adds an observer and watches its tables. */
    public void a(c_2 observer) {
        observers.add(observer);
        f();
    }

    /** Puts triggers on the observed tables that have none yet. */
    public synchronized void f() {
        for (c_2 observer : observers) {
            for (String table : observer.tables) {
                String name = table.toLowerCase(Locale.US);
                if (tables.contains(name)) {
                    continue;
                }
                int id = tables.size();
                tables.add(name);
                db.execSQL("INSERT OR REPLACE INTO changed_tables (id) VALUES (?)", new Object[] {id});
                for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                    // Trigger bodies take no bound arguments: the id is a number of this tracker.
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS changed_" + id + "_" + operation + " AFTER "
                            + operation + " ON `" + name + "` BEGIN UPDATE changed_tables SET changed = 1 WHERE id = "
                            + id + "; END");
                }
            }
        }
    }

    private synchronized void refresh() {
        Set<String> changed = new HashSet<>();
        db.beginTransaction();
        try (Cursor cursor = db.rawQuery("SELECT id FROM changed_tables WHERE changed = ?", new String[] {"1"})) {
            while (cursor.moveToNext()) {
                changed.add(tables.get(cursor.getInt(0)));
            }
            db.execSQL("UPDATE changed_tables SET changed = 0 WHERE changed = ?", new Object[] {1});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (changed.isEmpty()) {
            return;
        }
        for (c_2 observer : observers) {
            Set<String> seen = new HashSet<>();
            for (String table : observer.tables) {
                if (changed.contains(table.toLowerCase(Locale.US))) {
                    seen.add(table);
                }
            }
            if (!seen.isEmpty()) {
                observer.a(seen);
            }
        }
    }

    /** An observer of named tables. */
    public abstract static class c_2 {
        final String[] tables;

        public c_2(String[] tables) {
            this.tables = tables;
        }

        /** Told the observed tables that changed. */
        public abstract void a(Set<String> tables);
    }

    /** Holds its observer weakly, and leaves the tracker once the observer is gone. */
    public static class e_2 extends c_2 {
        private final m_2 tracker;
        private final WeakReference<c_2> delegate;

        public e_2(m_2 tracker, c_2 delegate) {
            super(delegate.tables);
            this.tracker = tracker;
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void a(Set<String> tables) {
            c_2 observer = delegate.get();
            if (observer == null) {
                tracker.observers.remove(this);
            } else {
                observer.a(tables);
            }
        }
    }
}
