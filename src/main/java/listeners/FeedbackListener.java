/*
 * Starts a mail composer for feedback when its settings row is clicked.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mobile.qrcodescanner.barcodescanner.R;

import settings.SettingsFragment;

/**
 * Opens an e-mail to send feedback about the app.
 */
public final class FeedbackListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public FeedbackListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A bare mailto: URI leaves the recipient for the user to fill in, SENDTO with it offers
        // only mail apps, and the subject is the app's name.
        fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name)));
    }
}
