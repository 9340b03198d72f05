/*
 * Binds the flash switch row to setting FLASH; each click flips the switch and stores the result.
 */
package listeners;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class FlashListener extends SwitchRowListener {
    public FlashListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().flashSwitch, SettingsStore.FLASH);
    }
}
