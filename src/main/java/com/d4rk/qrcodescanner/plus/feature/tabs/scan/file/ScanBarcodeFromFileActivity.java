/*
 * Screen that opens the system content picker for images, decodes the chosen one into a bitmap,
 * shows it and hands it to a dispatcher for processing. Errors while opening or decoding are
 * reported through an error helper, and the composite disposable is cleared on destroy.
 */
package com.d4rk.qrcodescanner.plus.feature.tabs.scan.file;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.TaskDispatcher;

import com.mobile.qrcodescanner.barcodescanner.R;

import io.reactivex.disposables.CompositeDisposable;

import java.io.InputStream;

/**
 * Lets the user pick an image and shows the barcode found in it.
 */
public final class ScanBarcodeFromFileActivity extends AppCompatActivity {
    /**
     * Request code matched in onActivityResult to recognise this screen's picker result.
     */
    private static final int PICK_IMAGE = 1;
    public final CompositeDisposable disposable = new CompositeDisposable();
    public TextView resultText;
    public TextView resultFormat;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode_from_file);
        resultText = findViewById(R.id.resultText);
        resultFormat = findViewById(R.id.resultFormat);
        image = findViewById(R.id.image);
        // ACTION_GET_CONTENT with an image MIME type lets any installed picker return one image
        // URI.
        findViewById(R.id.buttonPickImage).setOnClickListener(view ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results of other requests, cancelled picks and results that carry no intent.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // try-with-resources closes the stream even when decoding or dispatching throws.
        try (InputStream input = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            image.setImageBitmap(bitmap);
            new TaskDispatcher(this, 1).accept(bitmap);
        } catch (Exception e) {
            // Catches every exception, so a missing file or denied access is shown instead of
            // crashing the screen.
            z7.UiHelpers.showError(this, e);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending work so it cannot call back into a destroyed activity.
        disposable.clear();
        super.onDestroy();
    }
}
