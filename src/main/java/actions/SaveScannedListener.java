/*
 * Ties the settings screen's save-scanned switch to the SAVE_SCANNED setting through the
 * switch-row listener base.
 */
package actions;

import listeners.SwitchRowListener;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class SaveScannedListener extends SwitchRowListener {
    public SaveScannedListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().saveScannedSwitch, SettingsStore.SAVE_SCANNED);
    }
}
