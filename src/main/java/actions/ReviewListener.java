/*
 * Click handler that asks the system to view the market details page of the running app's own
 * package.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import settings.SettingsFragment;

/**
 * Opens the app's store listing to rate it.
 */
public final class ReviewListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ReviewListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The package name is taken from the fragment's context at click time; requireContext
        // throws if the fragment is detached.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
    }
}
