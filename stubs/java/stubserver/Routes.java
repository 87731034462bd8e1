// Stand-in for the shop's servers (test double, not the real service): the route table.
package stubserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints by host and path. A path is written as the app appends it to the host, without a
 * leading slash (e.g. {@code api/product/customer/cart/list}); GET and POST reach the same handler.
 */
public final class Routes {

    private final Map<String, Handler> table = new HashMap<>();
    private final Map<String, Handler> wholeHosts = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Map<String, Over> byBusiness = new HashMap<>();

    /** A business's answer to a route, given the route's own handler to build on. */
    public interface Over {
        Object handle(Req req, Handler own);
    }

    public Routes on(String host, String path, Handler handler) {
        String key = key(host, path);
        if (table.containsKey(key)) throw new IllegalStateException("route twice: " + key);
        table.put(key, handler);
        return this;
    }

    /**
     * A handler for this route when the request's "businessCode" is this business (e.g. OAO, the
     * nearby shops, which share the mall's cart and order paths); other requests keep the route's handler.
     */
    public Routes onBusiness(String business, String host, String path, Over handler) {
        byBusiness.put(key(host, path) + "#" + business, handler);
        return this;
    }

    /** A handler for every path of this host that has no route of its own (e.g. the image host). */
    public Routes onHost(String host, Handler handler) {
        wholeHosts.put(host.toLowerCase(), handler);
        return this;
    }

    /** A handler for the paths that start with this prefix, for ids in the path (e.g. {@code region/parent/32}). */
    public Routes onPrefix(String host, String prefix, Handler handler) {
        prefixes.put(key(host, prefix), handler);
        return this;
    }

    Handler find(String host, String path) {
        String key = key(host, path);
        Handler h = table.get(key);
        if (h != null || byBusiness.keySet().stream().anyMatch(k -> k.startsWith(key + "#"))) {
            Handler own = h;
            return req -> {
                Over b = byBusiness.get(key + "#" + req.str("businessCode"));
                if (b != null) return b.handle(req, own);
                if (own == null) throw new ApiError(404, "no such endpoint: /" + key);
                return own.handle(req);
            };
        }
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (key.startsWith(e.getKey())) return e.getValue();
        }
        return wholeHosts.get(host.toLowerCase());
    }

    int size() {
        return table.size() + prefixes.size();
    }

    static String key(String host, String path) {
        return host.toLowerCase() + "/" + normalize(path);
    }

    /** Drops leading and doubled slashes: {@code /merchant//wallet} becomes {@code merchant/wallet}. */
    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }
}
