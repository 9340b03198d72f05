package results;

import app.model.Barcode;

import callbacks.SettingsLoadSuccess;

import com.d4rk.qrcodescanner.plus.feature.tabs.scan.file.ScanBarcodeFromFileActivity;
import com.google.zxing.Result;

import extensions.SettingsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import preferences.SettingsStore;

import settings.SettingsFragment;

/**
 * type picks what target is in accept(): 0 means a ScanBarcodeFromFileActivity that gets a scan
 * result, any other value a SettingsFragment that gets an error.
 */
public final class SettingsLoadError implements Consumer {
    public final Object target;
    public final int type;

    public SettingsLoadError(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // Any nonzero type means obj is a Throwable and target a SettingsFragment; a mismatch
        // fails the cast.
        if (this.type != 0) {
            z7.UiHelpers.showError(((SettingsFragment) this.target).requireContext(), (Throwable) obj);
            return;
        }
        // Shows the scanned text and format, then saves them when scanned codes are kept.
        ScanBarcodeFromFileActivity activity = (ScanBarcodeFromFileActivity) this.target;
        Result result = (Result) obj;
        activity.resultText.setText(result.getText());
        activity.resultFormat.setText(result.getBarcodeFormat().name());
        SettingsStore settings = SettingsRepository.getSettings(activity);
        // When saving is off, the result is only shown.
        if (settings.getSaveScanned()) {
            Barcode barcode = new Barcode(result.getText(), result.getBarcodeFormat().name(), System.currentTimeMillis());
            // The save runs on an I/O thread and reports on the main thread. Adding it to the
            // activity's disposable ends it with the activity. Success does nothing, and errors go
            // to SettingsLoadSuccess.
            activity.disposable.add(SettingsRepository.getBarcodeDatabase(activity)
                    .save(barcode, settings.getDoNotSaveDuplicates())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> { }, new SettingsLoadSuccess(activity, 1)));
        }
    }
}
