/*
 * Holds a linear container and three edit-text inputs, all stored unchanged, with the container
 * passed first.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class TripleInputBinding {
    public final LinearLayout container;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;

    /**
     * Because the inputs share one type, callers must pass them in first, second, third order.
     */
    public TripleInputBinding(LinearLayout container,
                              AppCompatEditText firstInput,
                              AppCompatEditText secondInput,
                              AppCompatEditText thirdInput) {
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
