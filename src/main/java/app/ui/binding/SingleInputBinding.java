/*
 * Holds a linear container and its single edit-text input, assigned unchanged and in argument
 * order.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class SingleInputBinding {
    public final LinearLayout container;
    public final AppCompatEditText input;

    public SingleInputBinding(LinearLayout container,
                              AppCompatEditText input) {
        this.container = container;
        this.input = input;
    }
}
