/*
 * Click handler that opens the system's application details screen for this app, reached through
 * the settings fragment.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import settings.SettingsFragment;

/**
 * Opens the system's page of the app, where its storage usage shows.
 */
public final class StorageUsageListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public StorageUsageListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The package URI is built from the app's own package name, which selects whose details
        // page the system shows.
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
    }
}
