// Stand-in for the shop's servers (test double, not the real service): one parsed request.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as the handlers see it. Parameters come from the query string, a form or multipart
 * body, or a JSON body, in the forms NetworkManager and OkGoUtil send them. Most mall calls carry
 * their fields as one JSON string under "data" (NewRequestParams.b2cData/putData): that object is
 * {@link #data}, and {@link #in()} is the parameters with data's fields over them.
 */
public final class Req {

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String field, fileName, contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method, host, path;
    public final Headers headers;
    public final JSONObject params = new JSONObject(new LinkedHashMap<>());
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** The "data" parameter parsed (a JSONObject, a JSONArray or the plain value), or null. */
    public final Object data;
    public final Store store;
    private final JSONObject in;

    Req(String method, String host, String path, String rawQuery, Headers headers, byte[] body, Store store) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.headers = headers;
        this.store = store;
        if (rawQuery != null) parseForm(rawQuery);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("multipart/")) {
                parseMultipart(body, boundary(headers.getFirst("Content-Type")));
            } else if (type.contains("json") || (!type.contains("form") && text.trim().startsWith("{"))) {
                Object parsed = JSON.parse(text);
                if (parsed instanceof JSONObject) params.putAll((JSONObject) parsed);
                else params.put("body", parsed);
            } else {
                parseForm(text);
            }
        }
        Object d = params.get("data");
        if (d instanceof String) {
            String t = ((String) d).trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try {
                    d = JSON.parse(t);
                } catch (RuntimeException e) {
                    // kept as text
                }
            }
        }
        data = d;
        in = new JSONObject(new LinkedHashMap<>());
        in.putAll(params);
        if (data instanceof JSONObject) in.putAll((JSONObject) data);
    }

    /** The parameters with the fields of "data" over them. */
    public JSONObject in() {
        return in;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public boolean has(String key) {
        return str(key) != null;
    }

    /** The value as text; absent, empty-after-trim or the text "null" (a null sent as a form value) give null. */
    public String str(String key) {
        Object v = in.get(key);
        if (v == null) return null;
        String s = v instanceof String ? (String) v : JSON.toJSONString(v);
        if (v instanceof String) s = s.trim();
        return s.isEmpty() || "null".equals(s) ? null : s;
    }

    public String str(String key, String def) {
        String s = str(key);
        return s == null ? def : s;
    }

    public int integer(String key, int def) {
        String s = str(key);
        if (s == null) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long longValue(String key, long def) {
        String s = str(key);
        if (s == null) return def;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double number(String key, double def) {
        String s = str(key);
        if (s == null) return def;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean bool(String key, boolean def) {
        String s = str(key);
        if (s == null) return def;
        return "true".equalsIgnoreCase(s) || "1".equals(s) || "YES".equalsIgnoreCase(s);
    }

    /** A list value, also when sent as JSON text (e.g. {@code "[\"KEY\"]"}) or as comma-separated text. */
    public JSONArray array(String key) {
        Object v = in.get(key);
        if (v == null) return new JSONArray();
        if (v instanceof JSONArray) return (JSONArray) v;
        String s = v.toString().trim();
        if (s.startsWith("[")) return JSON.parseArray(s);
        JSONArray out = new JSONArray();
        for (String part : s.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    public JSONObject object(String key) {
        Object v = in.get(key);
        if (v instanceof JSONObject) return (JSONObject) v;
        if (v instanceof String && ((String) v).trim().startsWith("{")) return JSON.parseObject((String) v);
        return new JSONObject();
    }

    /** Page number as the app sends it ("page", "currentPage", "pageNum", "current"), from 1. */
    public int page() {
        for (String k : new String[]{"page", "currentPage", "pageNum", "current", "pageNo"}) {
            if (has(k)) return Math.max(1, integer(k, 1));
        }
        return 1;
    }

    /** Page size as the app sends it ("pageSize", "page_size", "pagesize", "size", "limit"). */
    public int pageSize() {
        for (String k : new String[]{"pageSize", "page_size", "pagesize", "size", "limit", "rows"}) {
            if (has(k)) return Math.max(1, integer(k, 10));
        }
        return 10;
    }

    /** The logged-in member, from the qltoken header; without a known token the request is refused with 4003. */
    public JSONObject member() {
        JSONObject m = memberOrNull();
        if (m == null) throw new ApiError(4003, "登录已失效，请重新登录");
        return m;
    }

    public JSONObject memberOrNull() {
        return store.memberByToken(header("qltoken"));
    }

    // ---------------------------------------------------------------- parsing

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                String b = part.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headerEnd + 4, Math.max(0, end - headerEnd - 4));
            String name = attribute(partHeaders, "name");
            String fileName = attribute(partHeaders, "filename");
            if (name != null) {
                if (fileName != null) {
                    String ct = null;
                    for (String line : partHeaders.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                    }
                    files.put(name, new Upload(name, fileName, ct, content.toByteArray()));
                } else {
                    params.put(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
