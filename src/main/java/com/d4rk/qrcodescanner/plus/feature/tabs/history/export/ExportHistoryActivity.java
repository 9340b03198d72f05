/*
 * Export screen: a button press reads the file name and the CSV or JSON choice, loads all saved
 * barcodes on an IO thread, hands them to a save step for that format, and delivers the outcome on
 * the main thread. The progress bar and disabled button mark an export in progress. Each
 * subscription is kept in a composite disposable that is cleared when the screen is destroyed.
 */
package com.d4rk.qrcodescanner.plus.feature.tabs.history.export;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ExportHistoryBinding;

import callbacks.CsvSaveReference;
import callbacks.FileNameWatcher;
import callbacks.JsonSaveReference;
import callbacks.SaveBarcodesFunction;
import callbacks.SettingsLoadSuccess;
import callbacks.TaskDispatcher;

import com.mobile.qrcodescanner.barcodescanner.R;

import extensions.SettingsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.reflect.KFunction;

/**
 * Exports the saved barcodes as CSV or JSON to a file of the name the user gives.
 */
public final class ExportHistoryActivity extends AppCompatActivity {
    public ExportHistoryBinding binding;
    /**
     * Collects export subscriptions so onDestroy can cancel any that are still running.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_history);
        binding = new ExportHistoryBinding(findViewById(R.id.rootView), findViewById(R.id.buttonExport),
                findViewById(R.id.editTextFileName), findViewById(R.id.radioButtonCsv), findViewById(R.id.progressBar));
        binding.editTextFileName.addTextChangedListener(new FileNameWatcher(this));
        binding.buttonExport.setOnClickListener(view -> exportHistory());
    }

    private void exportHistory() {
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String fileName = String.valueOf(binding.editTextFileName.getText());
        // Chosen once per press: CSV when its radio button is checked, JSON in every other case,
        // including when neither option is checked.
        KFunction saveFunc = binding.radioButtonCsv.isChecked() ? new CsvSaveReference() : new JsonSaveReference();
        // Loading is shown before subscribing, so the button is disabled while the export runs.
        showLoading(true);
        // Both the query and the save run on the IO scheduler; the success and error consumers are
        // called on the main thread, where they may touch views.
        disposable.add(SettingsRepository.getBarcodeDatabase(this).getAll()
                .flatMapCompletable(new SaveBarcodesFunction(saveFunc, this, fileName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskDispatcher(this, 0), new SettingsLoadSuccess(this, 0)));
    }

    public void showLoading(boolean isLoading) {
        // GONE rather than INVISIBLE, so the bar takes no layout space while idle.
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.buttonExport.setEnabled(!isLoading);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes a running export so its callbacks do not reach a destroyed activity,
        // while the container stays usable.
        disposable.clear();
        super.onDestroy();
    }
}
