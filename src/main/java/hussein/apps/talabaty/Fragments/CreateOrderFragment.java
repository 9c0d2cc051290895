/*
 * Runs one screen that either creates a product order or edits and deletes an existing one,
 * depending on whether the arguments carry an "order" or a "product_id". onCreateView binds the
 * views. onViewCreated hooks up the quantity and day dialog results, then reads the arguments,
 * which fill in the product, unit, quantity, day grids and a 30-day list of orderable dates. The
 * order and update buttons run account, subscription, date and per-type checks (single, weekly,
 * monthly), then post form fields to the create endpoint; an update sends the same request with a
 * replacement order id. The reply's HTTP status picks success, wallet top-up, reduced quantity,
 * plain error or out-of-stock handling, and a success refreshes shared state, logs a user action
 * and navigates back.
 */
package hussein.apps.talabaty.Fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.ModelApi.orders.Order;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click, spinner-item and wheel-item listener, so onClick switches on view
 * ids and each onItemSelected switches on positions 0 to 2.
 */
public class CreateOrderFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, WheelPicker.OnItemSelectedListener {

    @BindView(R.id.orderTypeLayout)
    RelativeLayout orderTypeLayout;
    @BindView(R.id.repeatedTypePicker)
    WheelPicker repeatedTypePicker;
    @BindView(R.id.updateOrderLayout)
    RelativeLayout updateOrderLayout;
    @BindView(R.id.productImageView)
    ImageView productImageView;
    @BindView(R.id.productNameTextView)
    TextView productNameTextView;
    @BindView(R.id.productArabicNameTextView)
    TextView productArabicNameTextView;
    @BindView(R.id.deliveryIndicatorTextView)
    TextView deliveryIndicatorTextView;
    @BindView(R.id.deliveryDateLayout)
    LinearLayout deliveryDateLayout;
    @BindView(R.id.deliveryDateTextView)
    TextView deliveryDateTextView;
    @BindView(R.id.endDateDivider)
    TextView endDateDivider;
    @BindView(R.id.endDateLayout)
    LinearLayout endDateLayout;
    @BindView(R.id.endDateTextView)
    TextView endDateTextView;
    @BindView(R.id.deleteButton)
    Button deleteButton;
    @BindView(R.id.updateButton)
    Button updateButton;
    @BindView(R.id.quantityLayout)
    LinearLayout quantityLayout;
    @BindView(R.id.quantityTextView)
    TextView quantityTextView;
    @BindView(R.id.feedBackEditText)
    AppCompatEditText feedBackEditText;
    @BindView(R.id.orderButton)
    TextView orderButton;
    @BindView(R.id.monthDaysRecyclerView)
    RecyclerView monthDaysRecyclerView;
    @BindView(R.id.weeklyViewLayout)
    LinearLayout weeklyViewLayout;
    @BindView(R.id.monthlyViewLayout)
    LinearLayout monthlyViewLayout;
    @BindView(R.id.monthdaysTxt)
    TextView monthdaysTxt;
    @BindView(R.id.weekdaysTxt)
    TextView weekdaysTxt;
    @BindView(R.id.totalPriceTextView)
    TextView totalPriceTextView;
    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;

    /**
     * Filled from the arguments in create mode, where a missing key gives -1; it stays 0 in update
     * mode, and saveUserLog sends it on every log entry.
     */
    long category_id;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;
    /**
     * Click guards: a click clears its flag, runs the action, and a Handler sets the flag back
     * after 300 ms, so repeated taps inside that window are ignored.
     */
    boolean orderNowFirstClick = true;
    boolean openChargeWalletFragmentFirstClick = true;
    boolean updateButtonFirstClick = true;
    boolean deleteButtonFirstClick = true;

    private View view;

    private long product_id;
    /**
     * Amount in the current unit. It is set from the unit minimum, the stored order, the quantity
     * dialog, or the server's available quantity after a 202 reply, and it is sent as qty.
     */
    private double quantity;
    private long unitID;
    private String unitName;
    String walletOrderDate;
    /**
     * Start date sent as startdate. initializeDatesList and onDayDialogResult store it as
     * yyyy-MM-dd, but getDateFormattedDate leaves its English label here, so whichever of them ran
     * last decides the format.
     */
    private String selectedDate;
    private String userSelectedDate;
    String walletTotal;
    String feedBack;
    /**
     * Set when the first or chosen delivery day lies past the product's last-order hour;
     * orderNowClick then goes through the cut-off dialog instead of ordering directly.
     */
    private boolean showAfterTomorrowMsg = false;
    /**
     * Always one of "single", "weekly" or "monthly"; it selects the validator in
     * handleCreateOrderType and the extra fields in the create request.
     */
    private String orderType = "single";
    /**
     * True only after setupUpdateProductViews; it adds replaceorderid to the request and changes
     * the log action names.
     */
    private boolean isUpdate = false;
    /**
     * Weekday numbers kept as strings, 1 for Sunday up to 7 for Saturday as in
     * Calendar.DAY_OF_WEEK, taken from each cell's tag and joined by getWeeklyDaysString.
     */
    List<String> selectedWeekDays;
    /**
     * Month days "1" to "31", taken from the tapped cell's text or from the stored order, and
     * joined by getMonthlyDaysString.
     */
    List<String> selectedMonthDays;
    /**
     * Orderable days labelled dd-MM-yyyy (EEE) in the device locale, rebuilt by
     * initializeDatesList; it feeds the day picker, the date check in orderNowClick and
     * getSelectedDate.
     */
    private ArrayList<String> datesList;
    /**
     * Static labels refreshed from resources on every initializeViews call, so all instances share
     * the latest values.
     */
    private static String am;
    private static String pm;

    /**
     * Context fields copied into every saveUserLog entry; currentView is "create_order_view" or
     * "edit_order_view", and action names the event being logged.
     */
    private String currentTab = "";
    private String currentView = "";
    private String action = "";
    /**
     * Date passed in as order_date. initializeDatesList reformats it to the list format, and
     * orderNowClick only proceeds when the list contains it.
     */
    String scheduleOrderDate;
    /**
     * Sent as order_source only when it is non-empty.
     */
    private String source;

    /**
     * Unit whose minimum, id, price and localized name seed the quantity fields; in update mode it
     * comes from the order.
     */
    private Unit unit;
    private String total;
    /**
     * Holds the localized repeat-forever text until a date is picked in showEndDateDialog, then
     * yyyy-MM-dd; validateDates and the request read it.
     */
    private String endDate;

    private double unitPrice;
    private Product product;
    private String searchText;
    long offer_id;

    /**
     * Upper limit passed to the quantity dialog; it is replaced by available_qty when the server
     * answers 202.
     */
    private Double maxQuantity;

    /**
     * Activity-scoped, so it is shared with other fragments; navigateUp asks it to reload.
     */
    private SharedViewModel model;

    /**
     * Drops trailing zeros for display: 2.0 shows as "2" and 1.5 as "1.5".
     */
    DecimalFormat df = new DecimalFormat("0.##");

