/*
 * Pairs an edit text with a frame layout, both set once at construction and exposed as final
 * fields for callers.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextBinding {
    public final FrameLayout container;
    public final AppCompatEditText editText;

    public EditTextBinding(FrameLayout frameLayout, AppCompatEditText appCompatEditText) {
        this.container = frameLayout;
        this.editText = appCompatEditText;
    }
}
