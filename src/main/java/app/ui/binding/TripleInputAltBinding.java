/*
 * Groups a linear container with three edit-text inputs, and the constructor copies each argument
 * into its matching field.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class TripleInputAltBinding {
    public final LinearLayout container;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;

    /**
     * The three inputs share a type, so first, second and third are fixed only by argument
     * position.
     */
    public TripleInputAltBinding(LinearLayout container,
                                 AppCompatEditText firstInput,
                                 AppCompatEditText secondInput,
                                 AppCompatEditText thirdInput) {
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
