/*
 * Loads the user's subscription history page by page into a list shown through
 * UserSubscriptionsHistoryAdapter. The first page is requested when the view is created. After
 * that, an EndlessRecyclerOnScrollListener calls loadMoreDate, which requests nextPageUrl only
 * when it is non-null and no page is already in flight. isLoading both blocks overlapping requests
 * and decides which progress bar is shown, so it must be set before getUserSubscriptions starts.
 * Each successful page is appended and a fresh copy is submitted to the adapter; a false status
 * opens a dialog whose OK button pops this screen off the back stack.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Fragments.subscriptions.adapter.UserSubscriptionsHistoryAdapter;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.subscription.UserSubscriptionDTO;
import hussein.apps.talabaty.Model.subscription.UserSubscriptionHistoryResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.EndlessRecyclerOnScrollListener;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentUserSubscriptionsHistoryBinding;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class UserSubscriptionHistoryFragment extends Fragment implements UserSubscriptionsHistoryAdapter.SubscriptionsClickListener {
    private FragmentUserSubscriptionsHistoryBinding binding;
    /**
     * Collects every page loaded so far; the adapter only ever receives copies of it.
     */
    private ArrayList<UserSubscriptionDTO> userSubscriptionsList;
    private UserSubscriptionsHistoryAdapter userSubscriptionAdapter;
    /**
     * Null until the first page answers, and null again when the server sends no next page, which
     * ends paging.
     */
    String nextPageUrl;
    /**
     * True from the moment a further page is requested until its answer or failure arrives.
     */
    boolean isLoading = false;
    private int threshold = 5;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserSubscriptionsHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeRecyclerView();
        // The first request sends an empty query, so its URL ends with a bare question mark.
        String queryParams = "";
        getUserSubscriptions(queryParams);
    }

    private void initializeRecyclerView(){
        userSubscriptionsList = new ArrayList<>();
        userSubscriptionAdapter = new UserSubscriptionsHistoryAdapter(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.subscriptionsRecyclerView.setLayoutManager(layoutManager);
        binding.subscriptionsRecyclerView.setAdapter(userSubscriptionAdapter);
        addPagingListener(layoutManager);
    }

    /**
     * A new listener each time: one whose page failed, so that it added no rows, asks for no more.
     */
    private void addPagingListener(LinearLayoutManager layoutManager) {
        // Clearing first keeps exactly one paging listener attached, so a single scroll cannot
        // trigger loads from two listeners.
        binding.subscriptionsRecyclerView.clearOnScrollListeners();
        binding.subscriptionsRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, threshold) {
            @Override
            public void onLoadMore(int currentPage) {
                loadMoreDate();
            }
        });
    }
    public void getUserSubscriptions(String params) {
        // Runs while isLoading still holds what the caller set, so the first call uses the
        // full-screen bar and later pages use the bottom one.
        showHideProgress(true);
        String url = URls.BASE_URL + URls.USER_SUBSCRIPTION_HISTORY+ "?" +params;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET, url, response -> {
            Log.w("response", response);
            // Hidden before the response is parsed, because parsing clears isLoading and
            // showHideProgress picks the bar by that flag; hiding afterwards would leave the
            // bottom bar showing after a page.
            showHideProgress(false);
            onGetUserSubscriptions(response);
        }, error -> {
            showHideProgress(false);
            // Only a failed further page resets paging; when the first page fails, isLoading was
            // never set and the listener stays as it is.
            if (isLoading) {
                isLoading = false;
                addPagingListener((LinearLayoutManager) binding.subscriptionsRecyclerView.getLayoutManager());
            }
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    // While paging, the bottom progress is used instead of the full-screen one
    private void showHideProgress(boolean isBoolean) {
        if (isLoading) {
            binding.loadMoreProgress.setVisibility(isBoolean ? View.VISIBLE : View.GONE);
        } else {
            binding.progressBar.setVisibility(isBoolean ? View.VISIBLE : View.GONE);
        }
    }
    private void onGetUserSubscriptions(String response) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create();
        UserSubscriptionHistoryResponse userSubscriptionResponse = gson.fromJson(response, UserSubscriptionHistoryResponse.class);
        if (userSubscriptionResponse.isStatus()) {
            // Cleared once a response comes back. That lets the next scroll ask for another page.
            isLoading=false;
            // A null next-page URL here stops loadMoreDate from requesting any more pages.
            nextPageUrl = userSubscriptionResponse.getData().getNextPageUrl();
            userSubscriptionsList.addAll(userSubscriptionResponse.getData().getUserSubscriptions());
            // A copy is submitted so that the adapter never holds the same list object that later
            // pages keep adding to.
            userSubscriptionAdapter.submitList(new ArrayList<>(userSubscriptionsList));
        } else {
            // Cleared on this path too, so the flag never stays set after the dialog appears.
            isLoading = false;
            showErrorDialog(requireActivity(), getString(R.string.error_has_been_occurred), userSubscriptionResponse.getMessage());
        }
    }

    private void showErrorDialog(Context activity, String title, String message) {
        new LovelyStandardDialog(activity)
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, v -> {
                    // OK leaves this screen by popping the back stack of the NavController that
                    // hosts the fragment's view.
                    NavController navController = Navigation.findNavController(binding.getRoot());
                    navController.popBackStack();
                })
                .show();
    }
    private void loadMoreDate() {
        // Example: after page 1 arrives with a next URL, a scroll sets isLoading and requests that
        // URL; further scrolls before it answers do nothing.
        if (nextPageUrl != null && !isLoading) {
            isLoading = true;
            getUserSubscriptions(nextPageUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "manage_subscription";
        }
    }

    @Override
    public void onItemClick(UserSubscriptionDTO subscription) {

    }
}
