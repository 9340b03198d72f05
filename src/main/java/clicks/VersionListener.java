/*
 * Shows an OK-only dialog titled with the app name whose message is copied from the settings
 * screen's version row.
 */
package clicks;

import android.app.AlertDialog;
import android.view.View;

import com.mobile.qrcodescanner.barcodescanner.R;

import settings.SettingsFragment;

/**
 * Shows the app name and version.
 */
public final class VersionListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public VersionListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The version text is read at click time, so the dialog shows whatever the row displays at
        // that moment.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.app_name)
                .setMessage(fragment.getBinding().versionValue.getText())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
