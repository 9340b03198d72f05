/*
 * Ties the settings screen's manual-scan switch to the SCAN_MANUALLY setting by handing both to
 * the switch-row listener base.
 */
package actions;

import listeners.SwitchRowListener;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class ScanManuallyListener extends SwitchRowListener {
    public ScanManuallyListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().scanManuallySwitch, SettingsStore.SCAN_MANUALLY);
    }
}
