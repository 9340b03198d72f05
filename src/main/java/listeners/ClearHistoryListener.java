package listeners;

import android.view.View;

import com.mobile.qrcodescanner.barcodescanner.R;

import dialogs.ConfirmDialog;

import settings.SettingsFragment;

/**
 * Asks before the whole history is deleted; the fragment deletes it once the user confirms.
 */
public final class ClearHistoryListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    /**
     * The fragment is kept because it also receives the dialog's answer.
     */
    public ClearHistoryListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is deleted here; deletion waits for the fragment to hear the user's
        // confirmation.
        ConfirmDialog.show(fragment.requireContext(), R.string.clear_history_confirm, fragment);
    }
}
