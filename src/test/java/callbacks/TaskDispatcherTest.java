/*
 * Tests three uses of TaskDispatcher, each with a different object and number given to its
 * constructor. One clears dropped-event counts in SQLite, one posts a gzipped JSON upload over
 * HTTP, and one forwards a finished Task into a TaskCompletionSource. A local com.sun HttpServer
 * plays the remote end, so the request body, the API key header and each kind of reply can be
 * checked. SettingsLoadSuccess covers the failure path of forwarding.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import p3.b_2;
import z3.u_2;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    @Test
    public void cleanUpDropsLoggedEventsAndStampsTheUploadTime() {
        // An in-memory database; the first u_2 is used only to run onCreate and build the tables.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        u_2 store = new u_2(() -> 1234L);
        store.onCreate(db);
        db.execSQL("INSERT INTO log_event_dropped VALUES ('app', 1, 3), ('app', 2, 5)");
        // The dispatcher gets a second u_2 whose supplier returns 98765, distinct from the 1234
        // used at creation, so the stamp checked below shows which one was read.
        new TaskDispatcher(new u_2(() -> 98765L), 0).a(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(98765L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }

    @Test
    public void uploadPostsGzippedJsonAndReadsEachKindOfAnswer() throws Exception {
        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String[] received = new String[2];
        server.createContext("/ok", exchange -> {
            // Records the decompressed body and the X-Goog-Api-Key header for the assertions
            // below.
            received[0] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            received[1] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            // The reply is gzipped and advertised as such, so the client must decompress it to
            // reach the 42.
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream body = new GZIPOutputStream(exchange.getResponseBody())) {
                body.write("{\"nextRequestWaitMillis\": 42}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/elsewhere");
            // A length of −1 tells HttpExchange there is no response body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/busy", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            b_2.b_3 ok = upload(new b_2.a_2(new URL(base + "/ok"), Map.of("events", 2), "key"));
            assertEquals(200, ok.a);
            assertEquals(42L, ok.c);
            // The map arrives as compact JSON, and the key as the X-Goog-Api-Key header.
            assertEquals("{\"events\":2}", received[0]);
            assertEquals("key", received[1]);

            // A 302 is returned as is, with its Location header in b, rather than being followed.
            b_2.b_3 moved = upload(new b_2.a_2(new URL(base + "/moved"), Map.of(), null));
            assertEquals(302, moved.a);
            assertEquals(new URL("http://127.0.0.1/elsewhere"), moved.b);
            assertEquals(503, upload(new b_2.a_2(new URL(base + "/busy"), Map.of(), null)).a);
            // A payload that is not a map comes back as 400.
            assertEquals(400, upload(new b_2.a_2(new URL(base + "/ok"), "not a map", null)).a);
        } finally {
            server.stop(0);
        }
        int closedPort;
        // Binding and then closing a socket leaves a loopback port with no listener, so the
        // connection is refused and reported as 500.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, upload(new b_2.a_2(new URL("http://127.0.0.1:" + closedPort + "/"), Map.of(), null)).a);
    }

    private static b_2.b_3 upload(b_2.a_2 request) {
        return (b_2.b_3) new TaskDispatcher(new b_2(5000), 2).a(request);
    }

    @Test
    public void continuationsForwardResultOrFailureToTheSource() {
        TaskCompletionSource<Object> succeeded = new TaskCompletionSource<>();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        IOException error = new IOException("lost");
        Tasks.forResult("done").continueWith(new TaskDispatcher(succeeded, 0));
        Tasks.forException(error).continueWith(new SettingsLoadSuccess(failed, 0));
        // continueWith without an executor runs on the main thread, so the main looper must be
        // idled before either source is complete.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", succeeded.getTask().getResult());
        // The success continuation hands on the result, and the failure one passes the very same
        // exception instance.
        assertSame(error, failed.getTask().getException());
    }
}
