/*
 * SQLite helper over one barcodes table at schema version 1. Reads and writes are wrapped in lazy
 * Rx values that touch the database only when subscribed, on whatever scheduler the caller
 * chooses. Rows hold text, format name and an epoch-millisecond date under an autoincrement id.
 */
package extensions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Barcode;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of saved barcodes, one table.
 */
public final class BarcodeDatabase extends SQLiteOpenHelper {
    public BarcodeDatabase(Context context) {
        // A null cursor factory uses the default cursor; the version number decides when onUpgrade
        // runs.
        super(context, "barcodes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet; an existing file keeps the table as
        // it was first created.
        db.execSQL("CREATE TABLE barcodes (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL,"
                + " format TEXT NOT NULL, date INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Completable deleteAll() {
        // A null where clause deletes every row; with AUTOINCREMENT, ids of later inserts keep
        // rising past the deleted ones.
        return Completable.fromAction(() -> getWritableDatabase().delete("barcodes", null, null));
    }

    /**
     * Every saved barcode, oldest first.
     */
    public Single<List<Barcode>> getAll() {
        return Single.fromCallable(() -> {
            List<Barcode> barcodes = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query("barcodes", new String[]{"text", "format", "date"},
                    null, null, null, null, "date, id")) {
                while (cursor.moveToNext()) {
                    // Column indices follow the projection order: text, format, date.
                    barcodes.add(new Barcode(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
                }
            }
            // An empty table yields an empty list rather than an error.
            return barcodes;
        });
    }

    /**
     * Saves the barcode; with skipDuplicate, not when one of the same text and format is saved.
     */
    public Completable save(Barcode barcode, boolean skipDuplicate) {
        return Completable.fromAction(() -> {
            SQLiteDatabase db = getWritableDatabase();
            // The duplicate test compares only text and format, so the same code saved at a later
            // time is still skipped.
            if (skipDuplicate && DatabaseUtils.queryNumEntries(db, "barcodes", "text = ? AND format = ?",
                    new String[]{barcode.text, barcode.format}) > 0) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("text", barcode.text);
            values.put("format", barcode.format);
            values.put("date", barcode.date);
            // insertOrThrow raises on failure, for example a null text breaking NOT NULL, and the
            // Completable emits that as an error.
            db.insertOrThrow("barcodes", null, values);
        });
    }
}
