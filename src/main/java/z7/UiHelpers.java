package z7;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.mobile.qrcodescanner.barcodescanner.R;

import kotlin.text.StringsKt;

public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * True when the field holds text that is not blank.
     */
    public static boolean isNotBlank(EditText editText) {
        // Spaces, tabs and line breaks alone count as blank.
        return !StringsKt.isBlank(editText.getText());
    }

    /**
     * Shows the error to the user in a dialog.
     */
    public static void showError(Context context, Throwable error) {
        // toString shows the exception's class name along with its message.
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(error.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
