/*
 * Ties the settings screen's continuous-scanning switch to the CONTINUOUS_SCANNING setting by
 * handing both to the switch-row listener base.
 */
package actions;

import listeners.SwitchRowListener;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class ContinuousScanListener extends SwitchRowListener {
    public ContinuousScanListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().continuousScanningSwitch, SettingsStore.CONTINUOUS_SCANNING);
    }
}
