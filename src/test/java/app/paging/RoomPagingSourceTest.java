/*
 * Checks RoomPagingSource over an in-memory SQLite table of consecutive ids: where the first page
 * starts and how many rows it holds, exact range loads, an empty table, and that a change to the
 * table invalidates the source. Each test builds its table through source(), whose subclass turns
 * rows into ids.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import d1.e_2;
import d1.f_2;
import d1.m_2;

import h1.b0_2;
import h1.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomPagingSourceTest {
    /**
     * create(null) opens an in-memory database; JUnit makes a new test object per test, so each
     * test starts with an empty one.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    /** A source over ids 0..rows-1 of items, through a query with one bound argument. */
    private RoomPagingSource<Integer> source(int rows) {
        // No IF NOT EXISTS, so source() may be called only once per test.
        db.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY)");
        for (int i = 0; i < rows; i++) {
            db.execSQL("INSERT INTO items (id) VALUES (?)", new Object[] {i});
        }
        b0_2 query = b0_2.g("SELECT id FROM items WHERE id >= ? ORDER BY id", 1);
        query.u(1, 0);
        return new RoomPagingSource<Integer>(new z_2(db), query, "items") {
            @Override
            public List<Integer> convertRows(Cursor cursor) {
                List<Integer> ids = new ArrayList<>();
                // Reads every row of the cursor, taking the id from the first column.
                while (cursor.moveToNext()) {
                    ids.add(cursor.getInt(0));
                }
                return ids;
            }
        };
    }

    private static f_2 initial(RoomPagingSource<Integer> source, int start, int loadSize, boolean counting) {
        List<f_2> results = new ArrayList<>();
        // The 20 passed twice is the page size behind the tests' numbers; results::add collects
        // whatever the load delivers.
        source.g(new m_2.d_2(start, loadSize, 20), new m_2.c_2<>(new e_2.c_2(source, results::add), counting, 20));
        // Exactly one result, delivered before the call returned.
        assertEquals(1, results.size());
        return results.get(0);
    }

    private static List<Integer> ids(int from, int to) {
        return IntStream.range(from, to).boxed().collect(Collectors.toList());
    }

    @Test
    public void initialLoadStartsOnAPageAndFitsBeforeTheEnd() {
        RoomPagingSource<Integer> source = source(95);
        f_2 page = initial(source, 45, 60, true);
        // Start 45 drops to the page boundary 40; 60 rows would reach 100, past 95, so the page
        // ends at id 94 with nothing trailing.
        assertEquals(ids(40, 95), page.rows);
        assertEquals(40, page.position);
        assertEquals(0, page.trailing);

        // A page start of 80 is pulled back to 60 so that 40 rows could fit before the end.
        page = initial(source, 85, 40, false);
        assertEquals(ids(60, 95), page.rows);
        // Rows 60 to 94 are 35, fewer than the 40 asked, because the table ends there.
        assertEquals(60, page.position);
        // 30 rows stop short of the end and are not whole pages of 20.
        assertThrows(IllegalArgumentException.class, () -> initial(source, 0, 30, true));
    }

    @Test
    public void rangeLoadReturnsExactlyTheRowsAsked() {
        List<Integer> rows = new ArrayList<>();
        // Start 13 with count 7 gives ids 13 to 19, with no rounding to page boundaries.
        source(95).h(new m_2.g(13, 7), new m_2.e_2<Integer>() {
            @Override
            public void a(List<Integer> loaded) {
                rows.addAll(loaded);
            }
        });
        assertEquals(ids(13, 20), rows);
    }

    @Test
    public void emptyTableGivesAnEmptyFirstPage() {
        // With no rows the first page is empty and placed at 0 rather than failing.
        f_2 page = initial(source(0), 0, 60, true);
        assertTrue(page.rows.isEmpty());
        assertEquals(0, page.position);
    }

    @Test
    public void changeToTheTableInvalidatesTheSourceOnce() {
        RoomPagingSource<Integer> source = source(3);
        int[] calls = {0};
        source.b.add(() -> calls[0]++);
        // Before any change c() is false and a load returns every row.
        assertFalse(source.c());
        assertEquals(ids(0, 3), initial(source, 0, 60, true).rows);

        db.execSQL("INSERT INTO items (id) VALUES (?)", new Object[] {3});
        assertTrue(source.c());
        db.execSQL("DELETE FROM items");
        assertTrue(source.c());
        // Both the insert and the delete leave c() true, yet the callback added to b ran only
        // once.
        assertEquals(1, calls[0]);
        // After invalidation the initial load yields the shared f_2.e instance instead of rows.
        assertSame(f_2.e, initial(source, 0, 20, true));
    }
}
