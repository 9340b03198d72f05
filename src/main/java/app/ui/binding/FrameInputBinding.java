/*
 * Holds a frame and its edit-text input, each stored exactly as passed, with the frame first.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class FrameInputBinding {
    public final FrameLayout frame;
    public final AppCompatEditText input;

    public FrameInputBinding(FrameLayout frame,
                             AppCompatEditText input) {
        this.frame = frame;
        this.input = input;
    }
}
