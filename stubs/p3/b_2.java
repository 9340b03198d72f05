package p3;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the log upload backend of Play services' data transport runtime (not served): its
 * request encoder, read timeout, request and response.
 */
public class b_2 {
    public final JsonEncoder a = new JsonEncoder();
    public final int g_2;

    public b_2(int readTimeout) {
        this.g_2 = readTimeout;
    }

    /** Writes a request body, a map of values, as JSON to the writer and flushes it. */
    public static final class JsonEncoder {
        public void a(Object body, Writer writer) throws j7.b_2, IOException {
            if (!(body instanceof Map)) {
                throw new j7.b_2("Cannot encode " + body);
            }
            writer.write(new JSONObject((Map) body).toString());
            writer.flush();
        }
    }

    /** A request: where it goes, its body and the optional API key. */
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    /** A response: status code, redirect target, and how long to wait before the next request. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int status, URL redirect, long nextRequestWaitMillis) {
            this.a = status;
            this.b = redirect;
            this.c = nextRequestWaitMillis;
        }
    }
}
