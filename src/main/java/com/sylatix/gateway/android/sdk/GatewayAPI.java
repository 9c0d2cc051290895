/*
 * updateSession builds the session URL from GatewaySDK's base URL and merchant id and from the
 * Session's id and API version. It turns the request into JSON and queues send on a background
 * executor. send performs one HTTP exchange and parses the answer into a GatewayMap, using read to
 * drain the response stream. The executor and Gson are static and shared by every call, so
 * requests run one at a time in the order they were queued.
 */
package com.sylatix.gateway.android.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls to the gateway's REST API. Requests run on a background thread; the callback is told on
 * the main thread. Only an answer from the gateway with a 2xx status counts as success: a network
 * failure or any other status is reported through onError, so a card is never accepted without the
 * gateway's word.
 */
public final class GatewayAPI {

    /**
     * Only one thread, so a slow request holds up every request queued after it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Gson gson = new Gson();

    private GatewayAPI() {
    }

    /**
     * Adds the card details in request to the session on the gateway (PUT
     * .../api/rest/version/{apiVersion}/merchant/{merchantId}/session/{sessionId}).
     */
    public static void updateSession(Session session, GatewayMap request, GatewayCallback callback) {
        // Bound to the main looper whatever thread calls this, so every callback below is posted
        // there.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (!GatewaySDK.isInitialized()) {
            // Even this early error is posted, so it too reaches the callback on the main thread.
            handler.post(() -> callback.onError(new IllegalStateException("Gateway SDK is not initialized")));
            return;
        }
        // For example, version "61", merchant "M1" and session "S1" give the path
        // /api/rest/version/61/merchant/M1/session/S1 after the base URL.
        final String url = GatewaySDK.getBaseUrl() + "/api/rest/version/" + session.getApiVersion()
                + "/merchant/" + GatewaySDK.getMerchantId() + "/session/" + session.getId();
        // Serialized here on the calling thread, so changes made to request after this call do not
        // reach the body.
        final String body = gson.toJson(request);
        executor.execute(() -> {
            try {
                GatewayMap response = send("PUT", url, body);
                handler.post(() -> callback.onSuccess(response));
            } catch (Exception e) {
                handler.post(() -> callback.onError(e));
            }
        });
    }

    private static GatewayMap send(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Error bodies come from the error stream, which can be null; null reads as empty
            // text.
            InputStream in = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            if (status < 200 || status >= 300) {
                // For example, a 400 with body {"x":1} gives "Gateway answered 400: {"x":1}", and
                // a 400 with no body gives just "Gateway answered 400".
                throw new IOException("Gateway answered " + status + (text.isEmpty() ? "" : ": " + text));
            }
            // An empty 2xx body, or one Gson reads as null, gives an empty GatewayMap; JSON
            // numbers arrive as Double.
            Map<String, Object> map = text.isEmpty() ? null
                    : gson.fromJson(text, new TypeToken<Map<String, Object>>() {
                    }.getType());
            // The GatewayMap constructor also wraps nested objects, so dotted-path get works on
            // the answer.
            return map == null ? new GatewayMap() : new GatewayMap(map);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Copies the stream in 4 KB chunks until read returns -1, decodes it as UTF-8 and closes the
     * stream.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
