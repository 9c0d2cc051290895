/*
 * Shows the user's wallet screen with balances, a list of dated wallet entries and a banner
 * slider, all filled from a view model's live data of wallet responses. onCreateView builds the
 * view model and binds the views. initializeViews then either shows the guest child and stops, or
 * wires refresh, list and slider and starts observing. The observer maps loading, success and
 * error to flipper children 1, 0 and 2 and hands successful data to setUpData, which computes
 * balances, fills the list and rebuilds the banners. Taps on charge, list items, load more and
 * banners navigate away and add user log entries through Logger.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.appbar.AppBarLayout;

import hussein.apps.talabaty.Adapter.WalletAdapter;
import hussein.apps.talabaty.Fragments.Shop.di.Injection;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.Wallet;
import hussein.apps.talabaty.Model.wallet.WalletResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.WalletClickLisenter;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for swipe refresh, the charge button, banner clicks, slider
 * page changes and wallet item clicks, so the adapter and slider views are handed this instance.
 */
public class WalletFragment extends Hilt_WalletFragment implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, WalletClickLisenter {

    /**
     * Created in onCreateView; getWallet re-requests data, and the result arrives through
     * liveDataMerger to the observer below.
     */
    WalletFragViewModel vm;
    @BindView(R.id.btnContactUs)
    TextView btnContactUs;
    /**
     * Root view kept so later callbacks can find the NavController from it.
     */
    View view;
    @BindView(R.id.walletRecyclerView)
    RecyclerView walletRecyclerView;
    @BindView(R.id.totalBalanceTextView)
    TextView totalBalanceTextView;
    @BindView(R.id.chargeWallet)
    TextView chargeWallet;
    @BindView(R.id.loadMoreTextView)
    TextView loadMoreTextView;
    private WalletAdapter walletAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;
    private LinearLayoutManager linearLayoutManager;
    private boolean isFirstLoading = true;
    /**
     * Entries from the last successful response; openWalletMonthViewFragment reads index 29 from
     * it.
     */
    private List<Wallet> walletList;
    @BindView(R.id.sliderRelativeLayout)
    RelativeLayout sliderRelativeLayout;
    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    /**
     * Banners from the last response, indexed by slider page position in onPageSelected.
     */
    private List<BannersItem> walletBanners;
    @BindView(R.id.cardBanners)
    CardView cardBanners;
    @BindView(R.id.tv_order_balance)
    TextView tvOrderBalance;
    @BindView(R.id.tv_pending_balance)
    TextView tvPendingBalance;
    /**
     * Ids of banners already logged as viewed; created anew each time the view is set up outside
     * the guest state.
     */
    Set<Integer> uniqueset;
    /**
     * Double-tap guard: cleared on an accepted charge tap and set back 300 ms later.
     */
    boolean chargeWalletFirstClick = true;



    /**
     * Balance reported by the server.
     */
    private double totalBalance;
    /**
     * Total price of tomorrow's orders, taken from FastOrderSinglton rather than the response.
     */
    private double pendingBalance;
    /**
     * totalBalance minus pendingBalance; for example 50 and 20 give 30, while 10 and 25 give -15.
     */
    private double remainingBalance;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to HomeActivity here, so this fragment must run inside that activity.
        setHasOptionsMenu(false);
        ((HomeActivity) (getActivity())).showHideVoucherMessageBar(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // The view model is scoped to this fragment and built by a factory that receives the
        // wallet repository for the current activity.
        vm = new ViewModelProvider(this, new WalletViewModelFactory(Injection.getInstance().provideWalletRepository(getActivity()))).get(WalletFragViewModel.class);

        // Must follow inflation, because ButterKnife binds the fields into this view.
        initializeViews(view);
        return view;
    }

