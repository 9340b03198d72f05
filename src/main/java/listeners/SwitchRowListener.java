package listeners;

import android.view.View;

import com.d4rk.qrcodescanner.plus.feature.common.view.SwitchButton;

import extensions.SettingsRepository;

import settings.SettingsFragment;

/**
 * A click on a settings row with a switch flips the switch and stores its new value under the
 * row's setting number.
 */
public abstract class SwitchRowListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final SwitchButton switchButton;
    public final int key;

    protected SwitchRowListener(SettingsFragment fragment, SwitchButton switchButton, int key) {
        this.fragment = fragment;
        this.switchButton = switchButton;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        // Toggles before reading isChecked, so the stored value is the switch's new state, not the
        // old one.
        switchButton.toggle();
        // Stores under key, e.g. "setting_6" for FLASH.
        SettingsRepository.getSettings(fragment).setBoolean(key, switchButton.isChecked());
    }
}
