/*
 * Holder that keeps the four views of the export screen as final fields, so the activity reaches
 * them without repeated lookups.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the history export screen; the root view argument is not stored.
 */
public final class ExportHistoryBinding {
    public final MaterialButton buttonExport;
    public final AppCompatEditText editTextFileName;
    public final RadioButton radioButtonCsv;
    public final ProgressBar progressBar;

    /**
     * Each view arrives already looked up by the caller and is stored as given, without a null
     * check, so a layout lacking an id shows up only when that field is used.
     */
    public ExportHistoryBinding(LinearLayout rootView, MaterialButton buttonExport, AppCompatEditText editTextFileName,
                                RadioButton radioButtonCsv, ProgressBar progressBar) {
        this.buttonExport = buttonExport;
        this.editTextFileName = editTextFileName;
        this.radioButtonCsv = radioButtonCsv;
        this.progressBar = progressBar;
    }
}
