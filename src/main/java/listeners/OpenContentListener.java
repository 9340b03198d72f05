/*
 * Binds the open-content switch row to setting OPEN_CONTENT; each click flips the switch and
 * stores the new value.
 */
package listeners;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class OpenContentListener extends SwitchRowListener {
    public OpenContentListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().openContentSwitch, SettingsStore.OPEN_CONTENT);
    }
}
