/*
 * Click handler that shows the privacy policy text in a dialog titled by the privacy setting.
 */
package handlers;

import android.app.AlertDialog;
import android.view.View;

import com.mobile.qrcodescanner.barcodescanner.R;

import settings.SettingsFragment;

/**
 * Shows the privacy policy.
 */
public final class PrivacyListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public PrivacyListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The OK button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.settings_privacy)
                .setMessage(R.string.privacy_policy)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
