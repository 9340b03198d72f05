/*
 * Binds the simple auto-focus switch row to setting SIMPLE_AUTO_FOCUS; SwitchRowListener flips and
 * stores it on each click.
 */
package listeners;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class AutoFocusListener extends SwitchRowListener {
    public AutoFocusListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().simpleAutoFocusSwitch, SettingsStore.SIMPLE_AUTO_FOCUS);
    }
}
