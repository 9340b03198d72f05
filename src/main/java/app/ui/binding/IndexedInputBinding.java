/*
 * Same shape as the alternate indexed binding: a frame, an edit-text input and an unchecked int
 * index, all stored unchanged.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class IndexedInputBinding {
    public final FrameLayout frame;
    public final AppCompatEditText input;
    public final int index;
    public IndexedInputBinding(FrameLayout frame,
                               AppCompatEditText input,
                               int index) {
        this.index = index;
        this.frame = frame;
        this.input = input;
    }
}
