// Stand-in for the shop's servers (test double, not the real service): one endpoint.
package stubserver;

/**
 * One endpoint. Returns the value sent as the envelope's "data" (a JSONObject, a JSONArray, a
 * plain value or null), or a {@link Raw} body for hosts whose callers parse their own format.
 */
public interface Handler {
    Object handle(Req req);
}
