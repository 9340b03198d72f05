/*
 * Binds the do-not-save-duplicates switch row to setting DO_NOT_SAVE_DUPLICATES; each click flips
 * the switch and stores it.
 */
package listeners;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class DuplicateListener extends SwitchRowListener {
    public DuplicateListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().donotSaveDuplicateSwitch, SettingsStore.DO_NOT_SAVE_DUPLICATES);
    }
}
