/*
 * Holds a settings screen's two radio buttons, a toolbar and a coordinator layout, all set once by
 * the constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.d4rk.qrcodescanner.plus.feature.common.view.SettingsRadioButton;

public final class SettingsBinding {
    public final SettingsRadioButton firstRadioButton;
    public final SettingsRadioButton secondRadioButton;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public SettingsBinding(CoordinatorLayout coordinatorLayout, SettingsRadioButton settingsRadioButton, SettingsRadioButton settingsRadioButton2, CoordinatorLayout coordinatorLayout2, Toolbar toolbar2) {
        // The field takes the fourth argument, coordinatorLayout2; the first CoordinatorLayout
        // argument is not stored.
        this.coordinatorLayout = coordinatorLayout2;
        this.firstRadioButton = settingsRadioButton;
        this.secondRadioButton = settingsRadioButton2;
        this.toolbar = toolbar2;
    }
}
