/*
 * Holds the button of a constraint-layout screen; the root view argument is accepted but not
 * stored.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutBinding {
    public final MaterialButton button;

    public ButtonLayoutBinding(ConstraintLayout rootView,
                               MaterialButton button) {
        this.button = button;
    }
}
