/*
 * Binds the vibrate switch row to setting VIBRATE; each click flips the switch and stores the
 * result.
 */
package listeners;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class VibrateListener extends SwitchRowListener {
    public VibrateListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().vibrateSwitch, SettingsStore.VIBRATE);
    }
}
