/*
 * Holds a coordinator layout and a material toolbar set once by the constructor; of the two
 * coordinator layouts passed in, only the second is kept.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout coordinatorLayout2, MaterialToolbar materialToolbar) {
        this.coordinatorLayout = coordinatorLayout2;
        this.toolbar = materialToolbar;
    }
}
