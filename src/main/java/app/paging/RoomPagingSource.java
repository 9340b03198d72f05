/*
 * Pages the rows of one prepared query by wrapping its SQL in a COUNT(*) query and a LIMIT ?
 * OFFSET ? query, copying the original bindings into each new statement. g performs the initial
 * load: it counts rows, picks a page-aligned window, reads it inside a database c()/n()/k()
 * bracket, checks the result against the count and hands it to the callback. h reads an arbitrary
 * offset and size. Row-to-item conversion is left to subclasses through convertRows, and a
 * PagingInvalidationObserver for the given tables is registered with the database tracker at most
 * once, guarded by observerRegistered.
 */
package app.paging;

import android.database.Cursor;

import d1.m_2;

import h1.b0_2;
import h1.z_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Paging for Room.
 *
 * @param <T> type of items loaded.
 */
public abstract class RoomPagingSource<T> extends m_2<T> {
    public final z_2 database;
    public final boolean transactional;
    public final b0_2 queryStatement;
    public final String countQuery;
    public final String selectQuery;
    public final PagingInvalidationObserver invalidationObserver;
    /**
     * Set by the first registerObserver call so the tracker receives the observer a single time,
     * however many load methods call registerObserver afterwards.
     */
    public final AtomicBoolean observerRegistered = new AtomicBoolean(false);

    /**
     * Constructor.
     *
     * @param database         Room database
     * @param queryStatement   only query to be run
     * @param tables           The list of tables to observe
     */
    public RoomPagingSource(z_2 database, b0_2 queryStatement, String... tables) {
        this.database = database;
        this.transactional = false;
        this.queryStatement = queryStatement;
        // Both derived queries nest the original SQL as a subquery, so its own placeholders keep
        // their positions and the two new ones in selectQuery come after them.
        this.countQuery = "SELECT COUNT(*) FROM ( " + queryStatement.l + " )";
        this.selectQuery = "SELECT * FROM ( " + queryStatement.l + " ) LIMIT ? OFFSET ?";

        invalidationObserver = new PagingInvalidationObserver(this, tables);
        // Registering in the constructor means the later registerObserver calls from the load
        // methods find the flag already set and do nothing.
        registerObserver();
    }

    @Override
    public final boolean c() {
        registerObserver();
        h1.m_2 tracker = database.d;
        tracker.f();
        tracker.k.run();
        return super.c();
    }

