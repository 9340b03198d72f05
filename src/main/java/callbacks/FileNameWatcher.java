package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;

import app.ui.binding.ExportHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-checks the file name after every edit and enables the export button only while the field
 * holds text that is not blank.
 */
public final class FileNameWatcher implements TextWatcher {
    public final ExportHistoryActivity activity;

    public FileNameWatcher(ExportHistoryActivity exportHistoryActivity) {
        this.activity = exportHistoryActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ExportHistoryBinding binding = this.activity.binding;
        if (binding != null) {
            View view = binding.buttonExport;
            AppCompatEditText appCompatEditText = binding.editTextFileName;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.editTextFileName");
            view.setEnabled(z7.UiHelpers.isNotBlank(appCompatEditText));
            return;
        }
        // A null binding throws. The throw null means the method never returns normally, even if
        // the call before it does.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only afterTextChanged acts. The other two callbacks exist because TextWatcher requires them.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
