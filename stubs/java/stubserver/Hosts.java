// Stand-in for the shop's servers (test double, not the real service): the host names it answers for.
package stubserver;

/**
 * The hosts of ApiConfig (and the OAO host of MyConfig) as the first path segment of a request:
 * with the setting {@code shop.server=http://127.0.0.1:8089}, {@code https://mallapi.shopsite.example/api/x}
 * arrives as {@code /mallapi.shopsite.example/api/x}.
 */
public final class Hosts {
    /** ApiConfig.HOST: default host of requests built without one. */
    public static final String MAIN = "www.mainsite.example";
    /** ApiConfig.HOST_GROUP_APPLY: the mall API (goods, cart, orders, coupons, adverts). */
    public static final String MALL = "mallapi.shopsite.example";
    /** ApiConfig.HOST_MERCHANTS_CERTIFICATION and HOST_ANALYTICS: log-in and member centre. */
    public static final String GATEWAY = "gateway.shopsite.example";
    /** ApiConfig.HOST_PAYAPP and HOST_PAYMENT. */
    public static final String PAYAPP = "payapp.shopsite.example";
    /** ApiConfig.HOST2. */
    public static final String BILL = "billapi.shopsite.example";
    /** ApiConfig.HOST1. */
    public static final String B2B_API = "b2bapi.shopsite.example";
    /** ApiConfig.HOST_B2B. */
    public static final String SHOP = "www.shopsite.example";
    /** ApiConfig.HOST_AGREE: uploads. */
    public static final String UPLOAD = "upload.shopsite.example";
    /** ApiConfig.HOST_EVENT_LOG. */
    public static final String EVENT_LOG = "eventlog.shopsite.example";
    /** ApiConfig.HOST_DOMAIN. */
    public static final String DOMAIN = "getapi.mainsite.example";
    /** ApiConfig.HOST_OPENSERVICE: the open services (cloud video credentials). */
    public static final String OPEN_SERVICE = "openservice.shopsite.example";
    /** MyConfig.OAO_API_ONLINE: the nearby-shops (OAO) API. */
    public static final String OAO = "api.example";

    private Hosts() {
    }
}
