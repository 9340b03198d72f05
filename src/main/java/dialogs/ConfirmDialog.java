package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A dialog that asks the user to confirm and tells the listener when they do.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    /**
     * message is a string resource id. Only OK calls the listener; Cancel just closes the dialog.
     */
    public static void show(Context context, int message, ConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirmed())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface ConfirmListener {
        void onConfirmed();
    }
}