    public CreateOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_create_order, container, false);
        // Views are bound only while attached; getExtraData in onViewCreated relies on these
        // bindings.
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }

        return view;
    }

    private void initializeViews(View view) {

        // Binding must come first, because every annotated field used below is null until then.
        ButterKnife.bind(this, view);

        am = getActivity().getResources().getString(R.string._am);
        pm = getActivity().getResources().getString(R.string._pm);

        deliveryDateLayout.setEnabled(true);

        // Makes the notes field show a done action on the keyboard.
        feedBackEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // New lists here mean every new view starts with no day selected.
        selectedWeekDays = new ArrayList<>();
        selectedMonthDays = new ArrayList<>();

        // All of these route to onClick, which tells them apart by view id.
        orderButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        quantityLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        deliveryDateLayout.setOnClickListener(this);
        repeatedTypePicker.setOnItemSelectedListener(this);

    }

    /**
     * Reads the navigation arguments and picks the mode: an "order" entry means update, otherwise
     * a "product_id" means create, and the destination label follows. detailsHost, offer_id and
     * calling_fragment are read first because the setup methods and navigateUp use them.
     */
    private void getExtraData(View view) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("detailsHost")) {
                detailsHost = bundle.getBoolean("detailsHost");
            }
            if (bundle.containsKey("offer_id")) {
                offer_id = bundle.getLong("offer_id");
            }
            if(bundle.containsKey("calling_fragment")) {
                calling_fragment = bundle.getString("calling_fragment");
            }
            if (bundle.containsKey("order")) {
                Objects.requireNonNull(Navigation.findNavController(view)
                        .getCurrentDestination())
                        .setLabel(getResources().getString(R.string.update_order));
                setupUpdateProductViews(bundle);
            } else if (bundle.containsKey("product_id")) {
                Objects.requireNonNull(Navigation.findNavController(view)
                        .getCurrentDestination())
                        .setLabel(getResources().getString(R.string.create_order));
                setupCreateOrderViews(bundle);
            }
                // source is read in both modes; createOrderConnection later tests it for
                // emptiness.
                source = bundle.getString("source");
        }

        // Outside a details host, the activity is cast to HomeActivity and told which view is
        // showing.
        if (!detailsHost)
            ((HomeActivity) getActivity()).currentView = "create_order_view";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity rather than the fragment, so the same instance is shared with
        // other screens.
        model = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        NavController navController = NavHostFragment.findNavController(this);

        // The quantity and day dialogs return their Intent through this back-stack entry's saved
        // state under intent_qty and intent_day; tying the observers to the view lifecycle stops
        // delivery once the view is gone.
        navController.getCurrentBackStackEntry().getSavedStateHandle().<Intent>getLiveData("intent_qty").observe(
                getViewLifecycleOwner(), this::onQtyDialogResult);
        navController.getCurrentBackStackEntry().getSavedStateHandle().<Intent>getLiveData("intent_day").observe(
                getViewLifecycleOwner(), this::onDayDialogResult);

        // Arguments are applied after the observers are registered and after the views were bound
        // in onCreateView.
        getExtraData(view);

    }

    /**
     * Applies the quantity dialog's Intent (quantity, unit id, name, total and price), with
     * numbers defaulting to 0 when an extra is missing.
     */
    private void onQtyDialogResult(Intent result) {

        quantityTextView.setError(null);
        quantity = result.getDoubleExtra("QuantityValue", 0.0);
        unitID = result.getLongExtra("UnitValue", 0);
        unitName = result.getStringExtra("UnitTxt");
        total = result.getStringExtra("total");
        unitPrice = result.getDoubleExtra("unitPrice", 0.0);

        // originalQty is the stored order quantity in update mode and 0.0 otherwise, so any
        // different value marks the quantity as changed.
        changeInQty = !(originalQty == quantity);
        quantityTextView.setText(String.format(Locale.getDefault(), "%s %s",
                df.format(quantity), unitName));
    }

    /**
     * Create mode: hides the update controls and day panels, copies ids, dates and search text
     * from the bundle, then fills the views through setupViewsData.
     */
    private void setupCreateOrderViews(Bundle bundle) {

        isUpdate = false;
        currentView = "create_order_view";
        if (!detailsHost)
            ((HomeActivity) getActivity()).currentView = "create_order_view";

        weeklyViewLayout.setVisibility(View.GONE);
        monthlyViewLayout.setVisibility(View.GONE);
        monthdaysTxt.setVisibility(View.GONE);
        updateOrderLayout.setVisibility(View.GONE);
        orderButton.setVisibility(View.VISIBLE);
        orderTypeLayout.setVisibility(View.VISIBLE);

        category_id = bundle.getLong("category_id", -1);
        product_id = bundle.getLong("product_id");
        walletOrderDate = bundle.getString("wallet_order_date");
        // order_date seeds both fields: selectedDate for the request and scheduleOrderDate for the
        // check against datesList.
        selectedDate = scheduleOrderDate = bundle.getString("order_date");
        walletTotal = bundle.getString("wallet_total");
        searchText = bundle.getString("search_text");

        // The product is optional in the bundle; its unit is kept only when non-null, and its
        // available quantity becomes the quantity limit.
        if (bundle.containsKey("product")) {
            product = (Product) bundle.getSerializable("product");
            if (product.getUnit() != null) {
                unit = product.getUnit();
            }
            maxQuantity = product.getAvailableQty();
        }

        // Overrides the default of true, which would otherwise show the cut-off dialog whenever
        // showAfterTomorrowMsg is set.
        if (bundle.containsKey("isShowDialogAfterTomorrow")) {
            isShowDialogAfterTomorrow = bundle.getBoolean("isShowDialogAfterTomorrow");
        }

        Toolbar customToolbar = getActivity().findViewById(R.id.toolbar);
        Utils.renameToolbarTitle(customToolbar, getActivity().getResources().getString(R.string.create_order));

        setupViewsData();

    }

    /**
     * Update mode: the start date row is disabled, so the stored start date is kept, while unit,
     * product and available quantity come from the serialized Order.
     */
    private void setupUpdateProductViews(Bundle bundle) {
        isUpdate = true;
        currentView = "edit_order_view";
        if (!detailsHost)
            ((HomeActivity) getActivity()).currentView = "edit_order_view";

        deliveryDateLayout.setEnabled(false);

        mOrder = (Order) bundle.getSerializable("order");
        unit = mOrder.getUnit();
        maxQuantity = mOrder.getProduct().getAvailableQty();

        unitName = unit.getLocalizedName();

        Toolbar customToolbar = getActivity().findViewById(R.id.toolbar);
        Utils.renameToolbarTitle(customToolbar, getActivity().getResources()
                .getString(R.string.update_order));

        updateOrderLayout.setVisibility(View.VISIBLE);
        orderButton.setVisibility(View.GONE);
        orderTypeLayout.setVisibility(View.GONE);

        product_id = mOrder.getProduct().getId();
        product = mOrder.getProduct();
        setupViewsDataToUpdate();
    }

    /**
     * Restores a stored order into the form. The day grids are built first because the repeat-type
     * switch highlights cells inside them.
     */
    private void setupViewsDataToUpdate() {

        initializeMonthDays(view);
        initializeWeaklyDays(view);

        quantity = mOrder.getQty();
        unitID = unit.getId();
        unitPrice = unit.getPrice();
        selectedDate = mOrder.getStartDate();
        endDate = mOrder.getEndDate();
        // Maps the stored repeat type to orderType and to wheel position 0, 1 or 2, and shows the
        // end date row only for repeating orders.
        switch (mOrder.getRepeatedType()) {
            case "once":
                endDateLayout.setVisibility(View.GONE);
                orderType = "single";
                repeatedTypePicker.setSelectedItemPosition(0);
                break;
            case "weekly":
                endDateLayout.setVisibility(View.VISIBLE);
                weeklyViewLayout.setVisibility(View.VISIBLE);
                orderType = "weekly";
                // Codes become numbers through getDayNumber, and the cell index is that number
                // minus one: "MON" gives 2 and highlights weeklyDays[1].
                for (String day : mOrder.getRepeatedOccurrence())
                    selectedWeekDays.add(String.valueOf(getDayNumber(day)));
                for (int i = 0; i < selectedWeekDays.size(); i++) {
                    weeklyDays[Integer.parseInt(selectedWeekDays.get(i)) - 1].setBackgroundResource(R.drawable.order_selected_monthly_background);
                    weeklyDays[Integer.parseInt(selectedWeekDays.get(i)) - 1].setTextColor(Color.WHITE);
                }
                repeatedTypePicker.setSelectedItemPosition(1);
                break;
            case "monthly":
                endDateLayout.setVisibility(View.VISIBLE);
                monthlyViewLayout.setVisibility(View.VISIBLE);
                monthdaysTxt.setVisibility(View.VISIBLE);
                orderType = "monthly";
                // Stored month days are used as they are: "15" highlights monthDays[14].
                selectedMonthDays.addAll(mOrder.getRepeatedOccurrence());

                for (int i = 0; i < selectedMonthDays.size(); i++) {
                    monthDays[Integer.parseInt(selectedMonthDays.get(i)) - 1].setBackgroundResource(R.drawable.order_selected_monthly_background);
                    monthDays[Integer.parseInt(selectedMonthDays.get(i)) - 1].setTextColor(Color.WHITE);
                }
                repeatedTypePicker.setSelectedItemPosition(2);
                break;
        }

        Picasso
                .with(getActivity())
                .load(mOrder.getProduct().getImage())
                .error(R.drawable.app_icon)
                .into(productImageView);
        productNameTextView.setText(mOrder.getProduct().getName());
        productArabicNameTextView.setText(mOrder.getProduct().getArabicname());
        deliveryIndicatorTextView.setText(R.string.start_date);
        // getDateFormattedDate also rewrites selectedDate, but initializeDatesList at the end
        // resets it to yyyy-MM-dd from the start date, since scheduleOrderDate is null in this
        // mode.
        deliveryDateTextView.setText(getDateFormattedDate(mOrder.getStartDate()));
        // A null or empty end date is shown as repeat forever, and originalEndDate keeps exactly
        // the text that was shown.
        if (mOrder.getEndDate() == null || mOrder.getEndDate().equals("")) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                endDateTextView.setText(getActivity().getResources().getString(R.string.repeat_forever));
                originalEndDate = getActivity().getResources().getString(R.string.repeat_forever);
            }
        } else {
            if (getActivity() != null && !getActivity().isFinishing()) {
                endDateTextView.setText(getDateFormattedDate(mOrder.getEndDate()));
                originalEndDate = getDateFormattedDate(mOrder.getEndDate());
            }
        }
        feedBackEditText.setText(mOrder.getNotes());
        // notes is the baseline the text watcher compares against to detect an edited comment.
        notes = mOrder.getNotes();

        quantityTextView.setText(String.format(Locale.getDefault(), "%s %s",
                df.format(mOrder.getQty()), mOrder.getUnit().getLocalizedName()));
        // Baseline for changeInQty in onQtyDialogResult.
        originalQty = mOrder.getQty();
        initializeDatesList();
    }

    /**
     * Maps English three-letter day codes to Calendar.DAY_OF_WEEK numbers, SUN 1 up to SAT 7; any
     * other text gives 0.
     */
    private int getDayNumber(String s) {

        switch (s) {
            case "SUN":
                return 1;
            case "MON":
                return 2;
            case "TUE":
                return 3;
            case "WED":
                return 4;
            case "THU":
                return 5;
            case "FRI":
                return 6;
            case "SAT":
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Turns yyyy-MM-dd, optionally followed by " 00:00:00", into a display label in the device
     * locale: today, tomorrow or after tomorrow with the weekday, otherwise dd MMM yyyy (EEEE). As
     * a side effect, selectedDate ends up as the same label in US English, or empty when the
     * activity is gone.
     */
    private String getDateFormattedDate(String date) {
        String englishDate = "";
        // This first assignment is overwritten at the end by the English label.
        selectedDate = date.split(" ")[0];
        Calendar today = Calendar.getInstance();
        Calendar givenDate = Calendar.getInstance();

        date = date.replace(" 00:00:00", "");
        String[] dateStr = date.split("-");

        // Calendar months are zero-based, so the month part is reduced by one.
        givenDate.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateStr[2]));
        givenDate.set(Calendar.MONTH, Integer.valueOf(dateStr[1]) - 1);
        givenDate.set(Calendar.YEAR, Integer.valueOf(dateStr[0]));

        String result = "";
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Day-of-year plus year identifies a day exactly, and this also holds across month
            // boundaries.
            if (today.get(Calendar.YEAR) == givenDate.get(Calendar.YEAR) && givenDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                SimpleDateFormat formatter = new SimpleDateFormat("(EEEE)", Locale.getDefault());
                result = " " + getActivity().getResources().getString(R.string.today) + " " + formatter.format(givenDate.getTime());
                formatter = new SimpleDateFormat("(EEEE)", Locale.US);
                englishDate = " " + getActivity().getResources().getString(R.string.today) + " " +  formatter.format(givenDate.getTime());
            } else {
                // today is moved forward one day before each further check, so the second test
                // matches tomorrow and the third the day after.
                today.add(Calendar.DAY_OF_YEAR, 1);
                if (today.get(Calendar.YEAR) == givenDate.get(Calendar.YEAR) && givenDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("(EEEE)", Locale.getDefault());
                    result = " " + getActivity().getResources().getString(R.string.tomorrow) + " " + formatter.format(givenDate.getTime());
                    formatter = new SimpleDateFormat("(EEEE)", Locale.US);
                    englishDate =  " " + getActivity().getResources().getString(R.string.tomorrow) + " " + formatter.format(givenDate.getTime());
                } else {
                    today.add(Calendar.DAY_OF_YEAR, 1);
                    if (today.get(Calendar.YEAR) == givenDate.get(Calendar.YEAR) && givenDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                        SimpleDateFormat formatter = new SimpleDateFormat("(EEEE)", Locale.getDefault());
                        result = " " + getActivity().getResources().getString(R.string.after_tomorrow) + " " + formatter.format(givenDate.getTime());
                        formatter = new SimpleDateFormat("(EEEE)", Locale.US);
                        englishDate =  " " + getActivity().getResources().getString(R.string.after_tomorrow) + " " + formatter.format(givenDate.getTime());
                    } else {
                        // Dates further away get a full day, month and year label.
                        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy (EEEE)", Locale.getDefault());
                        result = "" + formatter.format(givenDate.getTime());
                        formatter = new SimpleDateFormat("dd MMM yyyy (EEEE)", Locale.US);
                        englishDate = "" + formatter.format(givenDate.getTime());
                    }
                }
            }
        }
        selectedDate = englishDate;
        return result;
    }

    /**
     * Allowed days of the month, split from the product's comma-separated monthly filter;
     * initializeMonthDays appends to it on each call.
     */
    List<String> monthFilter = new ArrayList<>();

    /**
     * Builds the 31-cell month grid. Every cell starts red with no handler. Without a monthly
     * filter every cell becomes selectable; with one, only cells whose number is listed do. A tap
     * toggles the cell's text in selectedMonthDays and swaps the highlight.
     */
    private void initializeMonthDays(View view) {
        // Resets the end date to the repeat-forever text; a picked end date is written later by
        // showEndDateDialog.
        endDate = getActivity().getResources().getString(R.string.repeat_forever);
        if (!TextUtils.isEmpty(product.getMonthlyfilter()))
            Collections.addAll(monthFilter, product.getMonthlyfilter().split(","));
        monthDays = new TextView[31];

        monthDays[0] = view.findViewById(R.id.day_1);
        monthDays[1] = view.findViewById(R.id.day_2);
        monthDays[2] = view.findViewById(R.id.day_3);
        monthDays[3] = view.findViewById(R.id.day_4);
        monthDays[4] = view.findViewById(R.id.day_5);
        monthDays[5] = view.findViewById(R.id.day_6);
        monthDays[6] = view.findViewById(R.id.day_7);
        monthDays[7] = view.findViewById(R.id.day_8);
        monthDays[8] = view.findViewById(R.id.day_9);
        monthDays[9] = view.findViewById(R.id.day_10);
        monthDays[10] = view.findViewById(R.id.day_11);
        monthDays[11] = view.findViewById(R.id.day_12);
        monthDays[12] = view.findViewById(R.id.day_13);
        monthDays[13] = view.findViewById(R.id.day_14);
        monthDays[14] = view.findViewById(R.id.day_15);
        monthDays[15] = view.findViewById(R.id.day_16);
        monthDays[16] = view.findViewById(R.id.day_17);
        monthDays[17] = view.findViewById(R.id.day_18);
        monthDays[18] = view.findViewById(R.id.day_19);
        monthDays[19] = view.findViewById(R.id.day_20);
        monthDays[20] = view.findViewById(R.id.day_21);
        monthDays[21] = view.findViewById(R.id.day_22);
        monthDays[22] = view.findViewById(R.id.day_23);
        monthDays[23] = view.findViewById(R.id.day_24);
        monthDays[24] = view.findViewById(R.id.day_25);
        monthDays[25] = view.findViewById(R.id.day_26);
        monthDays[26] = view.findViewById(R.id.day_27);
        monthDays[27] = view.findViewById(R.id.day_28);
        monthDays[28] = view.findViewById(R.id.day_29);
        monthDays[29] = view.findViewById(R.id.day_30);
        monthDays[30] = view.findViewById(R.id.day_31);

        // Red marks cells that stay unselectable; the branches below recolor and enable the
        // allowed ones.
        for (int i = 0; i < monthDays.length; i++) {
            monthDays[i].setTextColor(Color.RED);
            if (monthFilter.size() == 0) {
                final int finalI = i;
                monthDays[finalI].setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                monthDays[finalI].setOnClickListener((View view1) -> {

                    monthdaysTxt.setError(null);

                    TextView dayTextView = (TextView) view1;
                    // The cell's visible text is the stored value, so tapping the cell showing 12
                    // adds or removes "12".
                    if (selectedMonthDays.contains(dayTextView.getText().toString())) {
                        selectedMonthDays.remove(dayTextView.getText().toString());
                        dayTextView.setBackgroundColor(getActivity().getResources().getColor(android.R.color.transparent));
                        dayTextView.setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                    } else {
                        selectedMonthDays.add(dayTextView.getText().toString());
                        // The SDK check picks setBackground on API 16 and later, and
                        // setBackgroundResource before that.
                        if (Build.VERSION.SDK_INT >= 16)
                            dayTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_selected_monthly_background));
                        else
                            dayTextView.setBackgroundResource(R.drawable.order_selected_monthly_background);
                        dayTextView.setTextColor(Color.WHITE);
                    }
                });
            } else {

                for (int j = 0; j < monthFilter.size(); j++) {

                    // The test is exact string equality, so a filter entry "5" enables only cell
                    // index 4.
                    if (TextUtils.equals(String.valueOf(i + 1), monthFilter.get(j))) {

                        final int finalI = i;
                        monthDays[finalI].setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                        monthDays[finalI].setOnClickListener((View view1) -> {
                            TextView dayTextView = (TextView) view1;
                            if (selectedMonthDays.contains(dayTextView.getText().toString())) {
                                selectedMonthDays.remove(dayTextView.getText().toString());
                                dayTextView.setBackgroundColor(getActivity().getResources().getColor(android.R.color.transparent));
                                dayTextView.setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                            } else {
                                selectedMonthDays.add(dayTextView.getText().toString());
                                if (Build.VERSION.SDK_INT >= 16)
                                    dayTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_selected_monthly_background));
                                else
                                    dayTextView.setBackgroundResource(R.drawable.order_selected_monthly_background);
                                dayTextView.setTextColor(Color.WHITE);
                            }
                        });


                    }
                }

            }
        }
    }

    /**
     * Builds the seven weekday cells like the month grid, but reads each cell's tag as its value
     * and disables cells outside the weekly filter.
     */
    private void initializeWeaklyDays(View view) {
        endDate = getActivity().getResources().getString(R.string.repeat_forever);
        weeklyDays = new TextView[7];

        weeklyDays[0] = view.findViewById(R.id.week_day_1);
        weeklyDays[1] = view.findViewById(R.id.week_day_2);
        weeklyDays[2] = view.findViewById(R.id.week_day_3);
        weeklyDays[3] = view.findViewById(R.id.week_day_4);
        weeklyDays[4] = view.findViewById(R.id.week_day_5);
        weeklyDays[5] = view.findViewById(R.id.week_day_6);
        weeklyDays[6] = view.findViewById(R.id.week_day_7);

        for (int i = 0; i < weeklyDays.length; i++) {
            weeklyDays[i].setTextColor(Color.RED);
            // Placeholder handler; it is replaced below for selectable cells, and disabled cells
            // keep it.
            weeklyDays[i].setOnClickListener((View view12) -> {

            });
            if (TextUtils.isEmpty(product.getWeeklyfilter())) {
                final int finalI = i;
                weeklyDays[finalI].setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                weeklyDays[finalI].setOnClickListener((View view1) -> {
                    weekdaysTxt.setError(null);
                    TextView dayTextView = (TextView) view1;
                    // The tag, not the text, is stored, so the value does not depend on the
                    // displayed day name.
                    if (selectedWeekDays.contains(dayTextView.getTag().toString())) {
                        selectedWeekDays.remove(dayTextView.getTag().toString());
                        dayTextView.setBackgroundColor(getActivity().getResources().getColor(android.R.color.transparent));
                        dayTextView.setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                    } else {
                        selectedWeekDays.add(dayTextView.getTag().toString());
                        if (Build.VERSION.SDK_INT >= 16)
                            dayTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_selected_monthly_background));
                        else
                            dayTextView.setBackgroundResource(R.drawable.order_selected_monthly_background);
                        dayTextView.setTextColor(Color.WHITE);
                    }
                });

            } else {

                // This is a substring test on the raw filter text: with "1,7", cells 1 and 7 pass.
                if (product.getWeeklyfilter().contains(String.valueOf(i + 1))) {
                    final int finalI = i;
                    weeklyDays[finalI].setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                    weeklyDays[finalI].setEnabled(true);
                    weeklyDays[finalI].setOnClickListener((View view13) -> {
                        TextView dayTextView = (TextView) view13;
                        if (selectedWeekDays.contains(dayTextView.getTag().toString())) {
                            selectedWeekDays.remove(dayTextView.getTag().toString());
                            dayTextView.setBackgroundColor(getActivity().getResources().getColor(android.R.color.transparent));
                            dayTextView.setTextColor(getActivity().getResources().getColor(R.color.order_creation_txt_color));
                        } else {
                            selectedWeekDays.add(dayTextView.getTag().toString());
                            if (Build.VERSION.SDK_INT >= 16)
                                dayTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_selected_monthly_background));
                            else
                                dayTextView.setBackgroundResource(R.drawable.order_selected_monthly_background);
                            dayTextView.setTextColor(Color.WHITE);
                        }
                    });
                } else {
                    weeklyDays[i].setTextColor(Color.RED);
                    weeklyDays[i].setEnabled(false);
                }
            }
        }
    }

    /**
     * Filled by initializeWeaklyDays and initializeMonthDays; setupViewsDataToUpdate indexes them
     * by day number minus one.
     */
    TextView[] weeklyDays;
    TextView[] monthDays;

    /**
     * Create-mode fill: day grids, the product image with the app icon on load error, both names,
     * the default quantity, then the orderable dates.
     */
    private void setupViewsData() {

        initializeMonthDays(view);
        initializeWeaklyDays(view);

        Picasso.with(getActivity())
                .load(product.getImage())
                .error(R.drawable.app_icon)
                .into(productImageView);
        productNameTextView.setText(product.getName());
        productArabicNameTextView.setText(product.getArabicname());
        setDefaultProductQuantity();
        initializeDatesList();
    }

    /**
     * Starts the form at the unit minimum: a minimum of 1.0 with a unit named kg shows "1 kg".
     */
    public void setDefaultProductQuantity() {
        quantity = unit.getMin();
        unitID = unit.getId();
        unitPrice = unit.getPrice();
        unitName = unit.getLocalizedName();
        quantityTextView.setText(String.format(Locale.getDefault(), "%s %s",
                df.format(quantity), unitName));
    }

    /**
     * Returns how many days ahead the first orderable day lies, comparing only whole hours with
     * the product's last-order time. For a last order of 14:30:00, the current hour 14 gives 1 and
     * hour 15 gives 2, which also sets showAfterTomorrowMsg. A parse failure returns 0.
     */
    private int getSkipDaysInt() {

        int skipDays = 0;
        try {
            Calendar currentCalender = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            Calendar productOrderTime = Calendar.getInstance();
            Date d = format.parse(product.getLastorder());
            productOrderTime.setTime(Objects.requireNonNull(d));

            int currentHour = currentCalender.get(Calendar.HOUR_OF_DAY);
            skipDays = productOrderTime.get(Calendar.HOUR_OF_DAY);
            if (currentHour > skipDays) {
                skipDays = 2;
                showAfterTomorrowMsg = true;
            } else {
                skipDays = 1;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return skipDays;
    }

    /**
     * The quantity, date, end date and button views all share this handler, which switches on the
     * clicked id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deleteButton:
                showDeleteConfirmationDialog();
                break;
            case R.id.deliveryDateLayout:
                showSelectDateDialog();
                break;
            case R.id.endDateLayout:
                showEndDateDialog();
                break;
            case R.id.orderButton:
                if (orderNowFirstClick) {
                    orderNowFirstClick = false;
                    action = "tryingCreateOrder";
                    // The attempt is logged before any check runs, with -1 as the order id.
                    saveUserLog(-1);
                    orderNowClick();
                    new Handler().postDelayed(() -> orderNowFirstClick = true, 300);
                }
                break;
            case R.id.updateButton:
                if (updateButtonFirstClick) {
                    updateButtonFirstClick = false;
                    action = "tryingUpdateOrder";
                    saveUserLog(mOrder.getId());
                    handleCreateOrderType();
                    new Handler().postDelayed(() -> updateButtonFirstClick = true, 300);
                }
                break;
            case R.id.quantityLayout:
                // Arguments for the quantity dialog; its answer comes back through intent_qty and
                // onQtyDialogResult.
                Bundle bundle = new Bundle();
                bundle.putLong("PRODUCT_ID", product_id);
                bundle.putDouble("QUANTITY", quantity);
                // maxQuantity is unboxed from Double here.
                bundle.putDouble("MAX_QUANTITY", maxQuantity);
                bundle.putDouble("UNIT_PRICE", unitPrice);
                bundle.putLong("UNIT", unitID);
                bundle.putString("UNIT_NAME", unitName);
                bundle.putBoolean("IS_UPDATE", isUpdate);
                bundle.putSerializable("unitObj", unit);

                // In update mode the order's own product is passed, so its units and limits apply.
                if (mOrder != null) {
                    bundle.putSerializable("product", mOrder.getProduct());
                } else {
                    bundle.putSerializable("product", product);
                }
                Navigation.findNavController(view).navigate(R.id.action_creatOrderScreen_to_quantityDialog, bundle);
                break;
        }
    }

    /**
     * Asks before deleting; the positive button uses the same 300 ms guard as the other buttons.
     */
    private void showDeleteConfirmationDialog() {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setMessage(getString(R.string.delete_confirmation_message))
                .setPositiveButton(R.string.delete, v -> {
                    if (deleteButtonFirstClick) {
                        deleteButtonFirstClick = false;
                        deleteOrderConnection(mOrder.getId(), mOrder.getProduct().getId());
                        new Handler().postDelayed(() -> deleteButtonFirstClick = true, 300);
                    }
                })
                .setNegativeButton(R.string.cancel, v -> {
                })
                .setCancelable(true)
                .configureTitleView(titleView -> titleView.setVisibility(View.GONE))
                .show();
    }

    /**
     * Default true; create-mode arguments can turn the cut-off dialog off.
     */
    boolean isShowDialogAfterTomorrow = true;
    /**
     * Stays null in create mode; every use of mOrder in this class belongs to update or delete
     * paths.
     */
    Order mOrder = null;

    /**
     * Pre-flight checks in order: network (checked only while the activity is alive), a saved
     * address, an active subscription, then the preset date. Each failure shows its own dialog and
     * stops. Passing all checks leads to the cut-off dialog or straight to handleCreateOrderType.
     */
    public void orderNowClick() {
        if (getActivity() != null && !getActivity().isFinishing())
            if (!Utils.isNetworkAvailable(getActivity())) {
                Utils.okDialog(getActivity(),
                        R.drawable.ic_portable_wifi_off,
                        getResources().getString(R.string.title_network_error),
                        getResources().getString(R.string.no_internet_connection));
                return;
            }
        // Address id 0 means the account has no address, so the inactive-account dialog is shown
        // instead.
        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            Utils.showUnActiveAccountDialog(requireContext());
            return;
        }
        if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(requireContext());
            return;
        }

        if (GaldaLorApp.getInstance().getSession().getAddressId() != 0 &&
                getActivity() != null && !getActivity().isFinishing()) {

            // When scheduleOrderDate is null, contains returns false but the null test fails, so
            // the order goes ahead.
            if (!datesList.contains(scheduleOrderDate) && scheduleOrderDate != null) {
                Utils.okDialog(getActivity(),
                        R.drawable.ic_error_outline,
                        getActivity().getResources().getString(R.string.create_order),
                        getActivity().getResources().getString(R.string.cant_order_that_day));
            } else {
                if (showAfterTomorrowMsg) {
                    if (isShowDialogAfterTomorrow) {
                        showAfterTommorrowDialog();
                    } else {
                        handleCreateOrderType();
                    }
                } else {
                    handleCreateOrderType();
                }
            }
        }
    }

    /**
     * Warns about the product's cut-off time and places the order only on OK. Between 00:00 and
     * 06:59 it returns at once, so nothing is sent from this path.
     */
    private void showAfterTommorrowDialog() {

        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.HOUR_OF_DAY) >= 0 && cal.get(Calendar.HOUR_OF_DAY) <= 6) {
            return;
        }
        String message = getActivity().getResources().getString(R.string.order_product_before) + " " + product.getLastTimeLabel();
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, v -> handleCreateOrderType())
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .setCancelable(false)
                .configureTitleView(titleView -> titleView.setVisibility(View.GONE))
                .show();
    }

    /**
     * Each branch needs the matching type and a passing validator; a failing validator shows its
     * own error and nothing is sent. Whether the request creates or replaces an order is decided
     * inside createOrderConnection.
     */
    private void handleCreateOrderType() {
        if (orderType.equals("single") && singleOrderIsValid()) {
            createOrderConnection(product.getId());
        } else if (orderType.equals("weekly") && weeklyOrderIsValid()) {
            createOrderConnection(product.getId());
        } else if (orderType.equals("monthly") && monthlyOrderIsValid()) {
            createOrderConnection(product.getId());
        }
    }

    /**
     * Hands the orderable days to the day picker; the choice returns through intent_day and
     * onDayDialogResult.
     */
    private void showSelectDateDialog() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dates", datesList);
        Navigation.findNavController(view).navigate(R.id.action_createOrderFragment_to_seletDay, bundle);
    }

    /**
     * Lists up to 30 days starting skipDays from today, narrowed by the product's weekly or
     * monthly filter. It then settles selectedDate as yyyy-MM-dd, unless a preset
     * scheduleOrderDate is given, and labels the delivery row.
     */
    private void initializeDatesList() {

        int skipDays = getSkipDaysInt();
        datesList = new ArrayList<>();

        String filter = "";
        boolean isWeekly = true;

        // The monthly filter is checked second, so it wins when both filters are set.
        if (!TextUtils.isEmpty(product.getWeeklyfilter()) && product.getWeeklyfilter() != null) {
            filter = product.getWeeklyfilter();
        }
        if (!TextUtils.isEmpty(product.getMonthlyfilter())) {
            filter = product.getMonthlyfilter();
            isWeekly = false;
        }

        String[] filterArray = null;

        if (!TextUtils.isEmpty(filter)) {
            filterArray = filter.split(",");
        }

        Calendar calendar = Calendar.getInstance();
        // With skipDays 2, the first candidate is the day after tomorrow.
        calendar.add(Calendar.DAY_OF_YEAR, skipDays);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy (EEE)", Locale.getDefault());

        // Thirty consecutive days are scanned, so a weekly filter of "6" yields four or five
        // dates.
        for (int i = 0; i < 30; i++) {

            if (filterArray != null) {
                if (isWeekly) {
                    for (String s : filterArray) {
                        // Weekly filter entries are DAY_OF_WEEK numbers and monthly entries are
                        // day-of-month numbers; each entry must parse as an integer.
                        if (calendar.get(Calendar.DAY_OF_WEEK) == Integer.valueOf(s))
                            datesList.add(formatter.format(calendar.getTime()));
                    }
                } else {
                    for (String s : filterArray) {
                        if (calendar.get(Calendar.DATE) == Integer.valueOf(s))
                            datesList.add(formatter.format(calendar.getTime()));
                    }
                }
            } else {
                datesList.add(formatter.format(calendar.getTime()));
            }
            // Adding one to DAY_OF_WEEK moves the calendar one day forward.
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }

        if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
            // A preset date is reformatted to the list format so that orderNowClick can find it in
            // datesList.
            scheduleOrderDate = formatter.format(Utils.convertStringToDate(scheduleOrderDate));
            deliveryDateTextView.setText(scheduleOrderDate);
        } else {
            if (isUpdate) {
                // In update mode the stored start date is kept, with the time part removed.
                String startDate = mOrder.getStartDate();
                startDate = startDate.replace(" 00:00:00", "");
                String[] dateStr = startDate.split("-");
                selectedDate = dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2];
            } else {
                // The first entry's text before "(" is split on "-" and reversed with spaces
                // removed, so DD-MM-YYYY (Day) becomes YYYY-MM-DD.
                String dateStr = datesList.get(0).substring(0, datesList.get(0).indexOf("("));
                selectedDate = dateStr.split("-")[2].replace(" ", "") + "-" +
                        dateStr.split("-")[1].replace(" ", "") + "-" +
                        dateStr.split("-")[0].replace(" ", "");
            }
        }

        if (!isUpdate && scheduleOrderDate == null)
            deliveryDateTextView.setText(datesList.get(0));
    }

    /**
     * Applies a day picked in the dialog: it shows the label and stores it in selectedDate as
     * yyyy-MM-dd. The cut-off flag is set only when the picked day equals the previous
     * selectedDate, is tomorrow, and the current time is past the product's last-order time.
     */
    private void onDayDialogResult(Intent result) {
        showAfterTomorrowMsg = false;
        String dateStr = result.getStringExtra("DATE_STRING");

        deliveryDateTextView.setText(dateStr);

        // The label is cut at "(" and reversed the same way as in initializeDatesList.
        dateStr = dateStr.substring(0, dateStr.indexOf("("));
        String lastSelectedDay = selectedDate;
        selectedDate = dateStr.split("-")[2].replace(" ", "") + "-" +
                dateStr.split("-")[1].replace(" ", "") + "-" +
                dateStr.split("-")[0].replace(" ", "");
        Log.e("Talabaty", lastSelectedDay + "   " + selectedDate);
        // A changed day returns here with the flag cleared.
        if (!TextUtils.equals(lastSelectedDay, selectedDate)) {
            showAfterTomorrowMsg = false;
            return;
        } else {

            // the month is set one-based here, hence the "- 1" in the comparison below
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(Integer.valueOf(dateStr.split("-")[2].replace(" ", "")),
                    Integer.valueOf(dateStr.split("-")[1].replace(" ", "")),
                    Integer.valueOf(dateStr.split("-")[0].replace(" ", "")));

            Calendar orderTime = Calendar.getInstance();
            // orderTime is tomorrow, the only day for which the cut-off matters here.
            orderTime.add(Calendar.DATE, 1);

            Log.e(" Talabaty ", orderTime.get(Calendar.YEAR) + " " + selectedCalendar.get(Calendar.YEAR) + " "
                    + orderTime.get(Calendar.MONTH) + " "
                    + selectedCalendar.get(Calendar.MONTH) + " "
                    + orderTime.get(Calendar.DAY_OF_MONTH) + " "
                    + selectedCalendar.get(Calendar.DAY_OF_MONTH));

            if (!(orderTime.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                    orderTime.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH) - 1 &&
                    orderTime.get(Calendar.DAY_OF_MONTH) == selectedCalendar.get(Calendar.DAY_OF_MONTH))) {
                return;
            } else {
                Calendar currentCalender = Calendar.getInstance();
                try {
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    Calendar productEndTime = Calendar.getInstance();
                    Date d = format.parse(product.getLastorder());
                    productEndTime.setTime(Objects.requireNonNull(d));
                    // The parsed time of day is moved onto today's date so it can be compared with
                    // now.
                    productEndTime.set(currentCalender.get(Calendar.YEAR),
                            currentCalender.get(Calendar.MONTH),
                            currentCalender.get(Calendar.DAY_OF_MONTH));

                    if (currentCalender.after(productEndTime))
                        showAfterTomorrowMsg = true;

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set by onQtyDialogResult and by the text watcher; handleUpdateButton enables the update
     * button when either is true.
     */
    boolean changeInQty = false;

    boolean changeInComment = false;
    /**
     * Compares the live notes text with the stored notes and refreshes the update button on each
     * change.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changeInComment = !notes.equals(s.toString());
            handleUpdateButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * True when the fragment is hosted on a details screen; it then leaves HomeActivity's
     * currentView alone.
     */
    boolean detailsHost = false;
    /**
     * When it is "product_details", navigateUp pops past the details screen instead of going back
     * one step.
     */
    String calling_fragment = "";

    /**
     * The orange enabled or grey disabled look follows whether the quantity or the comment differs
     * from the stored order.
     */
    private void handleUpdateButton() {
        if (changeInQty || changeInComment) {
            updateButton.setEnabled(true);
            updateButton.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_orange_background));
        } else {
            updateButton.setEnabled(false);
            updateButton.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_grey_background));
        }
    }

    /**
     * Position 0 hides both day panels, and positions 1 and 2 show the start date label and
     * animate a panel.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                weeklyViewLayout.setVisibility(View.GONE);
                monthlyViewLayout.setVisibility(View.GONE);
                monthdaysTxt.setVisibility(View.GONE);
                deliveryIndicatorTextView.setText(R.string.delivery_date);
                break;
            case 1:
                monthlyViewLayout.setVisibility(View.GONE);
                monthdaysTxt.setVisibility(View.GONE);
                weeklyViewLayout.setVisibility(View.VISIBLE);
                deliveryIndicatorTextView.setText(R.string.start_date);
                YoYo.with(Techniques.Landing).duration(500).playOn(weeklyViewLayout);
                break;
            case 2:
                weeklyViewLayout.setVisibility(View.VISIBLE);
                deliveryIndicatorTextView.setText(R.string.start_date);
                YoYo.with(Techniques.Landing).duration(500).playOn(monthlyViewLayout);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The repeat wheel sets orderType and switches the panels; positions follow
     * setupViewsDataToUpdate: 0 single, 1 weekly, 2 monthly.
     */
    @Override
    public void onItemSelected(WheelPicker wheelPicker, Object data, int i) {
        switch (i) {
            case 0:
                orderType = "single";
                handleSingleOrderViews();
                break;
            case 1:
                orderType = "weekly";
                handleWeeklyViews();
                break;
            case 2:
                orderType = "monthly";
                handleMonthlyOrderViews();
                break;
        }
    }

    /**
     * A single order has no day grid and no end date, and its date row reads as the delivery date.
     */
    private void handleSingleOrderViews() {
        weeklyViewLayout.setVisibility(View.GONE);
        monthlyViewLayout.setVisibility(View.GONE);
        monthdaysTxt.setVisibility(View.GONE);
        endDateLayout.setVisibility(View.GONE);
        endDateDivider.setVisibility(View.GONE);
        deliveryIndicatorTextView.setText(R.string.delivery_date);
    }

    /**
     * Weekly mode shows the weekday row and the end date row, and its date row reads as the start
     * date.
     */
    private void handleWeeklyViews() {
        monthlyViewLayout.setVisibility(View.GONE);
        monthdaysTxt.setVisibility(View.GONE);
        weeklyViewLayout.setVisibility(View.VISIBLE);
        endDateLayout.setVisibility(View.VISIBLE);
        endDateDivider.setVisibility(View.VISIBLE);
        deliveryIndicatorTextView.setText(R.string.start_date);
    }

    /**
     * Monthly mode shows the month grid, its label and the end date row.
     */
    private void handleMonthlyOrderViews() {
        weeklyViewLayout.setVisibility(View.GONE);
        monthlyViewLayout.setVisibility(View.VISIBLE);
        monthdaysTxt.setVisibility(View.VISIBLE);
        endDateLayout.setVisibility(View.VISIBLE);
        endDateDivider.setVisibility(View.VISIBLE);

        deliveryIndicatorTextView.setText(R.string.start_date);
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
    }

    /**
     * Posts the form to the create endpoint; the reply's status code, saved while the response is
     * parsed, is passed to onCreateOrderSuccess. The params are read when Volley builds the body,
     * so they reflect the form at that moment.
     */
    private void createOrderConnection(long product_id) {
        // A one-element array lets the anonymous request write the status that the response lambda
        // reads.
        final int[] createOrderStatus = {0};

        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.CREATE_ORDER_URL;
        Log.w("url", url);
        CustomStringRequest createOrderRequest = new CustomStringRequest(Request.Method.POST,
                url , response -> {
            progressDialog.dismiss();
            Log.w("createOrderResponse",response );
            onCreateOrderSuccess(response, product_id, createOrderStatus[0]);
        }, error -> {
            progressDialog.dismiss();
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error,
                            R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error,R.string.no_internet_connection,
                            R.string.server_error));
        }) {

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                if (response != null) {
                    createOrderStatus[0] = response.statusCode;
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                String userLogId = String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId());
                params.put("productid", String.valueOf(product_id));
                // The double is sent in Java's text form, so 2.0 goes as "2.0".
                params.put("qty", String.valueOf(quantity));
                params.put("unitid", String.valueOf(unitID));
                params.put("notes", feedBackEditText.getText().toString().trim());
                params.put("startdate", Utils.convertArabicDigitsToEnglish(selectedDate));
                params.put("reoccur", "0");
                // An empty source leaves out order_source entirely.
                if (!source.isEmpty())
                    params.put("order_source", source);
                params.put("ordered_by", userLogId);
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("is_nthReported", String.valueOf(GaldaLorApp.getInstance().getSession().is_nthReport()));
                // An update is sent as a new order that replaces the old id.
                if (isUpdate) {
                    params.put("replaceorderid", String.valueOf(mOrder.getId()));
                }
                switch (orderType) {
                    case "single":
                        // A single order starts and ends on the same day.
                        params.put("enddate", Utils.convertArabicDigitsToEnglish(selectedDate));
                        break;
                    case "weekly":
                        // A start date before tomorrow is replaced by the first orderable day from
                        // datesList.
                        if(isSeletedDateBeforeTomorrow(selectedDate) && !getSelectedDate().isEmpty()) {
                            params.put("startdate", getSelectedDate());
                        }
                        params.put("weekly", Utils.convertArabicDigitsToEnglish(getWeeklyDaysString()));
                        // enddate is sent only when the end date row shows a real date rather than
                        // the repeat-forever text.
                        if(!TextUtils.equals(endDateTextView.getText().toString().trim(),
                                getActivity().getResources().getString(R.string.repeat_forever)))
                            params.put("enddate", Utils.convertArabicDigitsToEnglish(endDate));
                        break;
                    case "monthly":
                        if(isSeletedDateBeforeTomorrow(selectedDate) && !getSelectedDate().isEmpty()) {
                            params.put("startdate", getSelectedDate());
                        }
                        params.put("monthly", Utils.convertArabicDigitsToEnglish(getMonthlyDaysString()));
                        if(!TextUtils.equals(endDateTextView.getText().toString().trim(),
                                getActivity().getResources().getString(R.string.repeat_forever)))
                            params.put("enddate", Utils.convertArabicDigitsToEnglish(endDate));
                        break;
                }
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(createOrderRequest);

    }

    /**
     * Converts the first orderable day to yyyy-MM-dd with English digits; it returns empty when
     * datesList is empty.
     */
    private String getSelectedDate(){
        String selectedDate =  "";

        if(datesList.size()>0){
            // This parser uses the default locale, the same as the formatter that built the list.
            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy (EEE)");
            Date date = null;
            try {
                date = input.parse(datesList.get(0));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            selectedDate = output.format(date);
            selectedDate = Utils.convertArabicDigitsToEnglish(selectedDate);
        }
        return selectedDate;
    }

    /**
     * True only when selectedDate parses as yyyy-MM-dd and is before tomorrow's date from
     * FastOrderSinglton; any parse failure returns false.
     */
    private boolean isSeletedDateBeforeTomorrow(String selectedDate) {
        boolean before = false;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            before = inputFormat.parse(selectedDate)
                    .before(inputFormat.parse(FastOrderSinglton.getInstance().getFormattedTomorrowDate()));
        } catch (Exception e) {
            Log.e("error", "can't parse date");
        }
        return before;
    }

    /**
     * Posts the order id and the user log id to the delete endpoint; the reply goes to
     * onDeleteOrderSuccess.
     */
    private void deleteOrderConnection(long order_id, long productId) {
        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.DELETE_ORDER_URL;
        CustomStringRequest deleteOrderRequest = new CustomStringRequest(Request.Method.POST,
                url , response -> {
            progressDialog.dismiss();
            Log.w("createOrderResponse",response );
            onDeleteOrderSuccess(response, order_id, productId);
        }, error -> {
            progressDialog.dismiss();
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error,
                            R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error,R.string.no_internet_connection,
                            R.string.server_error));
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("order", String.valueOf(order_id));
                params.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));

                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(deleteOrderRequest);

    }

    /**
     * On a true status, it drops the product's entry from the singleton's product-order map,
     * announces the change, stores the new pending balance, shows the message and navigates back,
     * then logs delete_order. On a false status it shows the server message. Malformed JSON is
     * only printed.
     */
    private void onDeleteOrderSuccess(String response, long orderId, long productId) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                // The map is keyed by boxed product id, hence Long.valueOf.
                FastOrderSinglton.getInstance().getProductOrders().remove(Long.valueOf(productId));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                double balance = jsonObject.getJSONObject("data").getDouble("pending_orders_value");
                FastOrderSinglton.PENDING_BALANCE = balance;
                FastOrderSinglton.getInstance().calculatePendingBalance();
                okToast(jsonObject.getString("message"));
                action = "delete_order";
                saveUserLog(orderId);
            } else {
                Utils.okDialog(getActivity(),
                        R.drawable.ic_error_outline,
                        getActivity().getResources().getString(R.string.delete_order),
                        jsonObject.getString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one log entry from the current context fields and hands it to Logger. offer_id is
     * added only when nonzero, and search_keyword only when non-empty.
     */
    private void saveUserLog(long orderId) {
        JSONObject userLogData = new JSONObject();
        try {
            userLogData.put("current_tab", currentTab);
            userLogData.put("current_view", currentView);
            userLogData.put("timestamp", Utils.getCurrentTimeStamp());
            userLogData.put("action", action);
            userLogData.put("response_message", responseMessage);
            if(offer_id!=0)
                userLogData.put("offer_id", offer_id);
            if (searchText != null && !searchText.isEmpty())
                userLogData.put("search_keyword", searchText);
            userLogData.put("product_id", product.getId());
            userLogData.put("order_id", orderId);

            // For updates other than deletes, order_id becomes the original order and the passed
            // id becomes new_orderid.
            if (isUpdate && !action.equals("delete_order")) {
                userLogData.put("order_id", mOrder.getId());
                userLogData.put("new_orderid", orderId);
            }
            userLogData.put("category_id", category_id);
            Logger.getInstance().addUserLog(userLogData);
            Log.w("userLogAction", userLogData.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the selected month days with commas and drops the last comma: "5" and "20" give
     * "5,20"; no days give "".
     */
    private String getMonthlyDaysString() {

        StringBuilder monthly = new StringBuilder();

        for (int i = 0; i < selectedMonthDays.size(); i++) {
            monthly.append(selectedMonthDays.get(i)).append(",");

        }

        if (selectedMonthDays.size() > 0)
            monthly = new StringBuilder(monthly.substring(0, monthly.lastIndexOf(",")));

        return monthly.toString();
    }

    /**
     * Same joining for weekdays: "2" and "4" give "2,4".
     */
    private String getWeeklyDaysString() {

        StringBuilder weekly = new StringBuilder();

        for (int i = 0; i < selectedWeekDays.size(); i++) {
            weekly.append(selectedWeekDays.get(i)).append(",");
        }

        if (selectedWeekDays.size() > 0)
            weekly = new StringBuilder(weekly.substring(0, weekly.lastIndexOf(",")));

        return weekly.toString();
    }

    /**
     * Every non-200 reply is logged with its message first. The switch then handles 200 as
     * success, 201 as wallet top-up, 202 as reduced quantity, 203 as a plain error and 206 as out
     * of stock; other codes do nothing. A reply without "message" throws and is only printed.
     */
    private void onCreateOrderSuccess(String response, long productId, int statusCode) {

        try {
            JSONObject jsonObject = new JSONObject(response);

            String message = jsonObject.getString("message");

            if (statusCode != 200) {
                action = isUpdate ? "afterTryingUpdateOrder" : "afterTryingCreateOrder";
                responseMessage = message;
                if (isUpdate)
                    saveUserLog(mOrder.getId());
                else
                    saveUserLog(-1);
            }
            switch (statusCode) {
                case 200:
                    handleCreateOrderSuccess(jsonObject, productId);
                    break;
                case 201:
                    chargeWalletDialog(message);
                    break;
                case 202:
                    // The server's available quantity becomes the new limit, which the dialog then
                    // offers to order.
                    maxQuantity = jsonObject.getJSONObject("data").getDouble("available_qty");
                    handleInsufficientQuantity(message);
                    break;
                case 203:
                    Utils.okDialog(getActivity(),
                            R.drawable.ic_error_outline,
                            getActivity().getResources().getString(R.string.create_order),
                            message);
                    break;
                case 206:
                    outOfStockDialog(message);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * OK leaves the screen through navigateUp, and the dialog cannot be dismissed another way.
     */
    private void outOfStockDialog(String message) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, v -> navigateUp())
                .setCancelable(false)
                .configureTitleView(titleView -> titleView.setVisibility(View.GONE))
                .show();
    }

    /**
     * Ordering from this dialog sets quantity to the server's available amount and reruns the full
     * orderNowClick checks.
     */
    private void handleInsufficientQuantity(String message) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(message)
                .setPositiveButton(getString(R.string.order), v -> {
                    quantity = maxQuantity;
                    orderNowClick();
                })
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .setCancelable(true)
                .configureTitleView(titleView -> titleView.setVisibility(View.GONE))
                .show();
    }

    /**
     * Shows the message and navigates back, stores the pending balance and logs the new order id.
     * For new orders it also reads the nth_report counts. getJSONObject throws when nth_report is
     * absent, which skips the report and the log.
     */
    private void handleCreateOrderSuccess(JSONObject jsonObject, long productId) {
        try {
            String message = jsonObject.getString("message");
            okToast(message);
            long orderId = jsonObject.getJSONObject("data").getLong("id");
            double pendingBalance = jsonObject.getJSONObject("data").getDouble("pending_orders_value");
            FastOrderSinglton.PENDING_BALANCE = pendingBalance;
            FastOrderSinglton.getInstance().calculatePendingBalance();
            if (isUpdate) {
                action = "update_order";
            } else {
                action = "order_button";
                JSONObject nthReport = jsonObject.getJSONObject("data").getJSONObject("nth_report");
                if (nthReport != null) {
                    int ordersCount = nthReport.getInt("orderCount");
                    submitAdjustUserOrdersCount(ordersCount);
                    submitFacebookUserOrdersCount(ordersCount, nthReport.getInt("duration"));
                }
            }
            saveUserLog(orderId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts 1 to 3 send the event name from getActionFromAmount, and other positive counts send
     * nothing; -1 and 0 set the session's nth-report flag to "1" instead.
     */
    private void submitAdjustUserOrdersCount(int count) {
        if (count != -1 && count != 0) {
            String action = getActionFromAmount(count);
            if (action.isEmpty()) {
                return;
            }
            Utils.submitAdjustEvent(action);
        } else {
            GaldaLorApp.getInstance().getSession().is_nthReport("1");
        }
    }

    /**
     * For counts -1 and 0 it sets the same session flag; other counts do nothing here.
     */
    private void submitFacebookUserOrdersCount(int count, int productDuration) {
        if (count == -1 || count == 0)
            GaldaLorApp.getInstance().getSession().is_nthReport("1");
    }

    /**
     * Any 201 reply opens the fast charge dialog.
     */
    private void chargeWalletDialog(String message) {

        openFastChargeDialog("create_order_view");

    }


    /**
     * The dialog is shown through the parent fragment manager with the tag "fast_charge".
     */
    void openFastChargeDialog(String view) {
        FastChargeDialog step1 = new FastChargeDialog();
        step1.show(getParentFragmentManager(), "fast_charge");
    }

    /**
     * The toast needs an attached activity, but navigateUp runs in every case, so each success
     * leaves the screen.
     */
    private void okToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(),
                    message,
                    Toast.LENGTH_SHORT)
                    .show();
        }
        navigateUp();

    }

    /**
     * Announces changed and refreshed orders, reloads the shared model and sets the app flag
     * before leaving. Coming from product details pops that screen too, otherwise it goes back one
     * step.
     */
    private void navigateUp() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
        model.reload();
        GaldaLorApp.fromCreateUpdateDeleteOrder = true;
        EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_ORDERS));
        if(calling_fragment.equals("product_details"))
            Navigation.findNavController(view).popBackStack(R.id.productDetailsFragment, true);
        else
            Navigation.findNavController(view).navigateUp();
    }

    /**
     * Baselines taken from the stored order in update mode, used to detect edits.
     */
    Double originalQty = 0.0;
    String notes = "";
    String originalEndDate = "";
    boolean changeInEndDate = false;

    /**
     * Opens a date picker for the end date, starting at the current end date or else at
     * selectedDate; both must be yyyy-MM-dd, optionally followed by a space and a time. The chosen
     * day is shown as tomorrow, after tomorrow or dd-MM-yyyy with its weekday, and stored in
     * endDate as yyyy-MM-dd.
     */
    private void showEndDateDialog() {
        Calendar calendar = Calendar.getInstance();
        if (endDate != null && !endDate.equalsIgnoreCase(getActivity().getResources().getString(R.string.repeat_forever))) {
            String[] dateStr = endDate.split("-");
            // The picker takes a zero-based month, hence the minus one.
            calendar.set(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]) - 1, Integer.parseInt(dateStr[2].split(" ")[0]));
        } else {
            String[] dateStr = selectedDate.split("-");
            calendar.set(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]) - 1, Integer.parseInt(dateStr[2].split(" ")[0]));
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.TintTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                String day = dayFormat.format(calendar.getTime());

                // today is moved forward one day before each check, as in getDateFormattedDate.
                Calendar today = Calendar.getInstance();
                today.add(Calendar.DAY_OF_YEAR, 1);
                if (calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                        && calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                    endDateTextView.setText(getActivity().getResources().getString(R.string.tomorrow) + " (" + day + ") ");
                } else {
                    today.add(Calendar.DAY_OF_YEAR, 1);
                    if (calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                            && calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                        endDateTextView.setText(getActivity().getResources().getString(R.string.after_tomorrow) + " (" + day + ") ");
                    } else {
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        String result = format.format(calendar.getTime());
                        endDateTextView.setText(result + " (" + day + ") ");
                    }
                }

                // endDate keeps this machine-readable form for validateDates and the request.
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                endDate = mFormat.format(calendar.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // After 06:59 the earliest pickable day is tomorrow, otherwise today.
        Calendar calendar1 = Calendar.getInstance();
        if (calendar1.get(Calendar.HOUR_OF_DAY) > 6) {
            calendar1.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Taking off one second keeps the boundary moment itself pickable.
        datePickerDialog.getDatePicker().setMinDate((calendar1.getTimeInMillis()) - 1000);

        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        datePickerDialog.show();
    }

    /**
     * A single order needs a nonzero quantity and unit id; each failure shows a toast and a field
     * error and returns false.
     */
    private boolean singleOrderIsValid() {

        if (quantity != 0) {
            quantityTextView.setError(null);
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            quantityTextView.setError(getActivity().getResources().getString(R.string.no_quantity_selected));
            return false;
        }
        if (unitID != 0) {
            quantityTextView.setError(null);
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            quantityTextView.setError(getActivity().getResources().getString(R.string.no_quantity_selected));
            return false;
        }
        return true;

    }

    /**
     * Adds to the quantity and unit checks an end date after the start date and at least one
     * weekday.
     */
    private boolean weeklyOrderIsValid() {

        if (quantity != 0) {
            quantityTextView.setError(null);
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            quantityTextView.setError(getActivity().getResources().getString(R.string.no_quantity_selected));
            return false;
        }
        if (unitID != 0) {
            quantityTextView.setError(null);
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            quantityTextView.setError(getActivity().getResources().getString(R.string.no_quantity_selected));
            return false;
        }
        // validateDates returns true when something is wrong, so true here means reject.
        if (validateDates()) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            endDateTextView.setError(getActivity().getResources().getString(R.string.start_date_after_end_date_error));
            return false;
        } else {
            endDateTextView.setError(null);
        }
        if (selectedWeekDays.size() == 0) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            weekdaysTxt.setError(getActivity().getResources().getString(R.string.mandatory));
            return false;
        } else {
            weekdaysTxt.setError(null);
        }
        return true;
    }

    /**
     * Same checks as the weekly validator, but requires at least one month day.
     */
    private boolean monthlyOrderIsValid() {

        if (quantity != 0) {
            quantityTextView.setError(null);
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            quantityTextView.setError(getActivity().getResources().getString(R.string.no_quantity_selected));
            return false;
        }
        if (unitID != 0) {
            quantityTextView.setError(null);
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            quantityTextView.setError(getActivity().getResources().getString(R.string.no_quantity_selected));
            return false;
        }
        if (validateDates()) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            endDateTextView.setError(getActivity().getResources().getString(R.string.start_date_after_end_date_error));
            return false;
        } else {
            endDateTextView.setError(null);
        }
        if (selectedMonthDays.size() == 0) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            monthdaysTxt.setError(getActivity().getResources().getString(R.string.mandatory));
            return false;
        } else {
            monthdaysTxt.setError(null);
        }
        return true;
    }

    /**
     * Returns true, meaning invalid, when the end date row shows a date and the start is not
     * before the end, or either date fails to parse as yyyy-MM-dd; equal dates count as invalid.
     * Repeat-forever always passes.
     */
    private boolean validateDates() {

        if (!TextUtils.equals(endDateTextView.getText(),
                getActivity().getResources().getString(R.string.repeat_forever))) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date startDate;
            Date endDate;
            try {
                startDate = dateFormatter.parse(selectedDate);
                endDate = dateFormatter.parse(this.endDate);
            } catch (ParseException e) {
                return true;
            }

            return !startDate.before(endDate);
        } else {
            return false;
        }
    }

    /**
     * Server message from the last non-200 create reply, copied into log entries.
     */
    String responseMessage = "";

    /**
     * When shown again, it tells HomeActivity whether the edit or create view is visible. After a
     * wallet top-up started from this screen, it offers to place the order.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null && !getActivity().isFinishing()) {


            // The update button is visible only in update mode, so its visibility stands in for
            // the mode here.
            if (updateButton.getVisibility() == View.VISIBLE) {
                if (!detailsHost)
                    ((HomeActivity) getActivity()).currentView = "edit_order_view";
            } else {
                if (!detailsHost)
                    ((HomeActivity) getActivity()).currentView = "create_order_view";
            }

            if (!detailsHost && ((HomeActivity) getActivity()).isFromCreateOrder) {
                ((HomeActivity) getActivity()).isFromCreateOrder = false;
                ProceedWithOrderDialog(getActivity().getResources().getString(R.string.payment_added_proceed_order));
                ((HomeActivity) getActivity()).currentView = "create_order_view";
            }
        }
    }

    /**
     * Not cancelable; choosing order reruns the full orderNowClick flow.
     */
    private void ProceedWithOrderDialog(String message) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(message)
                .setPositiveButton(getString(R.string.order), v -> orderNowClick())
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .setCancelable(false)
                .configureTitleView(titleView -> titleView.setVisibility(View.GONE))
                .show();
    }

    /**
     * Returns a fixed event name for order counts 1 to 3, and an empty string for any other count.
     */
    private String getActionFromAmount(int count) {
        String action = "";
        switch (count) {
            case 1:
                action = "bkd0lh";
                break;
            case 2:
                action = "m51e35";
                break;
            case 3:
                action = "h1ph2o";
                break;
        }
        return action;
    }

}
