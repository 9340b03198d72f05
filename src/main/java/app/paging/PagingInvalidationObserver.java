/*
 * Links table changes to one RoomPagingSource: when notified, it flips the source's atomic flag a
 * from false to true and, only on that first flip, calls a() on each callback in the source's b
 * collection, so repeated notifications do nothing.
 */
package app.paging;

import d1.e_2;

import h1.m_2;

import java.util.Iterator;
import java.util.Set;

public final class PagingInvalidationObserver extends m_2.c_2 {
    public final RoomPagingSource source;

    public PagingInvalidationObserver(RoomPagingSource source, String[] tables) {
        super(tables);

        this.source = source;
    }

    @Override
    public final void a(Set<String> tables) {
        e_2 state = source;

        // Marks the source invalid once and notifies its invalidation callbacks.
        if (state.a.compareAndSet(false, true)) {
            for (Iterator iterator = state.b.iterator(); iterator.hasNext(); ) {
                e_2.b_2 observer = (e_2.b_2) iterator.next();
                observer.a();
            }
        }
    }
}