    /**
     * Sets the slider height to a third of the screen width minus 10sdp; a 1080 px width gives
     * 356.4, truncated to 356 before the dimension is subtracted.
     */
    private void updateSliderDimentions() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getActivity() != null) {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        }

        double height = displaymetrics.widthPixels * 0.33;
        sliderRelativeLayout.getLayoutParams().height = (int) height - (int) getResources().getDimension(R.dimen._10sdp);
    }

    /**
     * LOADING shows child 1 with the spinner on, SUCCESS shows content child 0 and passes the data
     * on, and ERROR shows child 2; both finished states stop the spinner.
     */
    final Observer<Resource<WalletResponse>> observer = resource -> {
        switch (resource.getStatus()) {
            case LOADING:
                mViewFlipper.setDisplayedChild(1);
                mSwipeRefreshLayout.setRefreshing(true);
                break;
            case SUCCESS:
                mViewFlipper.setDisplayedChild(0);
                mSwipeRefreshLayout.setRefreshing(false);
                setUpData(resource.getData());
                break;
            case ERROR:
                mViewFlipper.setDisplayedChild(2);
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    };

    private void initializeViews(View view) {
        ButterKnife.bind(this, view);
        updateSliderDimentions();
        // Both profile id and address id being zero is the guest state: child 3 is shown, only the
        // contact button is wired, and the method returns before observing, so no wallet data is
        // loaded.
        if (GaldaLorApp.getInstance().getSession().getProfileId() == 0
                && GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            mViewFlipper.setDisplayedChild(3);

            btnContactUs.setOnClickListener((
                    view1 -> Navigation.findNavController(view).navigate(R.id.action_global_contactUsFragment)));
            return;
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange);
        setupRecyclerView();
        chargeWallet.setOnClickListener(this);
        setupSlider();
        uniqueset = new HashSet<>();

        vm.liveDataMerger.observe(getViewLifecycleOwner(), observer);
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag expands the collapsed bar instead of refreshing.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> mSwipeRefreshLayout.setEnabled(verticalOffset == 0));
    }

    private void setupSlider() {
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Each banner stays 3000 ms before auto-cycling to the next.
        sliderLayout.setDuration(3000);
    }

    private void setupRecyclerView() {
        if (getActivity() != null) {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            walletRecyclerView.setLayoutManager(linearLayoutManager);
        }
        // Nested scrolling is off, so the list does not take nested scroll events itself.
        walletRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // Only the charge button is handled. An expired subscription shows its dialog and returns
        // before the guard is cleared, so the next tap checks again. Otherwise a nonzero address
        // id navigates to charging, and a zero id shows the inactive-account dialog.
        switch (view.getId()) {
            case R.id.chargeWallet:
                if (chargeWalletFirstClick) {
                    if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
                        SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(requireActivity());
                        return;
                    }
                    chargeWalletFirstClick = false;
                    if (((GaldaLorApp) requireActivity().getApplication()).getSession().getAddressId() != 0) {
                        Fragment fragment = new ChargeWalletFragment();
                        Bundle bundle = new Bundle();
                        // The bundle passed to navigate carries the current total as walletAmount.
                        bundle.putDouble("walletAmount", totalBalance);
                        fragment.setArguments(bundle);
                        Navigation.findNavController(view).
                                navigate(R.id.action_walletScreen_to_chargeWalletScreen,
                                        bundle);
                        saveChargeWalletUserLog();
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Utils.showUnActiveAccountDialog(requireContext());
                        }
                    }

                    // Re-enable the button shortly after to ignore double taps
                    new Handler().postDelayed(() -> chargeWalletFirstClick = true, 300);
                    break;
                }

        }
    }

    /**
     * Records a charge_wallet_button entry with the current total; a JSONException is only
     * printed, so nothing is logged then.
     */
    private void saveChargeWalletUserLog() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "wallet");
            jsonObject.put("current_view", "wallet_details_view");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "charge_wallet_button");
            jsonObject.put("wallet_amount", totalBalance);

            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A response with a false status shows the error child.
     */
    private void setUpData(WalletResponse walletResponse) {
        // Only a true status fills the screen; flipper child 0 is set again even though the
        // observer already chose it.
        if (walletResponse.isStatus()) {
            mViewFlipper.setDisplayedChild(0);
            totalBalance = walletResponse.getData().getBalance();
            pendingBalance = FastOrderSinglton.getInstance().getTomorrowOrdersTotalPriceForAll();
            // Uses the balance from the response again rather than the field just set, with the
            // same result.
            remainingBalance = walletResponse.getData().getBalance()- FastOrderSinglton.getInstance().getTomorrowOrdersTotalPriceForAll();
            Log.e("blalance_details",Utils.convertDoubleToString(pendingBalance,false));
            Log.e("blalance_details",Utils.convertDoubleToString(remainingBalance,false));
            // tvOrderBalance receives pendingBalance and tvPendingBalance receives
            // remainingBalance, each placed into the currency format string.
            tvOrderBalance.setText(String.format(getString(R.string.currency_formate), Utils.convertDoubleToString(pendingBalance,false)));
            tvPendingBalance.setText(String.format(getString(R.string.currency_formate), Utils.convertDoubleToString(remainingBalance,false)));
            // The currency suffix is added only for a nonzero balance while the activity is live;
            // zero shows the bare number.
            if (totalBalance != 0 && getActivity() != null && !getActivity().isFinishing()) {
                totalBalanceTextView.setText(Utils.convertDoubleToString(totalBalance,false) + " " + getActivity().getResources().getString(R.string.currency));
            } else {
                totalBalanceTextView.setText(Utils.convertDoubleToString(totalBalance,false));
            }
            // The list is filled before the banners; both come from the same response data.
            showWalletElements(walletResponse.getData().getDates());
            showBannersList(walletResponse.getData().getBanners());

        } else {
            mViewFlipper.setDisplayedChild(2);
        }
    }

    /**
     * A new adapter is built for every response, with the total balance and this fragment passed
     * for both listener parameters.
     */
    private void showWalletElements(List<Wallet> response) {
        walletList = response;
        walletAdapter = new WalletAdapter(getActivity(), response, totalBalance, this, this);
        walletRecyclerView.setAdapter(walletAdapter);
        walletRecyclerView.setVisibility(View.VISIBLE);
        // More than 29 entries (30 or more) reveals load more, which guarantees the index 29 read
        // later exists; nothing here hides it again.
        if (response.size() > 29) {
            loadMoreTextView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        // Re-requests the wallet; the observer then goes through loading again.
        vm.getWallet();
    }

    @OnClick(R.id.loadMoreTextView)
    public void loadMore() {
        openWalletMonthViewFragment();
    }

    /**
     * Opens the month view with the formatted total and the date of the 30th entry (index 29) as
     * arguments.
     */
    private void openWalletMonthViewFragment() {
        WalletMonthViewFragment walletMonthViewFragment = new WalletMonthViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("wallet_total", Utils.convertDoubleToString(totalBalance,false) + " " + getActivity().getResources().getString(R.string.currency));
        bundle.putString("wallet_date", walletList.get(29).getDate());
        walletMonthViewFragment.setArguments(bundle);
        Navigation.findNavController(view).
                navigate(R.id.action_walletScreen_to_walletMonthViewFragment, bundle);
    }

    @Override
    public void onResume() {
        // The notification flag is cleared before the super call, on every resume.
        NotificationUtils.isFromNotification = false;
        super.onResume();
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((HomeActivity) (getActivity())).currentView = "wallet_details_view";

        }
        if (isFirstLoading) {
            isFirstLoading = false;
        }
        // A global reload request is served once: the fetch is posted 200 ms later and the flag is
        // cleared at once.
        if (GaldaLorApp.reloadWallet) {
            new Handler().postDelayed(() -> vm.getWallet(), 200);
            GaldaLorApp.reloadWallet = false;
        }
    }

    /**
     * When shown again, data reloads only if HomeActivity says an order was just created; that
     * flag is then cleared either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null && !getActivity().isFinishing()) {
            if (((HomeActivity) (getActivity())).isFromCreateOrder) {
                vm.getWallet();
            }
            ((HomeActivity) (getActivity())).isFromCreateOrder = false;

            if (getActivity() != null)
                ((HomeActivity) (getActivity())).currentView = "wallet_details_view";
        }
    }

    /**
     * Old sliders are removed first, so a new response replaces the banners instead of adding to
     * them. Each banner becomes a slider view whose bundle carries the routing data onSliderClick
     * reads back; a null or empty list hides the card.
     */
    private void showBannersList(List<BannersItem> walletBanners) {
        sliderLayout.removeAllSliders();
        this.walletBanners = walletBanners;
        if (walletBanners != null && walletBanners.size() != 0) {
            cardBanners.setVisibility(View.VISIBLE);
            sliderLayout.addOnPageChangeListener(this);
            for (BannersItem banner : walletBanners) {
                DefaultSliderView defaultSliderView = new DefaultSliderView(getActivity());
                defaultSliderView
                        .description(null)
                        .image(banner.getImage())
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);
                // A fresh bundle must be attached before getBundle is filled below.
                defaultSliderView.bundle(new Bundle());
                defaultSliderView.getBundle().putString("type", banner.getType());
                defaultSliderView.getBundle().putLong("destination_id", banner.getTypeItemId());
                defaultSliderView.getBundle().putInt("banner_id", banner.getId());
                // url and video_link are both filled from getTypeItem, so either routing path in
                // onSliderClick sees the same value.
                defaultSliderView.getBundle().putString("url", banner.getTypeItem());
                if (banner.getDescription() != null)
                    defaultSliderView.getBundle().putString("description", banner.getDescription().toString());
                if (banner.getTypeItem() != null)
                    defaultSliderView.getBundle().putString("video_link", banner.getTypeItem());
                if (banner.getImage() != null)
                    defaultSliderView.getBundle().putString("image_url", banner.getImage());
                if (banner.getCategory() != null)
                    defaultSliderView.getBundle().putString("category_name", banner.getCategory().getName());
                sliderLayout.addSlider(defaultSliderView);

                // A single banner should neither cycle nor animate
                if (walletBanners.size() < 2) {
                    sliderLayout.stopAutoCycle();
                    sliderLayout.setPagerTransformer(false, new BaseTransformer() {
                        @Override
                        protected void onTransform(View view, float v) {

                        }
                    });
                }
            }
        } else {
            cardBanners.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The bounds check keeps a stale page position from indexing past the current banner list.
        if (i < walletBanners.size()) {
            saveAdsHeaderLogScroll(walletBanners.get(i).getId());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reads routing data back from the slider bundle; missing url defaults to an empty string and
     * missing ids to -1. A click is always logged, and category or product banners add a second
     * entry with their destination id.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        String type = slider.getBundle().getString("type");
        String url = slider.getBundle().getString("url", "");
        long destinationId = slider.getBundle().getLong("destination_id", -1);
        int bannerId = slider.getBundle().getInt("banner_id", -1);
        String description = slider.getBundle().getString("description");
        String video_link = slider.getBundle().getString("video_link");
        String image_url = slider.getBundle().getString("image_url");
        String categoryName = slider.getBundle().getString("category_name");

        saveAdsHeaderLogClick(bannerId);

        if (getActivity() != null) {
            Utils.resetShopBackValues(getActivity());
        }

        if (type != null && type.equals("category")) {
            saveAdsHeaderLogWithCatId(destinationId, bannerId);
        }
        if (type != null && type.equals("product")) {
            saveAdsHeaderLogWithProductId(destinationId, bannerId);
        }

        NavController navController = NavHostFragment.findNavController(WalletFragment.this);
        // Routing order: video with a non-empty link, then image, then browser with a non-empty
        // url, then any other type with a destination id; a banner matching none does nothing
        // beyond logging.
        if ("video".equals(type) && video_link != null && !video_link.isEmpty()) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, video_link, description, type, categoryName);
        } else if ("image".equals(type)) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, image_url, description, type, categoryName);

        } else if ("browser".equals(type) && url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(browserIntent);
        } else if (type != null && destinationId != -1) {
            NotificationUtils.getInstance().openDestinationFragment(getActivity(), this, type, destinationId);

        }

    }

    /**
     * Logs a banner click together with its category id, under the explore tab names as written.
     */
    private void saveAdsHeaderLogWithCatId(long catId, int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "clickOnBanner");
            jsonObject.put("category_id", catId);
            jsonObject.put("banner_id", bannerId);

            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the banner id alone for every banner click.
     */
    private void saveAdsHeaderLogClick(int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "clickOnBanner");
            jsonObject.put("banner_id", bannerId);

            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same entry as the category variant, but with product_id.
     */
    private void saveAdsHeaderLogWithProductId(long productId, int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "clickOnBanner");
            jsonObject.put("product_id", productId);
            jsonObject.put("banner_id", bannerId);

            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a viewBanner entry, then logs it only if the id was not already recorded in
     * uniqueset.
     */
    private void saveAdsHeaderLogScroll(int banner_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "viewBanner");
            jsonObject.put("banner_id", banner_id);

            // Each banner view is logged only once
            if (!uniqueset.contains(banner_id)) {
                uniqueset.add(banner_id);
                Logger.getInstance().addUserLog(jsonObject);
                Log.w("userLogAction", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates to the date details first, then records the selection.
     */
    private void openWalletDateDetailsFragment(Wallet wallet) {
        Bundle bundle = new Bundle();
        bundle.putString("wallet_date", wallet.getDate());
        Navigation.findNavController(view).
                navigate(R.id.action_walletScreen_to_walletDateDetailsFragment, bundle);

        saveSelectDateUserLog(wallet.getDate());
    }

    /**
     * Records a select_date entry holding the chosen date and the current total balance.
     */
    private void saveSelectDateUserLog(String date) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "wallet");
            jsonObject.put("current_view", "wallet_details_view");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "select_date");
            jsonObject.put("selected_date", date);
            jsonObject.put("wallet_amount", totalBalance);

            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(Wallet wallet) {
        openWalletDateDetailsFragment(wallet);
    }

    @Override
    public void onRefresh() {
        vm.getWallet();
    }

}
