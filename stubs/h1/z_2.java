package h1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the database library's database, over an android.database.sqlite database.
 */
public class z_2 {
    /** The invalidation tracker. */
    public final m_2 d;
    private final SQLiteDatabase db;

    public z_2(SQLiteDatabase db) {
        this.db = db;
        this.d = new m_2(db);
    }

    /** Begins a transaction. */
    public void c() {
        db.beginTransaction();
    }

    /** Marks the transaction successful. */
    public void n() {
        db.setTransactionSuccessful();
    }

    /** Ends the transaction. */
    public void k() {
        db.endTransaction();
    }

    /** Runs the query with its arguments bound. */
    public Cursor m(b0_2 query) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            for (int i = 1; i <= query.s; i++) {
                if (query.args[i] == null) {
                    program.bindNull(i);
                } else {
                    program.bindLong(i, query.args[i]);
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.l, null, null);
    }
}
