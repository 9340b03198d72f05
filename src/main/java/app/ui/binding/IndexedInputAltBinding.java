/*
 * Holds a frame, its edit-text input and an int index chosen by the caller; nothing here checks
 * the index's range.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class IndexedInputAltBinding {
    public final FrameLayout frame;
    public final AppCompatEditText input;
    public final int index;

    public IndexedInputAltBinding(FrameLayout frame,
                                  AppCompatEditText input,
                                  int index) {
        this.index = index;
        this.frame = frame;
        this.input = input;
    }
}
