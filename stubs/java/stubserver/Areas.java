// Stand-in for the shop's servers (test double, not the real service): the list of API areas.
package stubserver;

/**
 * Every area of the API the server answers. An area is one class registering its routes; to add
 * endpoints for another part of the app, write its class and add it here.
 */
final class Areas {

    static final Api[] ALL = {
            new StartApi(),
            new AccountApi(),
            new AccountSafetyApi(),
            new GoodsApi(),
            new ShopApi(),
            new CartApi(),
            new AddressApi(),
            new OrderApi(),
            new OrderMoreApi(),
            new PayApi(),
            new MeApi(),
            new MemberAreaApi(),
            new LegacyApi(),
            new HomeApi(),
            new DirectApi(),
            new ManagerApi(),
            new WholesaleApi(),
            new OaoApi(),
            new Assets(),
            // last: it leaves to the areas above the paths they answer
            new UnreachedApi(),
    };

    private Areas() {
    }
}
