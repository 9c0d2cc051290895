package hussein.apps.talabaty.Fragments.Orders;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import hussein.apps.talabaty.Fragments.OrdersResponse;
import hussein.apps.talabaty.Utils.volley.Resource;

/**
 * Keeps the orders list's data across configuration changes; it loads the first page when it is made (the screen
 * calls getOrders("") again only to reload). Each getOrders call loads one page
 * (the filter is the query string: "" for the first page, then the next page's query); every page
 * request is merged into liveDataMerger so pages arrive in one LiveData.
 */
public class OrdersFragViewModel extends ViewModel {
    private final OrdersRepository ordersRepository;
    public final MediatorLiveData<Resource<OrdersResponse>> liveDataMerger = new MediatorLiveData<>();

    public OrdersFragViewModel(OrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
        getOrders("");
    }

    public void getOrders(String filter) {
        // Earlier requests stay attached as sources, so a page already asked for still delivers
        // here after the next page is requested.
        liveDataMerger.addSource(ordersRepository.getOrders(filter), liveDataMerger::setValue);
    }
}
