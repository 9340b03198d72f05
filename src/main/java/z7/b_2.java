package z7;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.mobile.qrcodescanner.barcodescanner.R;

import kotlin.text.StringsKt;

public final class b_2 {
    private b_2() {
    }

    /**
     * True when the field holds text that is not blank.
     */
    public static boolean n(EditText editText) {
        return !StringsKt.isBlank(editText.getText());
    }

    /**
     * Shows the error to the user in a dialog.
     */
    public static void q(Context context, Throwable error) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(error.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
