/*
 * Click handler that opens this app's store listing page on the web through an ACTION_VIEW intent.
 */
package events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import settings.SettingsFragment;

/**
 * Opens the app's page in the browser.
 */
public final class PageListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public PageListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The listing URL ends with the running app's own package name, read from the fragment's
        // context when clicked.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
    }
}
