package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * An HTTP status code and a JSON body.
 *
 * The app reads two envelopes: Volley handlers and most Retrofit models read
 * {status, message, data}, while the Retrofit ApiResponse<T> reads {success, message, data}.
 * Several paths are called through both clients (getCoveredAreas, reportConversionData,
 * recentPayments, tomorrowOrders, transaction), so every envelope built here carries both
 * "status" and "success" with the same value.
 */
public class Reply {

    private final int code;
    private final JsonObject body;
    /** where a redirect (HTTP 302) sends the client, else null */
    private String location;

    public Reply(int code, JsonObject body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public JsonObject body() {
        return body;
    }

    public String location() {
        return location;
    }

    /**
     * HTTP 302 to the address, as a payment page sends the browser on to its result.
     */
    public static Reply redirect(String location) {
        Reply reply = new Reply(302, envelope(true, "", null));
        reply.location = location;
        return reply;
    }

    /**
     * HTTP 200, status true, with a message and data (data may be null: then the key is left out).
     */
    public static Reply ok(String message, JsonElement data) {
        return new Reply(200, envelope(true, message, data));
    }

    /**
     * HTTP 200, status false: a refusal the app shows from "message" (wrong password, email taken).
     */
    public static Reply refused(String message) {
        return new Reply(200, envelope(false, message, null));
    }

    /**
     * An HTTP error code with status false and a message, as the app's error listeners read it.
     */
    public static Reply error(int code, String message) {
        JsonObject body = envelope(false, message, null);
        body.addProperty("statusCode", code);
        return new Reply(code, body);
    }

    /**
     * HTTP 401 for a request whose bearer token no login handed out (or a logout forgot).
     */
    public static Reply unauthenticated() {
        return error(401, "Unauthenticated.");
    }

    /**
     * A reply whose business result is carried by the HTTP status code (createOrder 201/202...),
     * with the usual envelope.
     */
    public static Reply withCode(int code, boolean status, String message, JsonElement data) {
        return new Reply(code, envelope(status, message, data));
    }

    public static JsonObject envelope(boolean status, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("success", status);
        body.addProperty("message", message == null ? "" : message);
        if (data != null) {
            body.add("data", data);
        }
        return body;
    }
}
