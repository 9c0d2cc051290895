package hussein.apps.talabaty.Fragments.Shop.di;

import android.app.Activity;

import hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen.HomeShopRepository;
import hussein.apps.talabaty.Fragments.Orders.OrdersRepository;
import hussein.apps.talabaty.Fragments.Shop.SearchRepository;
import hussein.apps.talabaty.Fragments.Wallet.WalletRepository;

/**
 * Holds one shared instance; each provide call builds a new repository for the given activity
 * (the same shape as dialog.profiles.di.Injection, for the shop, orders and wallet screens).
 */
public class Injection {

    private static Injection injection;

    public static Injection getInstance() {
        // Built on the first call. The second null check inside the lock stops two threads that
        // both saw null from each creating an instance.
        if (injection == null) {
            synchronized (Injection.class) {
                if (injection == null) {
                    injection = new Injection();
                }
            }
        }
        return injection;
    }

    /**
     * Each call builds a new repository, so a caller that needs to share one must keep the
     * returned instance.
     */
    public HomeShopRepository provideHomeShopRepository(Activity activity) {
        return new HomeShopRepository(activity);
    }

    public OrdersRepository provideOrdersRepository(Activity activity) {
        return new OrdersRepository(activity);
    }

    public SearchRepository provideSearchRepository(Activity activity) {
        return new SearchRepository(activity);
    }

    public WalletRepository provideWalletRepository(Activity activity) {
        return new WalletRepository(activity);
    }
}
