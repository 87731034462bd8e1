// Stand-in for the shop's servers (test double, not the real service): one area of endpoints.
package stubserver;

/**
 * One area of the shop's API (log-in, goods, cart...). Each area registers its routes; the list of
 * areas is {@link Areas#ALL}.
 */
public interface Api {
    void register(Routes routes);
}
