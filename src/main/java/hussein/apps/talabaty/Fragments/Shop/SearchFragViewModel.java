/*
 * Holds the search screen's state across configuration changes and passes its product and
 * suggestion queries to SearchRepository, returning the repository's LiveData directly. It also
 * stores the result list's scroll position: save must come before restore.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Utils.volley.Resource;

public class SearchFragViewModel extends ViewModel {
    private SearchRepository searchRepository;
    /**
     * Stays null until saveRecyclerViewState runs, so an early restore passes null to the layout
     * manager.
     */
    private Parcelable mRecyclerViewState;
    /**
     * Starts true and is package-visible so the fragment can read and clear it itself.
     */
    boolean firstOpen = true;

    SearchFragViewModel(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    MutableLiveData<Resource<ProductsByCategoryResponse>> getProductsList(String itemName) {
        return searchRepository.getListOfProducts(itemName);
    }

    MutableLiveData<Resource<SuggestProductRemote>> searchProductsSuggestions() {
        return searchRepository.searchProductsSuggestions();
    }

    void cancelRequestByTag() {
        searchRepository.cancelVolleyRequest();
    }

    public void saveRecyclerViewState(RecyclerView.LayoutManager layoutManager) {
        mRecyclerViewState = layoutManager.onSaveInstanceState();
    }

    public void restoreRecyclerViewState(RecyclerView.LayoutManager layoutManager) {
        layoutManager.onRestoreInstanceState(mRecyclerViewState);
    }


}
