/*
 * Holds a coordinator layout and a toolbar; of the two coordinator arguments only the second is
 * stored, and the root is dropped.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ToolbarLayoutBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(CoordinatorLayout rootView,
                                CoordinatorLayout coordinatorLayout,
                                Toolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
