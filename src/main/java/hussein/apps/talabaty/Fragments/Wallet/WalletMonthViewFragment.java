/*
 * Shows one month of wallet entries in a paged list, with the month's total in a header. The date
 * and total arrive as fragment arguments. The date is posted as lastDate with each page request,
 * and the page number comes from currentPage, which only a response with a true status advances.
 * The first response replaces the list and builds a new adapter, while later responses, triggered
 * by scrolling near the end of the outer NestedScrollView or by a retry, are appended to the same
 * list. The charge button opens the charge screen only for sessions with a nonzero address id.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Adapter.WalletMonthAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Wallet;
import hussein.apps.talabaty.Model.wallet.WalletResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.EndlessRecyclerViewScrollListener;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the charge button; the retry button is wired separately
 * through the generated binding class.
 */
public class WalletMonthViewFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;
    @BindView(R.id.walletRecyclerView)
    RecyclerView walletRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.totalBalanceTextView)
    TextView totalBalanceTextView;
    @BindView(R.id.chargeWallet)
    TextView chargeWallet;
    @BindView(R.id.mainScroll)
    NestedScrollView mainScroll;

    /**
     * Page number sent in the next request. initializeViews sets it to 1 and each successful
     * status response adds 1, so a failed call leaves it unchanged for the retry.
     */
    private int currentPage;
    /**
     * isLastData turns true when an appended page comes back empty and false when one has rows;
     * isFirstLoading is cleared on the first onResume.
     */
    private boolean isLastData = false, isFirstLoading = true;
    private LinearLayoutManager linearLayoutManager;
    private WalletMonthAdapter walletAdapter;
    /**
     * Backing list handed to the adapter: set from the first page, then extended in place so the
     * adapter sees appended rows.
     */
    private List<Wallet> walletList;
    /**
     * Both are read from the fragment arguments and stay null without them; walletDate goes out as
     * lastDate on every request, and walletTotal fills the header and is passed to the adapter.
     */
    private String walletDate, walletTotal;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_month_view_wallet, container, false);
        initializeViews(v);
        return v;
    }

    private void initializeViews(final View view) {
        // Binding must come first, because every later step here touches the bound views.
        ButterKnife.bind(this, view);
        Utils.renameToolbarTitle(getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.wallet_title));
        ((HomeActivity) getActivity()).currentView = "wallet_details_view";
        // Paging restarts each time the view is created, so a recreated view reloads from page 1.
        currentPage = 1;
        isLastData = false;
        setupRecyclerView();
        chargeWallet.setOnClickListener(this);
        // Arguments are read before the first request so that lastDate carries the passed date.
        getExtraData();
        // false means this load replaces the list and creates the adapter rather than appending.
        getUserWalletConnection(false);

    }

    private void setupRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        walletRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        walletRecyclerView.setLayoutManager(linearLayoutManager);
        // The list sits inside mainScroll and does not scroll by itself, so the load-more listener
        // is attached to the scroll view instead of the recycler.
        walletRecyclerView.setNestedScrollingEnabled(false);
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener's page and count are ignored; the request uses currentPage, and
                // true makes the results append.
                getUserWalletConnection(true);

            }
        };
        mainScroll.setOnScrollChangeListener(endlessRecyclerViewScrollListener);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chargeWallet:
                // An address id of 0 is treated as an inactive account, which gets a dialog
                // instead of navigation.
                if (((GaldaLorApp) requireActivity().getApplication()).getSession().getAddressId() != 0) {
                    Navigation.findNavController(v).navigate(WalletMonthViewFragmentDirections.actionWalletMonthViewFragmentToChargeWalletScreen());
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Utils.showUnActiveAccountDialog(requireContext());
                    }
                }
                break;
        }

    }


    /**
     * Posts to the monthly wallet URL with the page in the query and lastDate in the body; for
     * example, currentPage 3 gives ...?page=3. The spinner shows until either callback hides it,
     * and isMoreDataAvailable is passed through to decide between replacing and appending.
     */
    void getUserWalletConnection(final boolean isMoreDataAvailable) {
        progressBar.setVisibility(View.VISIBLE);

        String url = URls.BASE_URL + URls.MONTHLY_WALLET_URL + "?page=" + currentPage;
        Log.w("url", url);

        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST,
                url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    Log.w("wallet response", response);
                    onGetUserWalletSuccess(response, isMoreDataAvailable);
                }, error -> {
            progressBar.setVisibility(View.GONE);

            // On a network error the list gives way to the error layout with its retry button, and
            // currentPage is not touched.
            internetConnectionErrorLayout.setVisibility(View.VISIBLE);
            walletRecyclerView.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("lastDate", walletDate);
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
    }

    /**
     * Parses the body into a WalletResponse; a null body does nothing and leaves the views as they
     * were.
     */
    private void onGetUserWalletSuccess(String resultString, boolean IsMoreDataAvailable) {
        // On a failed status, an error dialog is shown
        if (resultString != null) {

            Gson gson = new GsonBuilder()

                    // Configure Gson for custom serialization/deserialization
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    // Allow the serialization of null values
                    .serializeNulls().create();

            WalletResponse walletResponse = gson
                    .fromJson(resultString, WalletResponse.class);
            if (walletResponse.isStatus()) {
                // The page advances before the empty check. With the first page loaded,
                // currentPage goes from 1 to 2, and an empty page 2 still moves it to 3.
                currentPage += 1;
                internetConnectionErrorLayout.setVisibility(View.GONE);
                walletRecyclerView.setVisibility(View.VISIBLE);
                if (IsMoreDataAvailable) {
                    // An empty page is the end-of-data signal.
                    if (walletResponse.getData().getDates().size() == 0) {
                        isLastData = true;
                        return;
                    }
                    isLastData = false;
                    // Appending relies on walletList and walletAdapter from an earlier first-page
                    // load; notifyDataSetChanged redraws the whole list.
                    walletList.addAll(walletResponse.getData().getDates());
                    walletAdapter.notifyDataSetChanged();
                } else {
                    // The fragment itself and walletTotal go to the new adapter, which replaces
                    // any earlier one on the recycler.
                    walletList = walletResponse.getData().getDates();
                    walletAdapter = new WalletMonthAdapter(getActivity(), walletList, this, walletTotal);
                    walletRecyclerView.setAdapter(walletAdapter);

                }

            } else {

                if (getActivity() != null && !getActivity().isFinishing()) {
                    Utils.okDialog(getActivity(),
                            R.drawable.ic_error_outline,
                            getActivity().getResources().getString(R.string.error),
                            getResources().getString(R.string.error));
                }
            }
        }
    }

    /**
     * The retry asks again for the page that failed: currentPage only advances on success. With
     * rows already shown, the page is appended to them.
     */
    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        getUserWalletConnection(walletRecyclerView.getAdapter() != null);

    }

    private void getExtraData() {
        final Bundle bundle = getArguments();
        // Without arguments both fields stay null and the header text is left as inflated.
        if (bundle != null) {
            walletDate = bundle.getString("wallet_date");
            walletTotal = bundle.getString("wallet_total");
            totalBalanceTextView.setText(walletTotal);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoading) isFirstLoading = false;
        // Each resume marks the wallet icon as selected, resets the four other bottom-bar icons
        // and tags the host activity's currentView.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "wallet_details_view";
            ImageView shopOption = getActivity().findViewById(R.id.shopOptionBottomNavigation);
            ImageView homeOption = getActivity().findViewById(R.id.homeOptionBottomNavigation);
            ImageView walletOption = getActivity().findViewById(R.id.walletOptionBottomNavigation);
            ImageView scheduleOption = getActivity().findViewById(R.id.scheduleOptionBottomNavigation);
            ImageView ordersOption = getActivity().findViewById(R.id.ordersOptionBottomNavigation);
            shopOption.setImageResource(R.drawable.shop_bottom_navigation);
            scheduleOption.setImageResource(R.drawable.schedule_bottom_navigation);
            homeOption.setImageResource(R.drawable.home_bottom_navigation);
            ordersOption.setImageResource(R.drawable.orders_bottom_navigation);
            walletOption.setImageResource(R.drawable.selected_wallet_bottom_navigation);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again after being hidden, the toolbar title and currentView are set back to
        // the same values as in initializeViews.
        if (!hidden) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Utils.renameToolbarTitle(getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.wallet_title));
                ((HomeActivity) getActivity()).currentView = "wallet_details_view";
            }
        }
    }


}
