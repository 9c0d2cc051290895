/*
 * Shows the wallet entries for one day. It reads "wallet_date" from the fragment arguments and
 * POSTs it with Volley. The JSON reply is parsed with Gson into WalletDayDetails, which fills the
 * list adapter, the total text and the rating bar. Tapping an entry of transaction type 18 loads
 * payment details through WalletDayDetailsViewModel and shows a successful-transaction dialog. Any
 * other entry opens product details unless its product is on hold. Updated rating data comes back
 * as an EventBus "rating" event, received only between onStart and onStop.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Adapter.WalletDayDetailsAdapter;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.WalletDayDetails;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.OrderRatingDialog;
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation;
import hussein.apps.talabaty.gpay.ui.paymentsuccess.SuccessfulTransactionDialog;
import hussein.apps.talabaty.gpay.ui.paymentsuccess.model.SuccessfulTransactionUi;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in initializeViews. The class is registered as the adapter's
 * click listener each time a response is shown.
 */
public class WalletDateDetailsFragment extends Hilt_WalletDateDetailsFragment implements View.OnClickListener, WalletDayDetailsAdapter.WalletDayDetailsClickListener {
    @BindView(R.id.walletDetailsRecyclerView)
    RecyclerView walletDetailsRecyclerView;
    @BindView(R.id.dateHeaderTextView)
    TextView dateHeaderTextView;
    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.linContainer)
    LinearLayout linContainer;
    @BindView(R.id.walletDetailsTotalTextView)
    TextView walletDetailsTotalTextView;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.dateAndRateLayout)
    LinearLayout dateAndRateLayout;

    /**
     * Taken from the arguments and sent as the "date" form field; it stays null when there are no
     * arguments.
     */
    private String walletDate;
    private View view;
    private WalletDayDetailsAdapter walletDayDetailsAdapter;
    /**
     * The server's day total; it is shown in the total text and forwarded as a string to product
     * details.
     */
    private double walletTotal;
    private WalletDayDetails walletDayDetails;
    /**
     * Debounce flag for the rating bar: it is cleared when the rating dialog opens and set again
     * 200 ms later.
     */
    boolean isFirstClick = true;
    private WalletDayDetailsViewModel viewModel;
    /**
     * Created on LOADING and dismissed on SUCCESS or ERROR of the payment-details load.
     */
    private ProgressDialog progressDialog;
    private GPayServiceViewModel servicesViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because openProductDetailsFragment later finds the NavController from
        // it.
        view = inflater.inflate(R.layout.fragment_wallet_date_details, container, false);
        // Setup runs only while attached, because initializeViews casts the activity to
        // HomeActivity.
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }

        return view;
    }

    private void initializeViews(View view) {
        // Binding must come first: setupRecyclerView and getExtraData both touch bound views.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).currentView = ("day_orders_view");

        setupRecyclerView();
        // Starts the asynchronous request, so initViewModel still runs before any response or
        // click can use the view models.
        getExtraData();

        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WalletDayDetailsViewModel.class);
        servicesViewModel = new ViewModelProvider(this).get(GPayServiceViewModel.class);
    }

    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        walletDetailsRecyclerView.setLayoutManager(llm);
        // The list size does not change the RecyclerView's bounds; nested scrolling is off so the
        // list scrolls with its parent container.
        walletDetailsRecyclerView.setHasFixedSize(true);
        walletDetailsRecyclerView.setNestedScrollingEnabled(false);
    }

    private void getExtraData() {
        Bundle bundle = this.getArguments();
        // Without arguments no date is known and no request is made, leaving the screen empty.
        if (bundle != null) {
            walletDate = bundle.getString("wallet_date");
            Log.w("walletDate", walletDate);
            // The header shows the date reformatted by Utils, while the raw string is what gets
            // sent to the server.
            dateHeaderTextView.setText(Utils.getFormatedDate(walletDate));
            getWalletDetailsConnection();
        }
    }

    @OnClick(R.id.tryAgainTextView)
    public void tryAgainButtonClick() {
        getWalletDetailsConnection();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * Shows the progress bar and POSTs the day date to BASE_URL plus WALLET_DAY_DETAILS_URL. On
     * success, the error layout is hidden and the content shown before parsing. On failure, the
     * error layout is shown and a dialog appears whose title and message VolleySingleton picks
     * between network and server variants from the error.
     */
    private void getWalletDetailsConnection() {
        progressBar.setVisibility(View.VISIBLE);
        String dayDetailsUrl = URls.BASE_URL + URls.WALLET_DAY_DETAILS_URL;


        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, dayDetailsUrl,
                result -> {
                    internetConnectionErrorLayout.setVisibility(View.GONE);
                    linContainer.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Log.w("walletDayDetails", result);

                    onGetWalletDetailsSuccess(result);
                },
                error -> {
                    internetConnectionErrorLayout.setVisibility(View.VISIBLE);
                    Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                            VolleySingleton.errorMessageStringResource(error, R.string.title_network_error,
                                    R.string.title_server_error),
                            VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection,
                                    R.string.server_error));
                    progressBar.setVisibility(View.GONE);

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("date", walletDate);
                return params;
            }
        };

        // Queued on the app-wide Volley queue; both callbacks run on the main thread, which is why
        // they touch views directly.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }

    /**
     * A null body is ignored. A false status shows a generic error dialog and leaves the list as
     * it was.
     */
    private void onGetWalletDetailsSuccess(String result) {
        if (result != null) {
            // Fields marked final, transient or static are skipped when mapping JSON onto
            // WalletDayDetails.
            walletDayDetails = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls()
                    .create().fromJson(result, WalletDayDetails.class);

            if (walletDayDetails.getStatus()) {
                // The total comes from the server's dayTotal rather than being summed from the
                // entries.
                walletTotal = walletDayDetails.getData().getDayTotal();
                walletDayDetailsAdapter = new WalletDayDetailsAdapter(getActivity(), walletDayDetails.getData().getWallet(), String.valueOf(walletTotal));
                walletDayDetailsAdapter.setClickListener(this);
                walletDetailsRecyclerView.setAdapter(walletDayDetailsAdapter);
                // The response can arrive after the activity has started finishing, so resource
                // access is guarded.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    walletDetailsTotalTextView.setText(String.format("%s %s", walletTotal, getActivity().getResources().getString(R.string.currency)));
                }
                setupRateViews();
            } else if (getActivity() != null && !getActivity().isFinishing()) {
                Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getActivity().getResources().getString(R.string.error_occurred), getActivity().getResources().getString(R.string.error));
            }
        }
    }

    /**
     * Sums the prices of entries whose order id is present and does not parse to 7, then returns
     * the absolute value. For example, prices -10 and -5 where the second has order id 7 give -10,
     * returned as 10.0. A non-numeric order id makes Integer.parseInt throw.
     */
    private Double getWalletTotal(WalletDayDetails walletDayDetails) {
        double total = 0;
        for (int i = 0; i < walletDayDetails.getData().getWallet().size(); i++) {
            if (walletDayDetails.getData().getWallet().get(i).getOrderId() != null && Integer.parseInt(walletDayDetails.getData().getWallet().get(i).getOrderId()) != 7) {/// don't add skip order to total
                total = total + walletDayDetails.getData().getWallet().get(i).getPrice();
            }
        }
        return Math.abs(total);
    }

    /**
     * The date-and-rate row is shown only when the day has rating data. The bar's value is the
     * server rating, and touching it opens the rating dialog instead of changing the stars
     * directly.
     */
    private void setupRateViews() {
        if (walletDayDetails.getData().getRating() != null) {
            dateAndRateLayout.setVisibility(View.VISIBLE);
            if (walletDayDetails.getData().getRating() != null) {
                ratingBar.setRating((float) walletDayDetails.getData().getRating().getRating());
            }

            // Both ACTION_DOWN and ACTION_UP try to open the dialog, and isFirstClick lets only
            // the first through. For example, DOWN at 0 ms opens it, UP at 80 ms is ignored, and
            // the flag resets at 200 ms. Only rateable days respond.
            ratingBar.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (walletDayDetails.getData().getRating() != null && walletDayDetails.getData().getRating().isRateable()) {
                        if (isFirstClick) {
                            OrderRatingDialog.getInstance(getActivity()).setRatingDetails(walletDayDetails);
                            isFirstClick = false;

                            (new Handler()).postDelayed(() -> isFirstClick = true,
                                    200);

                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (walletDayDetails.getData().getRating() != null && walletDayDetails.getData().getRating().isRateable()) {
                        if (isFirstClick) {
                            OrderRatingDialog.getInstance(getActivity()).setRatingDetails(walletDayDetails);
                            isFirstClick = false;

                            (new Handler()).postDelayed(() -> isFirstClick = true,
                                    200);

                        }
                    }
                }
                // Consuming every event stops the RatingBar from handling the touch itself, so its
                // value changes only through setRating.
                return true;
            });
        }
    }

    /**
     * Restores the HomeActivity view marker and the toolbar title each time the screen becomes
     * visible again, for example after returning from product details.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "day_orders_view";
        }

        if (getActivity() != null && !getActivity().isFinishing()) {
            Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.wallet_title));
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so rating events reach this screen only while it
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A "rating" event carries a fresh WalletDayDetails. Replacing the field makes later taps use
     * the new rating state, and the bar shows the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getEventType().equals("rating")) {
            walletDayDetails = event.getWalletDayDetails();
            ratingBar.setRating((float) walletDayDetails.getData().getRating().getRating());
        }
    }

    /**
     * Entries of transaction type 18 take the payment-details path, and the return keeps them off
     * the product path.
     */
    @Override
    public void onItemClick(WalletDayDetails.Wallet item) {
        if (item.getTransactionType().getId() == 18) {
            // Observed with the view's lifecycle owner, so updates stop when the view is
            // destroyed.
            viewModel.loadPaymentDetails(item.getId()).observe(getViewLifecycleOwner(), resource -> {
                switch (resource.getStatus()) {
                    case LOADING:
                        progressDialog = Utils.getProgressDialog(getActivity());
                        break;

                    case SUCCESS:
                        progressDialog.dismiss();
                        showPaymentDetailsDialog(resource.getData());
                        break;

                    case ERROR:
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                        break;
                }
            });
            return;
        }

       // A hold value of 1 shows a toast instead of opening the product.
       if (item.getProduct().getHold()== 1){
           Toast.makeText(requireContext(), getString(R.string.temporary_in_hold), Toast.LENGTH_SHORT).show();
       }else{
           openProductDetailsFragment(item);

       }

    }

    /**
     * Passes the service name to servicesViewModel.setMobileNumber, then builds the dialog's UI
     * model from the confirmation fields in constructor order. The dialog is shown in the child
     * fragment manager under a fixed tag.
     */
    private void showPaymentDetailsDialog(TrxConfirmation item) {
        servicesViewModel.setMobileNumber(item.getServiceName());
        SuccessfulTransactionDialog dialog = SuccessfulTransactionDialog.Companion.newInstance(new SuccessfulTransactionUi(
                item.getRefId(),
                item.getServiceName(),
                item.getBillAmount(),
                item.getServiceFee(),
                item.getTotalAmount(),
                item.getCustomerName(),
                item.getServiceDescription(),
                item.getBillMonths(),
                item.getMobileNumber(),
                item.getVoucherCode(),
                item.getDateString()
        ));
        dialog.show(getChildFragmentManager(), "SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG");

    }

    private void openProductDetailsFragment(WalletDayDetails.Wallet item) {
        // The user log is written before navigating, so it records the selection even if
        // navigation then fails.
        saveSelectOrderUserLog(item);
        Fragment productDetailsFragment = new ProductDetailsFragment();
        // The destination reads source, product_id, wallet_order_date and wallet_total from this
        // bundle, which is passed with the global product-details action.
        Bundle bundle = new Bundle();
        bundle.putString("source", getOrderSource());
        bundle.putLong("product_id", item.getProduct().getId());
        bundle.putString("wallet_order_date", item.getOrderDate());
        bundle.putString("wallet_total", String.valueOf(walletTotal));

        productDetailsFragment.setArguments(bundle);
        // Uses the stored root view, so this works only after onCreateView has set it.
        Navigation.findNavController(view).navigate(R.id.action_global_productDetailsFragment, bundle);


    }

    private String getOrderSource() {
        // Asks the shared LoggerOrderSource for the wallet tab's source string, with an empty
        // extra value and false.
        return LoggerOrderSource.getInstance().currentTab(LoggerOrderSource.getInstance().tabWallet, "", false);
    }

    /**
     * Builds a JSON record of the selection and hands it to Logger. A JSONException is only
     * printed, so a logging failure does not stop navigation; the product_id entry is the item's
     * id parsed as a long.
     */
    private void saveSelectOrderUserLog(WalletDayDetails.Wallet item) {
        JSONObject log = new JSONObject();
        try {
            log.put("current_tab", "wallet");
            log.put("current_view", "day_orders_view");
            log.put("timestamp", Utils.getCurrentTimeStamp());
            log.put("action", "select_order");
            log.put("product_id", Long.parseLong(item.getId()));
            log.put("order_id", item.getOrderId());
            log.put("selected_date", item.getOrderDate());
            log.put("wallet_id", item.getWalletId());

            Logger.getInstance().addUserLog(log);
            Log.w("userLogAction", log.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
