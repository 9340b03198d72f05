/*
 * Gathers several callbacks in one class, choosing behaviour by which interface method is called
 * and, inside a(), by type. For type 2, a() posts a gzip-compressed JSON request over HTTP and
 * turns the reply into a status-bearing response. For any other type it empties one SQLite table
 * and updates another. accept() starts a background scan of a bitmap, run() reports a finished
 * export and closes its screen, and then() copies a task outcome into a TaskCompletionSource; each
 * method casts target to the type it needs.
 */
package callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;
import com.d4rk.qrcodescanner.plus.feature.tabs.scan.file.ScanBarcodeFromFileActivity;
import com.mobile.qrcodescanner.barcodescanner.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import q3.h_2;
import q3.n;

import results.SettingsLoadError;

import usecase.ScanImageTask;

import z3.u_2;

public final class TaskDispatcher implements Action, Consumer, u_2.a_2, Continuation {
    /**
     * Only a() reads type: 2 selects the HTTP branch, and every other value selects the database
     * branch.
     */
    public final int type;
    public final Object target;

    @Override
    public final Object a(Object obj) {
        // Any throwable from either branch, checked ones included, leaves through rethrow
        // unchanged, so a() needs no throws clause.
        try {
            switch (this.type) {
                default: {
                    u_2 store = (u_2) this.target;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    store.getClass();
                    // Every row of log_event_dropped is removed first; then an UPDATE with no
                    // WHERE clause sets last_metrics_upload_ms on every row of
                    // global_log_event_state.
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.m.a()).execute();
                    // The database branch has no result of its own.
                    return null;
                }
                case 2: {
                    p3.b_2 backend = (p3.b_2) this.target;
                    p3.b_2.a_2 request = (p3.b_2.a_2) obj;
                    backend.getClass();
                    w3.a_2.e("Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connecting may take at most 30000 ms, that is 30 seconds, while the read
                    // timeout comes from the backend's g_2 value.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g_2);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is handed back below
                    // together with its Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
                    // The body written below is gzip-compressed JSON, and a gzip-encoded reply is
                    // accepted and decoded further down.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries one.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // getOutputStream opens the connection, so an unreachable host fails at this
                    // point and becomes a 500 response instead of an exception.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                // Closing the gzip stream afterwards completes the compressed data
                                // and also closes outputStream beneath it.
                                backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable th) {
                                // If writing fails, the gzip stream is still closed, and any error
                                // from closing is attached as suppressed, so the original failure
                                // is the one rethrown.
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        // Example: an unknown host produces a response with code 500, a null
                        // redirect URL and 0, so the caller gets a result rather than an error.
                        w3.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new p3.b_2.b_3(500, null, 0);
                    } catch (j7.b_2 | IOException e) {
                        // ConnectException and UnknownHostException are subclasses of IOException
                        // but are caught first, so only other write failures and j7.b_2 end up as
                        // code 400.
                        w3.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new p3.b_2.b_3(400, null, 0);
                    }
                    // This reads the status of the request written above; an IOException here is
                    // not mapped to a code and propagates through rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    w3.a_2.e("Status Code: %d", responseCode);
                    w3.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    w3.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Example: a 307 with a valid Location gives code 307, that URL and 0; a
                    // missing or malformed Location makes new URL throw instead.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new p3.b_2.b_3(responseCode, new URL(headerField), 0);
                    } else if (responseCode != 200) {
                        // Any other non-200 code is returned as it is, with no body read.
                        return new p3.b_2.b_3(responseCode, null, 0);
                    } else {
                        // try-with-resources closes the raw input stream even when reading the
                        // body throws.
                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                            InputStream responseStream = inputStream;
                            // The body is decompressed only when the server labels it gzip;
                            // otherwise the raw stream is read directly.
                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                responseStream = new GZIPInputStream(inputStream);
                            }
                            p3.b_2.b_3 response;
                            try {
                                // For a 200, the redirect URL is null and the third value is field
                                // a of the parsed body.
                                response = new p3.b_2.b_3(responseCode, null, ((h_2) n.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
                            } catch (Throwable th) {
                                // On a read failure responseStream is closed and any close error
                                // is attached as suppressed before the original error is rethrown.
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                            return response;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the method end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Runs ScanImageTask on the bitmap and adds the subscription to the activity's disposable.
        // Results go to SettingsLoadError and errors to SettingsLoadSuccess type 1.
        ScanBarcodeFromFileActivity scanBarcodeFromFileActivity = (ScanBarcodeFromFileActivity) this.target;
        Bitmap bitmap = (Bitmap) obj;
        scanBarcodeFromFileActivity.getClass();
        // A null bitmap throws here, before any scan is subscribed.
        Intrinsics.checkNotNullParameter(bitmap, "image");
        // The scan is subscribed on the computation scheduler and observed on the main thread, so
        // both callbacks run where views may be touched.
        scanBarcodeFromFileActivity.disposable.add(Single.create(new ScanImageTask(bitmap)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsLoadError(scanBarcodeFromFileActivity, 0), new SettingsLoadSuccess(scanBarcodeFromFileActivity, 1)));
    }

    @Override
    public final void run() {
        ExportHistoryActivity exportHistoryActivity = (ExportHistoryActivity) this.target;
        Intrinsics.checkNotNullParameter(exportHistoryActivity, "this$0");
        // The screen closes once the export has finished.
        Toast.makeText(exportHistoryActivity, R.string.activity_export_history_exported, Toast.LENGTH_LONG).show();
        exportHistoryActivity.finish();
    }

    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Mirrors SettingsLoadSuccess.then: the task's result or its exception is copied into the
        // TaskCompletionSource held as target.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) this.target).setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task with no exception throws here and leaves the source incomplete.
            Objects.requireNonNull(exception);
            ((TaskCompletionSource) this.target).setException(exception);
        }
        return null;
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased at run time, so this cast checks nothing and thrown leaves
        // unchanged whatever its type.
        throw (T) thrown;
    }
}
