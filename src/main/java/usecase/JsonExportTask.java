/*
 * Exports barcodes as a JSON array file in the public Downloads directory as a Completable's
 * source, completing only after the file is written and closed.
 */
package usecase;

import android.content.Context;
import android.os.Environment;

import app.model.Barcode;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the barcodes to name.json in the Downloads folder: an array with one object each.
 */
public final class JsonExportTask implements CompletableOnSubscribe {
    public final String fileName;
    public final List<Barcode> barcodes;

    public JsonExportTask(Context context, String fileName, List<Barcode> barcodes) {
        this.fileName = fileName;
        this.barcodes = barcodes;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {
        JSONArray array = new JSONArray();
        for (Barcode barcode : barcodes) {
            // put returns the same JSONObject, so each chain builds one object per barcode with
            // keys text, format and date.
            array.put(new JSONObject().put("text", barcode.text).put("format", barcode.format).put("date", barcode.date));
        }
        // The whole array is built before the file is opened, so an error while building leaves
        // any existing file untouched.
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        directory.mkdirs();
        try (Writer writer = new FileWriter(new File(directory, fileName + ".json"))) {
            // toString() without an indent writes the whole array on one line.
            writer.write(array.toString());
        }
        emitter.onComplete();
    }
}
