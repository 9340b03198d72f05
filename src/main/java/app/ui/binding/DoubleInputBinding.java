/*
 * Groups a linear container with two edit-text inputs, and the constructor stores each argument
 * unchanged in the field of the same name.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class DoubleInputBinding {
    public final LinearLayout container;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;

    /**
     * Both inputs share a type, so their order is set only by position.
     */
    public DoubleInputBinding(LinearLayout container,
                              AppCompatEditText firstInput,
                              AppCompatEditText secondInput) {
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
