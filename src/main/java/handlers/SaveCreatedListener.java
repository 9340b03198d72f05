/*
 * Ties the settings screen's save-created switch to the SAVE_CREATED setting through the
 * switch-row listener base.
 */
package handlers;

import listeners.SwitchRowListener;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class SaveCreatedListener extends SwitchRowListener {
    public SaveCreatedListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().saveCreatedSwitch, SettingsStore.SAVE_CREATED);
    }
}
