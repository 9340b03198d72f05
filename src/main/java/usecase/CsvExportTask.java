/*
 * Exports barcodes as a CSV file in the public Downloads directory as a Completable's source,
 * completing only after the file is closed.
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

/**
 * Writes the barcodes to name.csv in the Downloads folder: a header line, then one line each.
 */
public final class CsvExportTask implements CompletableOnSubscribe {
    public final String fileName;
    public final List<Barcode> barcodes;

    public CsvExportTask(Context context, String fileName, List<Barcode> barcodes) {
        this.fileName = fileName;
        this.barcodes = barcodes;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        directory.mkdirs();
        // FileWriter replaces an existing file of that name, so two exports under one name keep
        // only the last.
        try (Writer writer = new FileWriter(new File(directory, fileName + ".csv"))) {
            writer.write("date,format,text\n");
            for (Barcode barcode : barcodes) {
                // Only the text is quoted, with inner quotes doubled, so a"b becomes "a""b" and
                // commas or line breaks in it stay inside one field.
                writer.write(barcode.date + "," + barcode.format + ",\"" + barcode.text.replace("\"", "\"\"") + "\"\n");
            }
        }
        // Reached only after the writer closed; an exception above ends the Completable with an
        // error instead.
        emitter.onComplete();
    }
}
