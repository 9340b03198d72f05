/*
 * Holds a linear container and one edit-text input, each stored exactly as passed.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class SingleInputAltBinding {
    public final LinearLayout container;
    public final AppCompatEditText input;

    public SingleInputAltBinding(LinearLayout container,
                                 AppCompatEditText input) {
        this.container = container;
        this.input = input;
    }
}
