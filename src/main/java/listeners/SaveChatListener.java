/*
 * Binds the save-chat switch row to setting SAVE_CHAT; each click flips the switch and stores the
 * result.
 */
package listeners;

import preferences.SettingsStore;

import settings.SettingsFragment;

public final class SaveChatListener extends SwitchRowListener {
    public SaveChatListener(SettingsFragment fragment, int type) {
        super(fragment, fragment.getBinding().saveChatSwitch, SettingsStore.SAVE_CHAT);
    }
}
