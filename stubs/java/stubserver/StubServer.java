// Stand-in for the shop's servers (test double, not the real service): the HTTP server.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that stands in for the shop's servers. The app reaches it
 * through the setting {@code -Dshop.server=http://127.0.0.1:PORT}, which points every ApiConfig
 * host at it keeping the host as the first path segment ({@code /mallapi.shopsite.example/api/...}).
 *
 * <p>Every answer of the app's API is the envelope {@code {"state":1,"msg":"成功","data":...}}:
 * state 1 is success and data is the object (or list) the caller's Vo class is read from; any other
 * state is an error the app handles (4003 not logged in, -1 a refused check with its message...).
 * A path no area answers gets HTTP 404.
 *
 * <p>Start: {@code java -cp <classpath> stubserver.StubServer [port]} (no port: 8089; 0: any free
 * port; the SMS codes it sends are printed). Tests: {@link #start(int)}, {@link #port()}, {@link #url()},
 * {@link #lastSmsCode()}, {@link #stop()}.
 */
public final class StubServer {

    private static StubServer running;
    private static volatile boolean quiet;

    private final HttpServer http;
    private final ExecutorService executor;
    private volatile Store store;
    private final Routes routes = new Routes();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        for (Api api : Areas.ALL) api.register(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    // ---------------------------------------------------------------- static API for tests

    /** Starts the server on this port (0: any free port) with a fresh store from the seed; stops a running one first. Returns the port. */
    public static synchronized int start(int port) {
        stop();
        try {
            running = new StubServer(port, Store.fromSeed());
        } catch (IOException e) {
            throw new IllegalStateException("stubserver could not listen on port " + port, e);
        }
        return port();
    }

    /** Gives the running server a fresh store from the seed (same port), so each test starts from the same data. */
    public static synchronized void reset() {
        if (running == null) throw new IllegalStateException("stubserver is not running");
        running.store = Store.fromSeed();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    public static synchronized int port() {
        if (running == null) throw new IllegalStateException("stubserver is not running");
        return running.http.getAddress().getPort();
    }

    /** The value for the shop.server setting, e.g. {@code http://127.0.0.1:41234}. */
    public static String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The running server's store, e.g. for a test to change data the app cannot (mark an order sent); lock it while doing so. */
    public static synchronized Store store() {
        if (running == null) throw new IllegalStateException("stubserver is not running");
        return running.store;
    }

    /** The last SMS code sent (to any phone), or null. */
    public static String lastSmsCode() {
        Store store = store();
        synchronized (store) {
            return store.lastSmsCode();
        }
    }

    /** The SMS code last sent to this phone, or null. */
    public static String lastSmsCode(String phone) {
        Store store = store();
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /** Turns the request log off (true) or on. */
    public static void setQuiet(boolean q) {
        quiet = q;
    }

    static void log(String line) {
        if (!quiet) System.out.println("[stubserver] " + line);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        log("listening on " + url() + " (" + running.routes.size() + " endpoints); use -Dshop.server=" + url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = Routes.normalize(java.net.URLDecoder.decode(raw, StandardCharsets.UTF_8));
            int slash = path.indexOf('/');
            String host = slash < 0 ? path : path.substring(0, slash);
            String rest = slash < 0 ? "" : path.substring(slash + 1);
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Handler handler = routes.find(host, rest);
            if (handler == null) {
                log(ex.getRequestMethod() + " /" + path + " -> 404");
                JSONObject env = envelope(404, "no such endpoint: /" + path, null);
                write(ex, 404, "application/json; charset=utf-8", toJson(env));
                return;
            }
            Object answer;
            int state = 1;
            String msg = "成功";
            Store st = store;
            synchronized (st) {
                try {
                    Req req = new Req(ex.getRequestMethod(), host, rest, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, st);
                    answer = handler.handle(req);
                } catch (ApiError e) {
                    answer = null;
                    state = e.state;
                    msg = e.getMessage();
                }
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + state + (state == 1 ? "" : " " + msg));
            if (answer instanceof Raw) {
                Raw r = (Raw) answer;
                for (String[] h : r.headers) ex.getResponseHeaders().add(h[0], h[1]);
                write(ex, r.status, r.contentType, r.body);
            } else {
                write(ex, 200, "application/json; charset=utf-8", toJson(envelope(state, msg, answer)));
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            e.printStackTrace();
            write(ex, 500, "application/json; charset=utf-8", toJson(envelope(500, String.valueOf(e), null)));
        } finally {
            ex.close();
        }
    }

    static JSONObject envelope(int state, String msg, Object data) {
        JSONObject env = new JSONObject(new LinkedHashMap<>());
        env.put("state", state);
        env.put("msg", msg);
        env.put("data", data);
        return env;
    }

    private static byte[] toJson(Object value) {
        return JSON.toJSONString(value, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void write(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
