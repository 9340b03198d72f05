package q3;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the upload response parser of Play services' data transport runtime (not served).
 */
public final class n {
    private n() {
    }

    /** Reads a JSON body and takes its nextRequestWaitMillis (0 when absent). */
    public static Object a(BufferedReader reader) throws IOException, JSONException {
        StringBuilder body = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) {
            body.append(line);
        }
        return new h_2(new JSONObject(body.toString()).optLong("nextRequestWaitMillis"));
    }
}
