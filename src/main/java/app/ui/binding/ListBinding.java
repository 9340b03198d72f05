/*
 * Holds a list screen's frame layout, progress bar and recycler view; the fields are typed Object,
 * so callers must cast them back to the view types the constructor accepts.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final Object container;
    public final Object progressBar;
    public final Object recyclerView;

    public ListBinding(FrameLayout frameLayout, ProgressBar progressBar2, RecyclerView recyclerView2) {
        this.container = frameLayout;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
    }
}
