/*
 * Holds a toolbar screen with nine settings radio buttons, a coordinator layout and a toolbar,
 * each stored unchanged from the constructor. The root view argument is not kept in any field.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.d4rk.qrcodescanner.plus.feature.common.view.SettingsRadioButton;

public final class RadioSettingsBinding {
    /**
     * Buttons are named only by position, 1 to 9, so the caller that builds the binding decides
     * which option each one stands for.
     */
    public final SettingsRadioButton radioOption1;
    public final SettingsRadioButton radioOption2;
    public final SettingsRadioButton radioOption3;
    public final SettingsRadioButton radioOption4;
    public final SettingsRadioButton radioOption5;
    public final SettingsRadioButton radioOption6;
    public final SettingsRadioButton radioOption7;
    public final SettingsRadioButton radioOption8;
    public final SettingsRadioButton radioOption9;
    /**
     * This is the eleventh argument, separate from the root, which comes first and is dropped.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    /**
     * All nine buttons share a type, so arguments are matched by position only; passing them out
     * of order still compiles but swaps the options.
     */
    public RadioSettingsBinding(CoordinatorLayout rootView,
                                SettingsRadioButton radioOption1,
                                SettingsRadioButton radioOption2,
                                SettingsRadioButton radioOption3,
                                SettingsRadioButton radioOption4,
                                SettingsRadioButton radioOption5,
                                SettingsRadioButton radioOption6,
                                SettingsRadioButton radioOption7,
                                SettingsRadioButton radioOption8,
                                SettingsRadioButton radioOption9,
                                CoordinatorLayout coordinatorLayout,
                                Toolbar toolbar) {
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
        this.radioOption6 = radioOption6;
        this.radioOption7 = radioOption7;
        this.radioOption8 = radioOption8;
        this.radioOption9 = radioOption9;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