    @Override
    public final void g(m_2.d_2 params, m_2.b_2<T> callback) {
        registerObserver();

        List<T> list = Collections.emptyList();
        Cursor cursor = null;
        b0_2 statement = null;
        int startIndex = 0;
        int itemCount = 0;
        // The count and the window read share one bracket opened by c(); n() is reached only when
        // both succeed, and k() in finally closes the bracket even when an exception escapes.
        database.c();
        try {
            itemCount = countItems();
            if (itemCount != 0) {
                final int requestedStart = params.a;
                final int loadSize = params.b;
                final int pageSize = params.c;
                // Rounds the requested position down to a page boundary; pageSize must be non-zero
                // or the division throws. With requestedStart 45 and pageSize 10, 45 / 10 is 4, so
                // pageStart is 40.
                final int pageStart = Math.round(requestedStart / pageSize) * pageSize;
                // Clamps the start so a full loadSize window still fits before the end, and never
                // below 0: with 62 items, loadSize 30 and pageSize 10, (62 - 30 + 9) / 10 * 10 is
                // 40, so even a request at 60 starts at 40; with only 5 items the bound is -10 and
                // max makes it 0.
                final int start = Math.max(0, Math.min((itemCount - loadSize + pageSize - 1) / pageSize * pageSize, pageStart));
                // Trims the final window to the rows that exist: in the example above min(62 - 40,
                // 30) gives 22.
                final int itemsInQuery = Math.min(itemCount - start, params.b);
                statement = createLimitOffsetStatement(start, itemsInQuery);
                cursor = database.m(statement);
                list = convertRows(cursor);
                database.n();
                startIndex = start;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.k();
            if (statement != null) {
                statement.n();
            }
        }
        m_2.c_2 initialCallback = (m_2.c_2) callback;
        d1.e_2.c_2 resultHelper = initialCallback.a;
        boolean dispatchedInvalid;
        // When resultHelper.b.c() reports true, the fixed d1.f_2.e value is dispatched in place of
        // the rows and none of the checks below run.
        if (resultHelper.b.c()) {
            resultHelper.a(d1.f_2.e);
            dispatchedInvalid = true;
        } else {
            dispatchedInvalid = false;
        }
        if (!dispatchedInvalid) {
            if (startIndex < 0) {
                throw new IllegalArgumentException("Position must be non-negative");
            }
            if (list.size() + startIndex > itemCount) {
                throw new IllegalArgumentException("List size + position too large, last item in list beyond totalCount.");
            }
            if (list.size() == 0 && itemCount > 0) {
                throw new IllegalArgumentException("Initial result cannot be empty if items are present in data set.");
            }
            // A window that ends exactly at itemCount may have any length; any other window must
            // be a whole number of pages, so 22 rows at position 40 of 62 passes, while 25 rows at
            // position 0 of 62 with page size 10 throws.
            if (list.size() + startIndex != itemCount && list.size() % initialCallback.c != 0) {
                throw new IllegalArgumentException("PositionalDataSource requires initial load size to be a multiple of page size to support internal tiling. loadSize "
                        + list.size() + ", position " + startIndex + ", totalCount " + itemCount
                        + ", pageSize " + initialCallback.c);
            }
            d1.e_2.c_2 receiver;
            d1.f_2 result;
            // With initialCallback.b set, the result also carries the number of rows after the
            // window, 62 - 40 - 22 = 0 in the example.
            if (initialCallback.b) {
                int trailingCount = itemCount - startIndex - list.size();
                receiver = initialCallback.a;
                result = new d1.f_2<>(list, startIndex, trailingCount, 0);
            } else {
                receiver = initialCallback.a;
                result = new d1.f_2<>(list, startIndex);
            }
            receiver.a(result);
        }
    }

    @Override
    public final void h(m_2.g params, m_2.e_2<T> callback) {
        // The window here comes straight from params.a as offset and params.b as limit, with no
        // page alignment or clamping.
        final b0_2 statement = createLimitOffsetStatement(params.a, params.b);
        List<T> list;
        if (transactional) {
            database.c();
            Cursor cursor = null;
            try {
                cursor = database.m(statement);
                list = convertRows(cursor);
                database.n();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.k();
                statement.n();
            }
        } else {
            // Outside the bracket the cursor is still closed and the statement released in
            // finally, even if convertRows throws.
            final Cursor cursor = database.m(statement);
            try {
                list = convertRows(cursor);
            } finally {
                cursor.close();
                statement.n();
            }
        }
        callback.a(list);
    }

    public abstract List<T> convertRows(Cursor cursor);

    public final int countItems() {
        registerObserver();
        // The count statement reuses the original placeholder count and copies its bindings, since
        // countQuery adds no placeholders of its own.
        b0_2 statement = b0_2.g(countQuery, queryStatement.s);
        statement.j(queryStatement);
        final Cursor cursor = database.m(statement);
        try {
            // An empty cursor yields 0, which makes g skip the window query entirely and deliver
            // an empty list.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            statement.n();
        }
    }

    public final b0_2 createLimitOffsetStatement(int offset, int limit) {
        final int argCount = queryStatement.s + 2;
        b0_2 statement = b0_2.g(selectQuery, argCount);
        statement.j(queryStatement);
        // Binds limit then offset at the last two positions, s - 1 and s, matching the order LIMIT
        // ? OFFSET ? appears in selectQuery.
        statement.u(statement.s - 1, limit);
        statement.u(statement.s, offset);
        return statement;
    }

    public final void registerObserver() {
        // compareAndSet lets exactly one caller, even across threads, move the flag from false to
        // true and add the observer.
        if (observerRegistered.compareAndSet(false, true)) {
            h1.m_2 tracker = database.d;
            tracker.a(new h1.m_2.e_2(tracker, invalidationObserver));
        }
    }
}
