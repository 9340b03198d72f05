/*
 * Holds a switch and a radio group from a constraint layout; the root view argument is accepted
 * but not stored.
 */
package app.ui.binding;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kieronquinn.monetcompat.view.MonetSwitch;

public final class SwitchRadioBinding {
    public final MonetSwitch monetSwitch;
    public final RadioGroup radioGroup;

    public SwitchRadioBinding(ConstraintLayout rootView,
                              MonetSwitch monetSwitch,
                              RadioGroup radioGroup) {
        this.monetSwitch = monetSwitch;
        this.radioGroup = radioGroup;
    }
}
