/*
 * Shows the name of every ZXing barcode format in a dialog when its settings row is clicked.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.mobile.qrcodescanner.barcodescanner.R;

import settings.SettingsFragment;

/**
 * Lists the barcode formats.
 */
public final class SupportFormatListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SupportFormatListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // values() returns the enum constants in declaration order, so the list follows ZXing's
        // own order, and name() gives the constant's name, such as QR_CODE.
        BarcodeFormat[] formats = BarcodeFormat.values();
        String[] names = new String[formats.length];
        for (int i = 0; i < formats.length; i++) {
            names[i] = formats[i].name();
        }
        // With no item listener, a tap on a name triggers nothing of this code; the list is only
        // for reading.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.settings_support_format)
                .setItems(names, null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
