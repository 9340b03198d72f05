/*
 * Binds the copy-to-clipboard switch row to setting COPY_CLIPBOARD; SwitchRowListener flips and
 * stores it on each click.
 */
package listeners;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class CopyClipboardListener extends SwitchRowListener {
    public CopyClipboardListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().copyClipboardSwitch, SettingsStore.COPY_CLIPBOARD);
    }
}
