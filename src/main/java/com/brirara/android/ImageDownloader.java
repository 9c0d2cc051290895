/*
 * Sends HTTP POSTs and image GETs on a shared cached thread pool, each on its own connection with
 * 30 second connect and read timeouts. request posts JSON with extra headers, sendRequest posts an
 * encrypted CReq to the transaction's ACS URL, sendError posts an error message and only logs the
 * outcome, and download decodes a bitmap. Every connection is built by open, every POST goes
 * through post, and deliver decides whether a callback runs on the main thread or on the worker.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Network transport of the SDK: JSON requests to the 3DS server, challenge messages to the ACS
 * and image downloads. All work runs on a background thread.
 */
final class ImageDownloader {

    private static final String TAG = "ai";
    private static final String JOSE_CONTENT_TYPE = "application/jose; charset=UTF-8";
    private static final int TIMEOUT_MILLIS = 30000;

    /**
     * Cached pool: a new thread is made when none is idle and idle threads are reused, so
     * concurrent calls do not queue behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Used by deliver to post results onto the main looper.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageDownloader() {
    }

    /**
     * Answer of a request. onSuccess gets the body and its content type. A network failure goes to
     * onFailure; by default an error status (onError) and an unexpected exception
     * (onRuntimeError) do too.
     */
    interface MessageCallback {

        void onSuccess(String response, String contentType);

        void onFailure(Exception exception);

        /**
         * request routes an HTTP status outside 200-299 here; overriding it lets a caller tell a
         * server refusal apart from a network failure.
         */
        default void onError(Exception exception) {
            onFailure(exception);
        }

        /**
         * request routes any RuntimeException here, and sendRequest routes a socket timeout here.
         */
        default void onRuntimeError(Exception exception) {
            onFailure(exception);
        }
    }

    /**
     * Answer of an image download.
     */
    interface ImageCallback {

        void onDownloaded(Bitmap bitmap);

        void onFailed(Exception exception);
    }

    /**
     * POSTs body as JSON to url with the given extra headers. With callbackOnMainThread the
     * callback runs on the main thread, else on the worker thread.
     */
    static void request(String url, Map<String, String> requestOptions, JSONObject body, boolean callbackOnMainThread,
                        MessageCallback callback) {
        // The body is turned into text on the caller's thread, before the task is queued.
        final String json = body.toString();
        executor.execute(() -> {
            // Each branch only builds the callback; deliver runs it exactly once after the try.
            Runnable result;
            try {
                Response response = post(url, requestOptions, "application/json; charset=UTF-8", json);
                if (response.isSuccessful()) {
                    result = () -> callback.onSuccess(response.body, response.contentType);
                } else {
                    // The error body is kept in the message, so a 400 answer with JSON text reads
                    // "Server answered 400: {...}".
                    IOException error = new IOException("Server answered " + response.status + ": " + response.body);
                    result = () -> callback.onError(error);
                }
            } catch (IOException e) {
                result = () -> callback.onFailure(e);
            } catch (RuntimeException e) {
                // Unchecked failures are caught too, so the callback is still called once.
                result = () -> callback.onRuntimeError(e);
            }
            deliver(result, callbackOnMainThread);
        });
    }

    /**
     * Encrypts the CReq and sends it to the ACS. The callback runs on the worker thread; a timeout
     * goes to onRuntimeError, other network failures and error statuses to onFailure.
     */
    static void sendRequest(CReqMessage message, MessageCallback callback) {
        executor.execute(() -> {
            try {
                // Encryption runs on the worker as well, so its failures also reach the catch
                // blocks below.
                String encrypted = message.encryptCReq();
                Response response = post(message.transactionContext.getAcsUrl(), null, JOSE_CONTENT_TYPE, encrypted);
                // A 2xx answer with an empty body is also a failure, since there is no message to
                // parse.
                if (response.isSuccessful() && !response.body.isEmpty()) {
                    callback.onSuccess(response.body, response.contentType);
                } else {
                    callback.onFailure(new IOException("ACS answered " + response.status));
                }
            } catch (SocketTimeoutException e) {
                callback.onRuntimeError(e);
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * Sends an error message to the ACS; the answer, if any, is not used.
     */
    static void sendError(SdkErrorMessage errorMessage) {
        // The URL and JSON are read before queueing, so later reassignment of errorMessage fields
        // does not change what is sent.
        final String url = errorMessage.acsUrl;
        final String json = errorMessage.toJson();
        executor.execute(() -> {
            try {
                Response response = post(url, null, "application/json; charset=UTF-8", json);
                // Only the status is logged; the body is read but unused.
                Log.d(TAG, "Error message sent, ACS answered " + response.status);
            } catch (Exception e) {
                Log.d(TAG, "Could not send error message", e);
            }
        });
    }

    /**
     * Downloads an image; the callback runs on the main thread.
     */
    static void download(String url, ImageCallback callback) {
        executor.execute(() -> {
            Runnable result;
            try {
                HttpURLConnection connection = open(url);
                try {
                    int status = connection.getResponseCode();
                    // A non-2xx status becomes an IOException, so it takes the same onFailed path
                    // as network errors.
                    if (status < 200 || status >= 300) {
                        throw new IOException("Image server answered " + status);
                    }
                    Bitmap bitmap;
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    // decodeStream returns null for data that is not a decodable image, which is
                    // treated as a failure.
                    if (bitmap == null) {
                        throw new IOException("Not an image: " + url);
                    }
                    result = () -> callback.onDownloaded(bitmap);
                } finally {
                    // Disconnect runs whether decoding succeeded or threw.
                    connection.disconnect();
                }
            } catch (Exception e) {
                result = () -> callback.onFailed(e);
            }
            // Image results always go to the main thread.
            deliver(result, true);
        });
    }

    private static void deliver(Runnable result, boolean onMainThread) {
        if (onMainThread) {
            mainHandler.post(result);
        } else {
            // Runs the callback on the current worker thread.
            result.run();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The limits apply separately: 30 s to connect and 30 s for each blocking read.
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }

    private static Response post(String url, Map<String, String> headers, String contentType, String body)
            throws IOException {
        HttpURLConnection connection = open(url);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // Extra headers are set after Content-Type, so a Content-Type entry in headers
                    // replaces it.
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // For a non-2xx status the body comes from the error stream, which can be null; in
            // that case the body is the empty string.
            InputStream in = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            return new Response(status, connection.getContentType(), in == null ? "" : read(in));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        // The stream is closed once read, even when reading throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Bytes are gathered first and decoded once as UTF-8, so a multi-byte character split
            // across two 4096-byte reads stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Status, content type and full body of one POST, read before the connection is closed.
     */
    private static final class Response {
        final int status;
        final String contentType;
        final String body;

        Response(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        boolean isSuccessful() {
            // Only 200-299 counts as success; for example, a 204 with no body passes here, and
            // sendRequest's empty-body check then fails it.
            return status >= 200 && status < 300;
        }
    }
}
