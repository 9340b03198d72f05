/*
 * Drives the app's screens through Robolectric: MainActivity's settings and bottom navigation,
 * ExportHistoryActivity writing a CSV to Downloads, and ScanBarcodeFromFileActivity decoding a
 * picked image. Tests seed the app's BarcodeDatabase and SettingsStore before starting an
 * activity, then check both the views and the stored data. RxJava work runs inline, so saves,
 * loads and deletes finish before each assertion.
 */
package com.d4rk.qrcodescanner.plus.feature.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.model.Barcode;

import com.d4rk.qrcodescanner.plus.feature.common.view.SwitchButton;
import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;
import com.d4rk.qrcodescanner.plus.feature.tabs.scan.file.ScanBarcodeFromFileActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mobile.qrcodescanner.barcodescanner.R;

import extensions.BarcodeDatabase;
import extensions.SettingsRepository;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import preferences.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * The activities must see rows saved through this instance, which the history, export and
     * duplicate checks depend on.
     */
    private final BarcodeDatabase database = SettingsRepository.getBarcodeDatabase(RuntimeEnvironment.getApplication());

    @Before
    public void runRxInline() {
        // Trampoline runs each scheduled task on the calling thread, so io, computation and
        // main-thread work all complete within the call that started them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores the default schedulers so the inline handlers do not carry over into other
        // tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void startShowsSettingsAndNavigationStartsTheOtherScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Version 1.6", ((TextView) activity.findViewById(R.id.versionValue)).getText().toString());
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation);
        // Selecting a tab item starts the matching screen as a new activity, and
        // getNextStartedActivity consumes each intent in turn.
        navigation.setSelectedItemId(R.id.itemScanImage);
        assertEquals(ScanBarcodeFromFileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        navigation.setSelectedItemId(R.id.itemExportHistory);
        assertEquals(ExportHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowStoredValuesFlipSwitchesAndClearHistory() {
        SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
        // Stored before the activity starts, so the screen must read these values while it is
        // built.
        settings.setBoolean(SettingsStore.FLASH, true);
        settings.setTheme(AppCompatDelegate.MODE_NIGHT_NO);
        database.save(new Barcode("old", "QR_CODE", 1), false).blockingAwait();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SwitchButton flash = activity.findViewById(R.id.flashSwitch);
        assertTrue(flash.isChecked());
        assertEquals("Light", ((TextView) activity.findViewById(R.id.themeValue)).getText().toString());

        // Clicking the row, not the switch itself, toggles the switch and writes the new value
        // back to settings.
        activity.findViewById(R.id.flashLayout).performClick();
        assertFalse(flash.isChecked());
        assertFalse(settings.getFlash());

        activity.findViewById(R.id.clearHistoryLayout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming runs the delete inline, and idling delivers whatever was posted back to the
        // main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(database.getAll().blockingGet().isEmpty());
        assertTrue(activity.findViewById(R.id.clearHistoryLayout).isEnabled());
    }

    @Test
    public void exportWritesEverySavedBarcodeUnderTheGivenName() throws Exception {
        // The text holds a comma and quotes to exercise CSV quoting; the numbers 5 and 7 end up in
        // the first column.
        database.save(new Barcode("a,\"b\"", "QR_CODE", 5), false).blockingAwait();
        database.save(new Barcode("12345670", "EAN_8", 7), false).blockingAwait();
        ExportHistoryActivity activity = Robolectric.setupActivity(ExportHistoryActivity.class);
        // Export stays disabled while the name is empty or only spaces.
        assertFalse(activity.binding.buttonExport.isEnabled());
        activity.binding.editTextFileName.setText("   ");
        assertFalse(activity.binding.buttonExport.isEnabled());
        activity.binding.editTextFileName.setText("scans");
        activity.binding.buttonExport.performClick();

        File csv = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "scans.csv");
        // Each text is quoted with inner quotes doubled, so a,"b" becomes "a,""b"""; the .csv
        // extension is added to the name typed in.
        assertEquals(List.of("date,format,text", "5,QR_CODE,\"a,\"\"b\"\"\"", "7,EAN_8,\"12345670\""), Files.readAllLines(csv.toPath()));
        assertEquals("History exported to Downloads", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanningAPickedImageShowsAndSavesItsCodeOnce() throws Exception {
        // With duplicates not to be saved, the second pick of the same code must not add a row.
        new SettingsStore(RuntimeEnvironment.getApplication()).setBoolean(SettingsStore.DO_NOT_SAVE_DUPLICATES, true);
        // QRCodeWriter adds a quiet zone by default, so the 200 × 200 image scans.
        BitMatrix matrix = new QRCodeWriter().encode("hello scan", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ScanBarcodeFromFileActivity activity = Robolectric.setupActivity(ScanBarcodeFromFileActivity.class);
        pick(activity, qr, "qr");
        pick(activity, qr, "qr-again");
        assertEquals("hello scan", activity.resultText.getText().toString());
        assertEquals("QR_CODE", activity.resultFormat.getText().toString());
        assertEquals(1, database.getAll().blockingGet().size());

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pick(activity, blank, "blank");
        // A blank image yields no code, and the error dialog's message names NotFoundException.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("NotFoundException"));
    }

    private static void pick(ScanBarcodeFromFileActivity activity, Bitmap image, String name) {
        activity.findViewById(R.id.buttonPickImage).performClick();
        // The picker intent is captured so the result can be sent back against it.
        Intent pickIntent = shadowOf(activity).getNextStartedActivity();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://images/" + name);
        // Registers the PNG bytes under a content URI so the activity can open the picked image
        // through its ContentResolver.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as the data, as a picker app would.
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
