package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A request as the handlers see it: method, path below the API root, headers, and the fields of
 * the query string and body. Bodies come in three forms: form-encoded (Volley getParams, Retrofit
 * @FormUrlEncoded), JSON (Retrofit @Body) and multipart (Retrofit @Multipart); form and multipart
 * text fields, and the top-level values of a JSON object, are all read through param().
 */
public class ApiRequest {

    private final String method;
    private final String path;
    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final Map<String, UploadedFile> files;
    private final JsonElement json;
    private Map<String, String> pathParams = Collections.emptyMap();

    private ApiRequest(String method, String path, Map<String, List<String>> headers,
                       Map<String, List<String>> query, Map<String, List<String>> form,
                       Map<String, UploadedFile> files, JsonElement json) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = query;
        this.form = form;
        this.files = files;
        this.json = json;
    }

    /**
     * @param headers header names in any case; they are looked up case-insensitively
     */
    public static ApiRequest parse(String method, String path, String rawQuery,
                                   Map<String, List<String>> headers, byte[] body) {
        Map<String, List<String>> lowerHeaders = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            lowerHeaders.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
        }

        Map<String, List<String>> query = parseFormEncoded(rawQuery);
        Map<String, List<String>> form = new LinkedHashMap<>();
        Map<String, UploadedFile> files = new LinkedHashMap<>();
        JsonElement json = null;

        String contentType = first(lowerHeaders.get("content-type"));
        String lowerType = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (lowerType.startsWith("application/json")) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    json = null;
                }
            } else if (lowerType.startsWith("multipart/form-data")) {
                parseMultipart(body, boundaryOf(contentType), form, files);
            } else {
                // Volley's default body type and Retrofit's @FormUrlEncoded
                form = parseFormEncoded(new String(body, StandardCharsets.UTF_8));
            }
        }
        return new ApiRequest(method, path, lowerHeaders, query, form, files, json);
    }

    public String method() {
        return method;
    }

    /**
     * The path below the API root, without a leading slash, e.g. "login" or
     * "loyaltyProgram/challenge/3".
     */
    public String path() {
        return path;
    }

    public String header(String name) {
        return first(headers.get(name.toLowerCase(Locale.ROOT)));
    }

    /**
     * The token of an "Authorization: Bearer <token>" header, or null when there is none (Volley
     * sends "Bearer " with an empty token before login).
     */
    public String bearerToken() {
        String authorization = header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = authorization.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /**
     * A field from the body (form, multipart text or top-level JSON value) or else the query
     * string; null when absent.
     */
    public String param(String name) {
        List<String> values = params(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /**
     * Every value of a field; repeated form fields such as "specific_days[]" give several.
     */
    public List<String> params(String name) {
        List<String> values = form.get(name);
        if (values != null) {
            return values;
        }
        if (json != null && json.isJsonObject()) {
            JsonElement value = json.getAsJsonObject().get(name);
            if (value != null && !value.isJsonNull()) {
                List<String> list = new ArrayList<>();
                if (value.isJsonArray()) {
                    for (JsonElement item : value.getAsJsonArray()) {
                        list.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                    }
                } else {
                    list.add(value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
                return list;
            }
        }
        values = query.get(name);
        return values != null ? values : Collections.<String>emptyList();
    }

    /**
     * A field as trimmed text, or "" when absent.
     */
    public String text(String name) {
        String value = param(name);
        return value == null ? "" : value.trim();
    }

    /**
     * A whole-number field, or the fallback when absent or not a number.
     */
    public long longParam(String name, long fallback) {
        String value = param(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * All body and query fields (first value of each), e.g. for endpoints that take any key.
     */
    public Map<String, String> allParams() {
        Map<String, String> all = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : query.entrySet()) {
            all.put(entry.getKey(), first(entry.getValue()));
        }
        if (json != null && json.isJsonObject()) {
            for (String key : json.getAsJsonObject().keySet()) {
                all.put(key, param(key));
            }
        }
        for (Map.Entry<String, List<String>> entry : form.entrySet()) {
            all.put(entry.getKey(), first(entry.getValue()));
        }
        return all;
    }

    /**
     * The parsed JSON body, or null when the body was not JSON.
     */
    public JsonElement json() {
        return json;
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /**
     * A file part of a multipart body, or null.
     */
    public UploadedFile file(String name) {
        return files.get(name);
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    void setPathParams(Map<String, String> pathParams) {
        this.pathParams = pathParams;
    }

    /**
     * A file sent as one part of a multipart body.
     */
    public static class UploadedFile {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        UploadedFile(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static String first(List<String> values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> parseFormEncoded(String text) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.computeIfAbsent(decode(name), k -> new ArrayList<>()).add(decode(value));
        }
        return fields;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    private static String boundaryOf(String contentType) {
        for (String part : contentType.split(";")) {
            String trimmed = part.trim();
            if (trimmed.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String boundary = trimmed.substring("boundary=".length());
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
                return boundary;
            }
        }
        return null;
    }

    /**
     * Splits a multipart body at its boundary lines; each part has headers, a blank line, then
     * its content. Parts with a file name go to files, the others to the text fields.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> form,
                                       Map<String, UploadedFile> files) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(body, delimiter, 0);
        while (position >= 0) {
            int partStart = position + delimiter.length;
            // "--" right after a boundary closes the body
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart = skipLineBreak(body, partStart);
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next;
            // the line break before the next boundary belongs to the boundary
            if (partEnd >= 2 && body[partEnd - 2] == '\r' && body[partEnd - 1] == '\n') {
                partEnd -= 2;
            } else if (partEnd >= 1 && body[partEnd - 1] == '\n') {
                partEnd -= 1;
            }
            readPart(body, partStart, partEnd, form, files);
            position = next;
        }
    }

    private static void readPart(byte[] body, int start, int end, Map<String, List<String>> form,
                                 Map<String, UploadedFile> files) {
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headerEnd = indexOf(body, blankLine, start);
        if (headerEnd < 0 || headerEnd > end) {
            return;
        }
        String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        int contentStart = headerEnd + blankLine.length;
        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : headerText.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String headerName = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String headerValue = line.substring(colon + 1).trim();
            if (headerName.equals("content-disposition")) {
                name = dispositionValue(headerValue, "name");
                fileName = dispositionValue(headerValue, "filename");
            } else if (headerName.equals("content-type")) {
                contentType = headerValue;
            }
        }
        if (name == null) {
            return;
        }
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(body, contentStart, Math.max(0, end - contentStart));
        if (fileName != null) {
            files.put(name, new UploadedFile(fileName, contentType, content.toByteArray()));
        } else {
            form.computeIfAbsent(name, k -> new ArrayList<>())
                    .add(new String(content.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private static String dispositionValue(String header, String key) {
        for (String part : header.split(";")) {
            String trimmed = part.trim();
            int equals = trimmed.indexOf('=');
            if (equals < 0 || !trimmed.substring(0, equals).trim().equalsIgnoreCase(key)) {
                continue;
            }
            String value = trimmed.substring(equals + 1).trim();
            if (value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            return value;
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int position) {
        if (position + 1 < body.length && body[position] == '\r' && body[position + 1] == '\n') {
            return position + 2;
        }
        if (position < body.length && body[position] == '\n') {
            return position + 1;
        }
        return position;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
