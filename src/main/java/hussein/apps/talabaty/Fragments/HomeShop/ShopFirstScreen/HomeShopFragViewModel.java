package hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import hussein.apps.talabaty.ModelApi.homeshop.HomeShopResponse;
import hussein.apps.talabaty.Utils.volley.Resource;

/**
 * Keeps the explore screen's data across configuration changes; it loads the data when it is made (the
 * screen calls getExplore again only to refresh or retry). Every getExplore call starts a new
 * request; liveDataMerger follows the latest one, so the screen observes a single LiveData.
 */
public class HomeShopFragViewModel extends ViewModel {
    private final HomeShopRepository homeShopRepository;
    private LiveData<Resource<HomeShopResponse>> exploreSource;
    public final MediatorLiveData<Resource<HomeShopResponse>> liveDataMerger = new MediatorLiveData<>();

    public HomeShopFragViewModel(HomeShopRepository homeShopRepository) {
        this.homeShopRepository = homeShopRepository;
        // The screen shows its loading child from the start: the first load begins here.
        getExplore();
    }

    public void getExplore() {
        // Detaching the previous request keeps a slower, older reply from overwriting the newer
        // one in liveDataMerger.
        if (exploreSource != null) {
            liveDataMerger.removeSource(exploreSource);
        }
        exploreSource = homeShopRepository.getExplore();
        // Each value of the latest request is passed on unchanged.
        liveDataMerger.addSource(exploreSource, liveDataMerger::setValue);
    }
}
