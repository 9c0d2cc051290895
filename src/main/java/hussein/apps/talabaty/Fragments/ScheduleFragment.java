/*
 * Shows the user's scheduled product orders on a month calendar and lets them change or cancel one
 * day's order. Whenever the shown month changes, and after every successful update, a POST request
 * fetches the raw schedules and holidays. getScheduledDates then expands one-off, day-of-month,
 * day-of-week and every-N-days schedules into productsMap, keyed by yyyy-MM-dd, within the month
 * range held in startDate and endDate. Selecting a day looks up that key to fill the list, the day
 * total and the add button state. Tapping a row opens UpdateOrderDialog; its result comes back
 * through onActivityResult and is posted to the update endpoint.
 */
package hussein.apps.talabaty.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.ScheduledProductsAdapter;
import hussein.apps.talabaty.Fragments.Shop.MainCategoryFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Holiday;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.ScheduledProduct;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Decorators.EventDecorator;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.UpdateOrderDialog;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Listens to the calendar for day and month changes, and to the list adapter for row taps, so all
 * three paths end in this class's own state and requests.
 */
public class ScheduleFragment extends BottomNavigationBaseFragment
        implements OnDateSelectedListener, OnMonthChangedListener, ScheduledProductsAdapter.ClickListener {

    @BindView(R.id.scheduledOrdersRecyclerView)
    RecyclerView scheduledOrdersRecyclerView;
    @BindView(R.id.noOrdersTextView)
    TextView noOrdersTextView;
    @BindView(R.id.datePicker)
    MaterialCalendarView datePicker;
    @BindView(R.id.dayTotalPriceTextView)
    TextView dayTotalPriceTextView;
    @BindView(R.id.selectedDateTextView)
    TextView selectedDateTextView;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Holds yyyy-MM and is used to build day-of-month schedule dates, so it must match the month
     * that startDate and endDate describe.
     */
    private String selectedMonth;// selected in calendar
    /**
     * Kept as yyyy-MM-dd text; getMonthDatesWithDaysLabels parses it, so it must be set before any
     * schedule response is handled.
     */
    private String startDate;// for the selected month
    /**
     * isDayFromCurrentMonth uses this as the upper bound, and so does the every-N-days loop in
     * getScheduledDates.
     */
    private String endDate;// for the selected month
    /**
     * Every distinct yyyy-MM-dd that has at least one scheduled product in the current expansion;
     * it is replaced on each successful fetch and then drawn as calendar decorations.
     */
    private Set<String> scheduledDates;
    /**
     * Maps a yyyy-MM-dd key to the products due that day. getScheduledDates rebuilds it, and it is
     * read when a day is shown and when a row is tapped, so a row position is an index into the
     * list for the selected date.
     */
    public HashMap<String, List<ScheduledProduct>> productsMap = new HashMap<>();
    /**
     * The day whose orders are shown, as zero-padded yyyy-MM-dd; it is also the value sent under
     * the startDate request parameter.
     */
    String selectedDate;
    String orderDate;
    /**
     * The unit text returned by the update dialog; onHiddenChanged compares it with the Piece
     * string to decide whether to offer the proceed dialog.
     */
    String unitString;
    /**
     * Raw holiday ranges from the last successful schedule response; getHolidaysList expands them
     * into single days.
     */
    private List<Holiday> holidaysList = new ArrayList<>();
    /**
     * The product of the row last tapped, kept so the update and cancel analytics entries can
     * report it after the server replies.
     */
    private long productIdToUpdate;
    /**
     * Day strings that fall inside any holiday range; such a day shows a zero total and a disabled
     * add button.
     */
    Set<String> holidaysListDates;

    /**
     * These four fields carry the update dialog's result from onActivityResult into the request
     * parameters of updateScheduleConnection and into the analytics entries.
     */
    long orderID;
    double quantity = 0;
    /**
     * Zero means the dialog asked for a quantity change; any other value sends a quantity of 0,
     * which is treated as a cancel.
     */
    int index = 0;
    /**
     * Formats the quantity with at most two decimals and no trailing zeros, so 2.5 prints as "2.5"
     * and 3.0 as "3".
     */
    DecimalFormat df = new DecimalFormat("0.##");

    /**
     * Created once in initializeViews and dismissed by both callbacks of the schedule request, so
     * it must exist before that request is sent.
     */
    ProgressDialog loading;
    private UpdateOrderDialog updateOrderDialog;
    /**
     * Tap debounce flag: onItemClick clears it and a Handler sets it back after 300 ms, so a
     * double tap opens only one update dialog.
     */
    boolean firstRowClick = true;
    boolean openChargeWalletFragmentFirstClick = true;

    public ScheduleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound only while the fragment is attached, because initializeViews reads the
        // host activity, its toolbar and its resources.
        View view = inflater.inflate(R.layout.fragment_product_schedule, container, false);
        if (isAdded())
            initializeViews(view);

        return view;
    }

    /**
     * ButterKnife must bind first, because every step after it reaches the annotated view fields.
     * The cast to HomeActivity assumes that is the host.
     */
    private void initializeViews(View view) {
        ButterKnife.bind(this, view);
        /*Rename schedule title*/
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        Utils.renameToolbarTitle(toolbar, getActivity().getResources().getString(R.string.schedule_title));

        ((HomeActivity) getActivity()).currentView = "calendar_view";
        // The progress dialog is made only once, so the schedule request callbacks always dismiss
        // the same instance even when the view is created again.
        if (loading == null) {
            loading = Utils.getProgressDialog(getActivity());
        }

        // setupCalendar sets the selected date and month range and then sends the first request,
        // so it must run before anything reads those fields.
        setupCalendar();
        setupRecyclerView();
        getExtraData();

        /*handle fab action*/
        fab.setOnClickListener(view1 -> openShopFragment());
    }

    /**
     * Chooses the first orderable day, restricts the calendar to that day and later, fixes the
     * month range, and fetches that month's schedules.
     */
    private void setupCalendar() {

        handleCalendarLocalization();

        /*Create MonthFRange from first day of this month to last day of this Month*/
        LocalDateTime now = LocalDateTime.now(ZoneId.of("GMT+2"));
        // The hour and date are read in the GMT+2 zone, so the cut-off below is judged by that
        // clock and not by the device zone.
        LocalDate today = LocalDate.now(ZoneId.of("GMT+2"));

        /*check if now before 6 am allow user to make order for this day or not*/
        if (now.getHour() > 6) {
            now = LocalDateTime.now().plusDays(1);
            today = today.plusDays(1);
        }


        // The range is taken from the possibly advanced day, so after the cut-off on the last day
        // of a month the range becomes the whole of the next month.
        LocalDate firstDay = today.withDayOfMonth(1);
        LocalDate lastDay = today.withDayOfMonth(today.lengthOfMonth());

        // This calendar library takes a zero-based month here, hence the minus one, while the text
        // dates built below use the 1-based value.
        CalendarDay nowDay = CalendarDay.from(now.getYear(), now.getMonthValue() - 1, now.getDayOfMonth());

        /*set current day and selected day*/
        datePicker.setCurrentDate(nowDay);
        datePicker.setSelectedDate(nowDay);
        /*handle date and month change (click)*/
        datePicker.setOnDateChangedListener(this);
        datePicker.setOnMonthChangedListener(this);
        // Multiple selection is switched on, but onDateSelected sets a single selected day again
        // on each tap.
        datePicker.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        /*disable to select before today (today onward)*/
        datePicker.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)/*Sunday*/
                .setMinimumDate(nowDay)/*current day as minimum limit*/
                .commit();

        /*handle selected date as current date*/
        this.selectedDate = now.getYear() + "-" +
                getCurrentMonth(now.getMonthValue()) + "-" +
                getCurrentDay(now.getDayOfMonth());
        selectedDateTextView.setText(Utils.getFormattedSelectedDate(this.selectedDate));
        /*Selected month*/
        this.selectedMonth = now.getYear() + "-" + getCurrentMonth(now.getMonthValue());

        // update start and end date for this new month
        this.startDate = firstDay.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        this.endDate = lastDay.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        Log.w("start date", startDate);
        Log.w("end date", endDate);

        /*fetch scheduled orders*/
        getScheduledDaysLabelsConnection();
    }

    /**
     * Day numbers are printed with the default locale, so they show in that locale's numerals, and
     * month titles come from the app's own string array instead of the library's names.
     */
    private void handleCalendarLocalization() {
        /*Localize numbers*/
        datePicker.setDayFormatter(day -> String.format(Locale.getDefault(), "%d", day.getDay()));
        /*Localize Months*/
        if (getActivity() != null && !getActivity().isFinishing()) {
            final CharSequence[] localizedMonths = getActivity().getResources().getTextArray(R.array.custom_months);
            datePicker.setTitleFormatter(new MonthArrayTitleFormatter(localizedMonths) {
                @Override
                public CharSequence format(CalendarDay day) {
                    // The month array is indexed from zero, as CalendarDay months are (1.x).
                    return new SpannableStringBuilder()
                            .append(localizedMonths[day.getMonth()])
                            .append(" ")
                            .append(String.format(Locale.getDefault(), "%d", day.getYear()));
                }
            });
        }
    }

    /*Setup scheduled orders recycler view*/
    private void setupRecyclerView() {
        // Nested scrolling is turned off so that the list scrolls together with its parent layout
        // and does not fight it.
        scheduledOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduledOrdersRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Opens the shop in this fragment's own container and passes the selected day as order_date;
     * adding it to the back stack lets Back return to the calendar.
     */
    private void openShopFragment() {
        MainCategoryFragment shopFragment = new MainCategoryFragment();
        Bundle extras = new Bundle();
        extras.putString("order_date", selectedDate);
        shopFragment.setArguments(extras);
        getFragmentManager().beginTransaction()
                .replace(getId(), shopFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Pads a one-digit month with a leading zero, so 3 becomes "03" and 12 stays "12", which keeps
     * the date strings fixed-width.
     */
    private String getCurrentMonth(int month) {
        String monthString;
        if (String.valueOf(month).length() == 1) {
            monthString = "0" + month;

        } else {
            monthString = String.valueOf(month);
        }
        return monthString;
    }

    /**
     * Same padding for the day of the month: 7 becomes "07" and 21 stays "21".
     */
    private String getCurrentDay(int day) {
        String dayString;
        if (String.valueOf(day).length() == 1) {
            dayString = "0" + day;

        } else {
            dayString = String.valueOf(day);
        }
        return dayString;
    }

    /*for calender date change*/
    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean b) {

        // The calendar is in multiple-selection mode, so the tapped day is set again explicitly;
        // onItemClick later reads this value back.
        datePicker.setCurrentDate(calendarDay);
        datePicker.setSelectedDate(calendarDay);

        /*date format = yyyy-MM-dd*/
        this.selectedDate = calendarDay.getYear() + "-" +
                getCurrentMonth(calendarDay.getMonth() + 1) + "-" +
                getCurrentDay(calendarDay.getDay());
        selectedDateTextView.setText(Utils.getFormattedSelectedDate(this.selectedDate));
        saveUserLogSelectDateAction();

        getDayScheduledProducts(selectedDate);
    }

    /*for calender month change*/
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Selection is cleared first, so that a day chosen in the old month does not stay marked
        // next to the new default day.
        datePicker.clearSelection();
        this.selectedMonth = date.getYear() + "-" + getCurrentMonth(date.getMonth() + 1);

        // In the month that holds today, the default day is today, or tomorrow once the hour
        // passes 6, matching the cut-off in setupCalendar; this path reads the device clock.
        LocalDateTime now = LocalDateTime.now();
        CalendarDay nowDay;
        if (date.getYear() == now.getYear() && date.getMonth() + 1 == now.getMonthValue()) {
            if (now.getHour() > 6)
                now = now.plusDays(1);

            nowDay = CalendarDay.from(now.getYear(), now.getMonthValue() - 1, now.getDayOfMonth());
            datePicker.setCurrentDate(nowDay);
            datePicker.setSelectedDate(nowDay);

            /*update Selected date*/
            this.selectedDate = now.getYear() + "-" +
                    getCurrentMonth(now.getMonthValue()) + "-" +
                    getCurrentDay(now.getDayOfMonth());
            selectedDateTextView.setText(Utils.getFormattedSelectedDate(this.selectedDate));

        } else {
            /*get first day of new month*/
            nowDay = CalendarDay.from(date.getYear(), date.getMonth(), 1);
            datePicker.setCurrentDate(nowDay);
            datePicker.setSelectedDate(nowDay);

            /*update Selected date*/
            this.selectedDate = date.getYear() + "-" +
                    getCurrentMonth(date.getMonth() + 1) + "-" +
                    getCurrentDay(1);
            selectedDateTextView.setText(Utils.getFormattedSelectedDate(this.selectedDate));

        }


        // The range is rebuilt from the day the widget reports for the new month, and it always
        // covers day 1 up to that month's length, for example 1 to 29 for a leap February.
        LocalDate selectedDate = LocalDate.of(date.getYear(), date.getMonth() + 1, date.getDay());
        LocalDate firstDay = selectedDate.withDayOfMonth(1);
        LocalDate lastDay = selectedDate.withDayOfMonth(selectedDate.lengthOfMonth());

        this.startDate = firstDay.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        this.endDate = lastDay.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // Each month change sends a new request, and its response rebuilds productsMap and the
        // decorations for the new range.
        getScheduledDaysLabelsConnection();
    }

    /**
     * POSTs to the user schedule endpoint. Success hands the body to onGetScheduledOrdersSuccess,
     * and a failure shows a network or server dialog chosen from the error type, but only while
     * the activity is alive.
     */
    private void getScheduledDaysLabelsConnection() {
        String userScheduleUrl = URls.BASE_URL + URls.USER_SCHEDULE_URL;
        CustomStringRequest scheduledDatesRequest = new CustomStringRequest(Request.Method.POST,
                userScheduleUrl,
                response -> {
                    loading.dismiss();
                    Log.w("schedule response",response);

                    onGetScheduledOrdersSuccess(response);
                }, error -> {
            loading.dismiss();

            if (getActivity() != null && !getActivity().isFinishing()) {
                /*Connection error*/
                Utils.okDialog(requireActivity(), R.drawable.ic_portable_wifi_off,
                        VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                        VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));

            }

        }) {
            // getParams runs when the request body is built, so it sends the value of selectedDate
            // at that moment.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                /*Request params*/
                params.put("startDate", selectedDate);
                Log.w("selected_date",selectedDate);
                return params;
            }
        };
        /*Add connection to queue*/
        VolleySingleton.getInstance(requireActivity()).addToRequestQueue(scheduledDatesRequest);
    }

    /**
     * Parses the schedule response. When status is true it stores the holidays, expands the
     * schedules into productsMap and scheduledDates, redraws the decorations and refreshes the
     * selected day, and that order matters because the later steps read what the earlier ones set.
     */
    private void onGetScheduledOrdersSuccess(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {

                    Type listType = new TypeToken<List<ScheduledProduct>>() {
                    }.getType();
                    Type holidays = new TypeToken<List<Holiday>>() {
                    }.getType();
                    // Fields marked final, transient or static are skipped while mapping the JSON
                    // onto the model classes; serializeNulls only changes output and has no effect
                    // on this parse.
                    Gson gson = new GsonBuilder()
                            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                            .serializeNulls()
                            .create();
                    List<ScheduledProduct> scheduledProducts = gson.fromJson(jsonObject.getJSONArray("data").toString(), listType);
                    // holidaysList must be replaced before getDayScheduledProducts runs, because
                    // that method expands it into holiday days.
                    holidaysList = gson.fromJson(jsonObject.getJSONArray("holidays").toString(), holidays);

                    /*Get scheduled dates*/
                    scheduledDates = getScheduledDates(scheduledProducts);

                    /*Show selected dates on calendar*/
                    showSelectedDatesOnCalendar();
                    /*Get scheduled products for this day*/
                    getDayScheduledProducts(selectedDate);

                } else {
                    /*no scheduled orders for this month*/
                    scheduledOrdersRecyclerView.setVisibility(View.GONE);
                    noOrdersTextView.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expands each holiday range into every day from start to end inclusive, as yyyy-MM-dd
     * strings; for example, a range from the 1st to the 3rd yields three entries. Overlapping
     * ranges are merged by the set.
     */
    private Set<String> getHolidaysList() {
        Set<String> holidaysDatesList = new HashSet<>();
        SimpleDateFormat formatterString = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar cal = Calendar.getInstance();
        for (Holiday holiday: holidaysList) {

            // The time suffix is stripped before conversion, so only the date part decides which
            // days are included.
            Date startDate = Utils.convertStringToDate(holiday.getStartdate().replace(" 00:00:00",""));
            Date endDate = Utils.convertStringToDate(holiday.getEnddate().replace(" 00:00:00",""));
            // One Calendar is reused across holidays; each holiday resets it to its own start
            // date, so no state carries over from the previous range.
            cal.setTime(startDate);



             // The loop includes the end day because it also accepts equality; a range whose end
             // is before its start adds nothing.
             while (cal.getTime().before(endDate) || cal.getTime().equals(endDate)) {
                holidaysDatesList.add(formatterString.format(cal.getTime()));
                cal.add(Calendar.DATE, 1);
            }

        }

        return holidaysDatesList;
    }

    /**
     * Turns each scheduled date string into a calendar day and redraws the decorations with only
     * those that lie after the current moment.
     */
    private void showSelectedDatesOnCalendar() {
        ArrayList<CalendarDay> scheduledCalendarDays = new ArrayList<>();
        for (String d : scheduledDates) {
            /*get day object of this date*/
            SimpleDateFormat formatterString = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date;
            try {


                date = formatterString.parse(d);
                /*Material Calendar date Picker*/
                CalendarDay calendarDay = CalendarDay.from(Integer.valueOf(d.substring(0, 4)),
                        Integer.valueOf(d.substring(5, 7)) - 1,
                        Integer.valueOf(d.substring(8, 10)));

                /*add only upcoming dates*/
                if (new Date().before(date)) {
                    scheduledCalendarDays.add(calendarDay);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Old decorations are removed first, so a new month or refresh does not keep marks from
        // the previous expansion.
        datePicker.removeDecorators();
        /*adding lined dates on calendar*/
        if (getActivity() != null && !getActivity().isFinishing())
            datePicker.addDecorator(new EventDecorator(getActivity(), scheduledCalendarDays));
    }

    /**
     * Shows the products mapped to the given yyyy-MM-dd key. It sets the list, the day total and
     * the add button, and it recomputes holiday days on every call from the current holidaysList.
     */
    public void getDayScheduledProducts(String date) {
        holidaysListDates = getHolidaysList();
        if (productsMap.containsKey(date)) {
            scheduledOrdersRecyclerView.setVisibility(View.VISIBLE);
            noOrdersTextView.setVisibility(View.GONE);

            /*scheduled order for this day*/
            List<ScheduledProduct> dayProductsList = productsMap.get(date);
            // A new adapter is made on each call, and it is given the holiday days and the date,
            // so rows can reflect holidays; its click listener is this fragment.
            ScheduledProductsAdapter scheduledProductsAdapter = new ScheduledProductsAdapter(getActivity(), dayProductsList, holidaysListDates, date);
            scheduledOrdersRecyclerView.setAdapter(scheduledProductsAdapter);
            scheduledProductsAdapter.setOnItemClickListener(this);

            /*display total price for this day */
            if (holidaysListDates.contains(date)) {
                // A holiday day always shows a total of 0 even when products are mapped to it.
                dayTotalPriceTextView.setText(Utils.convertDoubleToString(0, false) + " " + getResources().getString(R.string.currency));

            } else {
                double totalDayPrice = 0;
                for (int i = 0; i < dayProductsList.size(); i++) {
                    // A product changed by a schedule exception counts its new total, and others
                    // count their normal total; for example, totals of 10 and 5, with the 5
                    // overridden to 8, give 18.
                    totalDayPrice += dayProductsList.get(i).isFromException() ?
                            dayProductsList.get(i).getProductNewTotal() :
                            dayProductsList.get(i).getTotal();
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dayTotalPriceTextView.setText(Utils.convertDoubleToString(totalDayPrice, false)
                            + " " + getActivity().getResources().getString(R.string.currency));
                }
            }

        } else {
            scheduledOrdersRecyclerView.setVisibility(View.GONE);
            noOrdersTextView.setVisibility(View.VISIBLE);
            if (getActivity() != null && !getActivity().isFinishing()) {
                dayTotalPriceTextView.setText(Utils.convertDoubleToString(0, false)
                        + " " + getActivity().getResources().getString(R.string.currency));
            }
        }

        // The add button is greyed and disabled on holidays and restored to white and enabled on
        // every other day, whether or not the day has orders.
        if (holidaysListDates.contains(date)) {
            if (getActivity() != null && !getActivity().isFinishing()){
                fab.setBackgroundTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(getActivity(), R.color.home_gray_background)));
                // disable Fab
                fab.setEnabled(false);
            }
        } else {
            if (getActivity() != null && !getActivity().isFinishing()){
                fab.setBackgroundTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(getActivity(), R.color.white)));
                // enable Fab
                fab.setEnabled(true);
            }
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        if (firstRowClick) {
            firstRowClick = false;
            updateOrderDialog = new UpdateOrderDialog();
            // pack order data
            Bundle bundle = new Bundle();
            CalendarDay calendarDay = datePicker.getSelectedDate();
            // The key is rebuilt from the calendar widget rather than from selectedDate; both use
            // the same zero-padded format, so they find the same map entry.
            String date = calendarDay.getYear() + "-" +
                    getCurrentMonth(calendarDay.getMonth() + 1) + "-" +
                    getCurrentDay(calendarDay.getDay());

            List<ScheduledProduct> productsForSelectedDate = productsMap.get(date);
            ScheduledProduct lineItem = productsForSelectedDate.get(position);

            long orderID = lineItem.getOrderID();
            productIdToUpdate = lineItem.getProductId();
            String unitName = lineItem.getLocalizedUnitName();
            int unitID = lineItem.getProductUnitId();
            double quantity = lineItem.getProductQuantity();
            saveUserLogOrderAction(orderID, lineItem.getProductId());
            bundle.putString("UNIT_NAME", unitName);
            bundle.putInt("UNIT_ID", unitID);
            bundle.putLong("ORDER_ID", orderID);
            bundle.putString("ORDER_DATE", date);
            bundle.putDouble("QUANTITY", quantity);
            // The product and the available maximum quantity are passed as Serializable, so those
            // types must be serializable for the bundle to accept them.
            bundle.putSerializable("PRODUCT", lineItem);
            bundle.putSerializable("MAX_QUANTITY", lineItem.getProduct().getAvailableQty());
            updateOrderDialog.setArguments(bundle);
            updateOrderDialog.setCancelable(false);
            // Request code 103 ties the dialog's result to the check in onActivityResult, so the
            // two values must match.
            updateOrderDialog.setTargetFragment(this, 103);
            if (getActivity() != null && !getActivity().isFinishing())
                updateOrderDialog.show(requireActivity().getSupportFragmentManager(), "UPDATE_DLG");

            /*it will give you a 300 ms gap between the taps*/
            new Handler().postDelayed(() -> firstRowClick = true, 300);

        }
    }

    // to extract scheduled orders dates only from all orders list (JSON)
    // return: set of dates (1 entry for each date even if the day schedules 10 orders)
    public Set<String> getScheduledDates(List<ScheduledProduct> scheduledProducts) {

        // productsMap is replaced and not cleared, so a list handed to an adapter earlier keeps
        // its old contents.
        Set<String> scheduledDatesList = new HashSet<>();
        productsMap = new HashMap<>();

        // get days with it's labels for month from global request dates (same as start/end date)
        Map<String, String> monthDatesForDayLabels = getMonthDatesWithDaysLabels();

        // Each product is expanded by exactly one branch: reoccure 0 with neither day field set is
        // a one-off order, a day of month takes precedence over a day of week, and reoccure above
        // 0 repeats every that many days.
        for (ScheduledProduct product : scheduledProducts) {// for each product
            // When several products fall on the same date, the first one creates the date's list
            // and later ones are appended to it.
            List<ScheduledProduct> databaseProducts = new ArrayList<>();

            if (product.getReoccure() == 0) {//default
                /*day of week or day of month not set*/
                if (product.getDayOfWeek() == null && product.getDayOfMonth() == null) {

                    // A one-off order is due only on its start date, and it counts only if that
                    // date is today or later and not after the month's end.
                    String date = product.getOrderStartDate()
                            .replace(" 00:00:00", "");

                    /*date should be >= today and in current shown month range*/
                    if (isComingDay(date) && isDayFromCurrentMonth(date)) {
                        scheduledDatesList.add(date);

                        // checkException gives back the product for this date with any exception
                        // for that day applied; the adjusted product is what goes into the map.
                        ScheduledProduct temp = checkException(product, date);

                        /*for day's products map*/
                        if (!productsMap.containsKey(date)) {
                            databaseProducts.add(temp);
                            productsMap.put(date, databaseProducts);
                        } else {
                            productsMap.get(date).add(temp);
                        }
                    }

                } else if (product.getDayOfMonth() != null) {/*day of month*/
                    // The day-of-month string is parsed as an int and placed in selectedMonth, so
                    // a value of 5 in month 2024-03 gives "2024-03-05". A non-numeric value
                    // throws.
                    int dayOfSchedule = Integer.parseInt(product.getDayOfMonth());
                    String date = selectedMonth + "-" + getCurrentDay(dayOfSchedule);

                    Date endDate;
                    // An order with no end date is treated as ending one year after its start.
                    if (product.getOrderEndDate() == null) {
                        /*infinite schedule (until user cancel it)*/
                        /*end date = start date + 1 year*/
                        endDate = increaseDateByOneYear(product.getOrderStartDate());
                    } else {
                        /*finite schedule*/
                        endDate = Utils.convertStringToDate(product.getOrderEndDate()
                                .replace(" 00:00:00", ""));
                    }

                    /*date should be >= today and in current shown month range*/
                    if (isComingDay(date) && isDayFromCurrentMonth(date)) {

                        /*date should be <= endDate*/
                        if (Utils.convertStringToDate(date).before(endDate) ||
                                Utils.convertStringToDate(date).equals(endDate)) {
                            scheduledDatesList.add(date);

                            ScheduledProduct temp = checkException(product, date);
                            /*for day's products map*/
                            if (!productsMap.containsKey(date)) {
                                databaseProducts.add(temp);
                                productsMap.put(date, databaseProducts);
                            } else {
                                productsMap.get(date).add(temp);
                            }
                        }
                    }

                } else if (product.getDayOfWeek() != null) {

                    /*day of week*/
                    Date scheduleStartDate = Utils.convertStringToDate(product.getOrderStartDate()
                            .replace(" 00:00:00", ""));

                    // Walks every date of the month and keeps those whose English weekday label
                    // equals the product's day name; for example, a day of week of "2" matches
                    // every date labelled Monday.
                    for (Map.Entry<String, String> entry : monthDatesForDayLabels.entrySet()) {
                        List<ScheduledProduct> databaseProductsForDayOfWeek = new ArrayList<>();

                        if (entry.getValue().equals(getDayName(product.getDayOfWeek()))) {

                        /*date should be >= today and in current shown month range*/
                            String date = entry.getKey();


                            Date endDate;
                            if (product.getOrderEndDate() == null) {
                                /*infinite schedule (until user cancel it)*/
                                /*end date = start date + 1 year*/
                                endDate = increaseDateByOneYear(product.getOrderStartDate());
                            } else {
                            /*finite schedule*/
                                endDate = Utils.convertStringToDate(product.getOrderEndDate()
                                        .replace(" 00:00:00", ""));
                            }

                            // A matching date is added only if it is today or later and lies
                            // between the order's start and end dates, both ends included.
                            if (isComingDay(date) &&
                                    (Utils.convertStringToDate(date).equals(scheduleStartDate) || Utils.convertStringToDate(date).after(scheduleStartDate))
                                    &&
                                    (Utils.convertStringToDate(date).before(endDate) || Utils.convertStringToDate(date).equals(endDate))
                            ) {
                                scheduledDatesList.add(date);
                                ScheduledProduct temp = checkException(product, date);

                                if (!productsMap.containsKey(date)) {
                                    databaseProductsForDayOfWeek.add(temp);
                                    productsMap.put(date, databaseProductsForDayOfWeek);
                                } else {
                                    productsMap.get(date).add(temp);
                                }
                            }

                        }
                    }

                }

            } else if (product.getReoccure() > 0) {

                // The repeat interval in days; for example, 3 with a start on the 1st and a month
                // ending on the 31st gives the 1st, 4th, 7th and so on up to the 31st.
                int stepByDays = product.getReoccure();

                Date scheduleEndDate;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                if (product.getOrderEndDate() == null) {
                    /*infinite schedule (until user cancel it)*/
                    /*end date = start date + 1 year*/
                    scheduleEndDate = increaseDateByOneYear(product.getOrderStartDate());
                    // The formatted result here is not stored; the end date itself is used as the
                    // loop bound below.
                    simpleDateFormat.format(scheduleEndDate);
                } else {
                            /*finite schedule*/
                    scheduleEndDate = Utils.convertStringToDate(product.getOrderEndDate()
                            .replace(" 00:00:00", ""));
                }

                // Stepping starts at the order's start date, not at the month's first day, so due
                // dates before the shown month are also added when they are today or later.
                String date = product.getOrderStartDate()
                        .replace(" 00:00:00", "");

                Date firstDate = Utils.convertStringToDate(date);
                // The field endDate, the last day of the shown month, is the second bound, so the
                // loop stops at whichever comes first: the schedule's end or the month's end.
                Date lastDate = Utils.convertStringToDate(endDate);
                while ((firstDate.before(scheduleEndDate) || firstDate.equals(scheduleEndDate)) &&
                        (firstDate.before(lastDate) || firstDate.equals(lastDate)
                        )) {
                    List<ScheduledProduct> databaseProductsForReoccurDay = new ArrayList<>();
                    // Past due dates are still stepped through but not added, so the next date
                    // keeps the correct gap from the start.
                    if (isComingDay(date)){
                        scheduledDatesList.add(date);

                        ScheduledProduct temp = checkException(product, date);

                        /*for day's products map*/
                        if (!productsMap.containsKey(date)) {
                            databaseProductsForReoccurDay.add(temp);
                            productsMap.put(date, databaseProductsForReoccurDay);
                        } else {
                            productsMap.get(date).add(temp);
                        }
                    }

                    // The date string is rebuilt from the stepped Date each time, so the next
                    // check and map key use the same yyyy-MM-dd form.
                    firstDate = increaseDateByStep(firstDate, stepByDays);
                    date = simpleDateFormat.format(firstDate);


                }
            }
        }


        return scheduledDatesList;
    }

    /**
     * Parses the leading yyyy-MM-dd of the text; SimpleDateFormat stops there, so a trailing time
     * such as " 00:00:00" is ignored. If parsing fails, the Calendar still holds the current time
     * and that is what is returned, with no year added.
     */
    private Date increaseDateByOneYear(String startDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar c = Calendar.getInstance();
        Date date;
        try {
            date = simpleDateFormat.parse(startDate);
            c.setTime(date);
            c.add(Calendar.YEAR, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return c.getTime();
    }

    /**
     * Adds the given number of calendar days with Calendar, so month and year rollover are
     * handled; for example, the 30th plus 3 in a 31-day month gives the 2nd of the next month.
     */
    private Date increaseDateByStep(Date startDate, int step) {

        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        c.add(Calendar.DATE, step);

        return c.getTime();
    }

    /**
     * Maps 1 to 7 onto Sunday through Saturday in English, matching the Locale.US labels built for
     * the month; any other number gives an empty string, which matches no date, and non-numeric
     * text throws.
     */
    public String getDayName(String dayNumber) {
        switch (Integer.parseInt(dayNumber)) {
            case 1:
                return "Sunday";
            case 2:
                return "Monday";
            case 3:
                return "Tuesday";
            case 4:
                return "Wednesday";
            case 5:
                return "Thursday";
            case 6:
                return "Friday";
            case 7:
                return "Saturday";

            default:
                return "";
        }
    }

    // get days labels for selected month (all dates for this month) // day -> key, value -> label
    public Map<String, String> getMonthDatesWithDaysLabels() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
        Date startDate, endDate;
        Map<String, String> daysLabelsList = new HashMap<>();


        try {
            startDate = simpleDateFormat.parse(this.startDate);
            endDate = simpleDateFormat.parse(this.endDate);
            Calendar cStart = Calendar.getInstance();
            Calendar cEnd = Calendar.getInstance();

            cStart.setTime(startDate);
            cEnd.setTime(endDate);

            // The loop stops once the map holds as many entries as the end month has days, so a
            // 30-day month yields 30 entries starting from startDate.
            while (daysLabelsList.size() < cEnd.getActualMaximum(Calendar.DAY_OF_MONTH)) {

                daysLabelsList.put(simpleDateFormat.format(cStart.getTime()), dayFormat.format(cStart.getTime()));

                cStart.add(Calendar.DAY_OF_MONTH, 1);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return daysLabelsList;
    }

    /**
     * Returns true when the date is today or later; today is cut to midnight by formatting and
     * parsing it again, so only the date parts are compared. Unparseable text returns false.
     */
    public boolean isComingDay(String dateString) {
        boolean isComingDay = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar today = Calendar.getInstance();
        Date paramDate;
        Date todayDate;
        try {
            paramDate = simpleDateFormat.parse(dateString);
            todayDate = simpleDateFormat.parse(simpleDateFormat.format(today.getTime()));
            isComingDay = todayDate.equals(paramDate) || todayDate.before(paramDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isComingDay;
    }

    /**
     * Despite the name, it only checks that the date is not after the range's end; earlier dates
     * pass, and those are filtered out by isComingDay. Unparseable text returns false.
     */
    public boolean isDayFromCurrentMonth(String dateString) {
        boolean isCurrentMonth = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Date paramDate;
        Date endDate;
        try {
            paramDate = simpleDateFormat.parse(dateString);
            endDate = simpleDateFormat.parse(this.endDate);

            isCurrentMonth = paramDate.equals(endDate) || paramDate.before(endDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isCurrentMonth;
    }

    /*Exceptions*/
    public ScheduledProduct checkException(ScheduledProduct product, String scheduledDate) {
        ScheduledProduct temp = new ScheduledProduct(product);
        // A null or empty exception list leaves the new product as its constructor built it.
        if (product.getScheduleException() != null && product.getScheduleException().size() != 0) {

            for (int i = 0; i < product.getScheduleException().size(); i++) {

                // Only the part before the first space is compared, so an exception stamped
                // "2024-03-05 00:00:00" matches the key "2024-03-05".
                String dateNoTime = product.getScheduleException().get(i).getDate().split(" ")[0].replace(" ", "");
                if (dateNoTime.equals(scheduledDate)) {
                    // exceptional day
                    temp.setFromException(true);
                    temp.setProductNewTotal(product.getScheduleException().get(i).getNewTotal());
                    temp.setProductNewQuantity(product.getScheduleException().get(i).getNewqty());
                    temp.setProfile(product.getScheduleException().get(i).getProfile());
                    temp.setProduct(product.getProduct());

                    return temp;

                } else {
                    // A non-matching exception resets the flag to false, so when none match the
                    // returned product is marked as not from an exception.
                    temp.setFromException(false);
                }


            }

        }


        return temp;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                /*Get order quantity from update order dialog*/
                this.quantity = data.getDoubleExtra("quantity", 0);
                this.orderID = data.getLongExtra("orderID", 0);
                this.orderDate = data.getStringExtra("orderDate");
                this.unitString = data.getStringExtra("unitString");
                // The index defaults to 0 when absent, which selects the quantity-update path.
                this.index = data.getIntExtra("index", 0);
                /*update order connection*/
                updateScheduleConnection();

            }
        }


    }

    /*Update order*/
    public void updateScheduleConnection() {
        ProgressDialog loading = Utils.getProgressDialog(getActivity());
        /*send post request*/
        String postUrl = URls.BASE_URL + URls.UPDATE_SCHEDULE_URL;

        Log.w("update_order", postUrl);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST,
                postUrl,
                response -> {
                    loading.dismiss();
                    Log.w("schedule response",response);

                    onUpdateScheduleSuccess(response);

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off,
                                VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                                VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));


                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("order", String.valueOf(orderID));
                params.put("date", orderDate);
                params.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                // Index 0 sends the chosen quantity; any other index sends 0, which is the cancel
                // case also logged after success.
                if (index == 0) {
                    params.put("qty", String.valueOf(quantity));
                } else {
                    params.put("qty", String.valueOf(0));

                }
                Log.w("requestParams",params.toString());
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * On success, stores the new pending balance, makes FastOrderSinglton recalculate the
     * remaining balance, fetches the schedule again and logs an update or cancel. On failure, it
     * offers a wallet top-up or shows the server's message.
     */
    private void onUpdateScheduleSuccess(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    /*Update pending balance*/
                    FastOrderSinglton.PENDING_BALANCE = jsonObject.getJSONObject("data").getDouble("pending_orders_value");
                    /*Update remaining balance after updating pending balance*/
                    FastOrderSinglton.getInstance().calculatePendingBalance();
                    /*update succeeded then refresh schedule */
                    getScheduledDaysLabelsConnection();
                    if (index == 0) {
                        saveUserLogUpdateQuantity();
                    } else {
                        saveUserLogCancelProduct();
                    }
                } else {
                    String message = jsonObject.getString("message");
                    // The message is compared with the lowercase wallet string, so this branch is
                    // taken only when the server's text contains that exact lowercase word.
                    if (getActivity() != null && message.contains(getActivity().getResources().getString(R.string.wallet).toLowerCase())) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Double wallet_balance = jsonObject.getJSONObject("data").getDouble("wallet_balance");
                            Double pending_balance = jsonObject.getJSONObject("data").getDouble("pending_orders_value");
                            // Remaining balance is the wallet minus pending orders; for example,
                            // 100 in the wallet with 130 pending gives -30.
                            FastOrderSinglton.REMAINING_BALANCE = wallet_balance - pending_balance;
                            /*display charge dialog*/
                            chargeWalletDialog(message);
                        }

                    } else {

                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // The dialog title follows the same index rule as the request: update
                            // for 0, delete otherwise.
                            if (index == 0) {
                                Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getString(R.string.update_order), jsonObject.getString("message"));
                            } else {
                                Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getString(R.string.delete_order), jsonObject.getString("message"));
                            }
                        }
                    }


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // -> Charge wallet

    private void chargeWalletDialog(String message) {
        // Shown through the parent fragment manager with an empty tag.
        FastChargeDialog lovelyStandardDialog = new FastChargeDialog();
        lovelyStandardDialog.show(getParentFragmentManager(),"");
    }

    // <- End Charge wallet

    @Override
    public void onResume() {
        super.onResume();
        /*handle bottom navigation icons according to current fragment .... (backward navigation)*/
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((HomeActivity) getActivity()).currentView = "calendar_view";

            ImageView shopIcon = getActivity().findViewById(R.id.shopOptionBottomNavigation);
            ImageView homeIcon = getActivity().findViewById(R.id.homeOptionBottomNavigation);
            ImageView walletIcon = getActivity().findViewById(R.id.walletOptionBottomNavigation);
            ImageView scheduleIcon = getActivity().findViewById(R.id.scheduleOptionBottomNavigation);
            ImageView orderIcon = getActivity().findViewById(R.id.ordersOptionBottomNavigation);

            shopIcon.setImageResource(R.drawable.shop_bottom_navigation);
            scheduleIcon.setImageResource(R.drawable.selected_schedule_bottom_navigation);
            homeIcon.setImageResource(R.drawable.home_bottom_navigation);
            orderIcon.setImageResource(R.drawable.orders_bottom_navigation);
            walletIcon.setImageResource(R.drawable.wallet);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
                Utils.renameToolbarTitle(toolbar, getActivity().getResources().getString(R.string.schedule_title));

                ((HomeActivity) getActivity()).currentView = "calendar_view";

                // The flag is cleared before the dialog is built, so the offer is made only once
                // for each return.
                if (((HomeActivity)getActivity()).isFromCreateOrder) {
                    ((HomeActivity)getActivity()).isFromCreateOrder = false;

                    if (getActivity().getResources().getString(R.string.Piece).equals(unitString)) {

                        if (getActivity() != null && !getActivity().isFinishing())
                            proceedWithOrderDialog(String.format("%s %s %s %s",
                                    getActivity().getResources().getString(R.string.payment_updated_proceed_order),
                                    df.format(quantity),
                                    getActivity().getResources().getQuantityString(R.plurals.quantities,(int)
                                            quantity,(int) quantity),
                                    "?"));
                    }
                }
            }
        }
    }


    /*Update order dialog method*/
    private void proceedWithOrderDialog(String message) {
        // warning Dialog
        LovelyStandardDialog warningOverDraftDialog = new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(message)
                .setCancelable(false);

        // The title view is hidden so only the message shows. Order calls updateScheduleConnection
        // again with the fields stored from the last dialog result, and Cancel only closes the
        // dialog.
        warningOverDraftDialog.configureTitleView(v -> v.setVisibility(View.GONE))
                .setPositiveButton(getActivity().getResources().getString(R.string.order), v -> updateScheduleConnection())
                .setNegativeButton(android.R.string.cancel, v -> {

                })
                .show();
    }

    /*Analytics*/
    /*Select date action*/
    private void saveUserLogSelectDateAction() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "schedule");
            jsonObject.put("current_view", "calendar_view");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "select_date");
            jsonObject.put("selected_date", selectedDate);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction",jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*select order action*/
    private void saveUserLogOrderAction(long orderID, long productID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "schedule");
            jsonObject.put("current_view", "orders_list");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "select_order");

            jsonObject.put("product_id",productID);
            jsonObject.put("order_id", orderID);
            jsonObject.put("selected_date", selectedDate);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /*update quantity action*/
    private void saveUserLogUpdateQuantity() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "schedule");
            jsonObject.put("current_view", "update/cancel view");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "update_quantity");

            jsonObject.put("product_id",productIdToUpdate);
            jsonObject.put("order_id", orderID);
            jsonObject.put("selected_date", selectedDate);
            jsonObject.put("new_qty", quantity);
            jsonObject.put("new_orderid", orderID);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*cancel product action*/
    private void saveUserLogCancelProduct() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "schedule");
            jsonObject.put("current_view", "update/cancel view");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "cancel");

            jsonObject.put("product_id", productIdToUpdate);
            jsonObject.put("selected_date", selectedDate);
            jsonObject.put("new_qty", 0);

            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getExtraData() {
    }

    private int monthLastDay(int month) {
        int daysCount;
        switch (month) {
            case 2:
                daysCount = 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysCount = 30;
                break;
            default:
                daysCount = 31;
        }
        return daysCount;
    }
}
