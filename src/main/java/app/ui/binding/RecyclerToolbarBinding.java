/*
 * Holds a recycler view together with its toolbar and coordinator layout; the root view argument
 * is dropped.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding {
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    /**
     * The coordinatorLayout argument is stored but rootView, which has the same type, is not, so
     * the two must not be swapped.
     */
    public RecyclerToolbarBinding(CoordinatorLayout rootView,
                                  RecyclerView recyclerView,
                                  CoordinatorLayout coordinatorLayout,
                                  Toolbar toolbar) {
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
