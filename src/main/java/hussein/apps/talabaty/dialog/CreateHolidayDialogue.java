/*
 * Lets the user pick the start and end dates of a pause in deliveries and posts them, with the
 * session's profile id, to the add-holiday endpoint. On submit the code reads both pickers, which
 * also fills the startDate and endDate strings the request sends, and it sends only when the start
 * is not after the end. A true status in the JSON reply logs a create_holiday user action with the
 * new id and shows a confirmation dialog. The OK button of that dialog makes the pause list reload
 * and closes this dialog.
 */
package hussein.apps.talabaty.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Fragments.PauseDeliveriesFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateHolidayDialogue extends DialogFragment {
    /**
     * Only the start picker has a change listener; the end picker follows it.
     */
    DatePicker startPicker, endPicker;
    /**
     * Formatted as yyyy-MM-dd by getStartDate and getEndDate, and read later by the request's
     * getParams.
     */
    private String startDate, endDate;
    /**
     * Blocks repeated submits: the first tap clears it, and it is set back only when the request's
     * response or error arrives.
     */
    boolean isFirstClick = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        ScrollView v = (ScrollView) inflater.inflate(R.layout.holiday_dialog, container);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        startPicker = (v.findViewById(R.id.startDatePicker));
        endPicker = (v.findViewById(R.id.endDatePicker));
        Calendar calendar = Calendar.getInstance ();
        // The earliest date is tomorrow before 6 in the morning and the day after tomorrow from 6
        // on. For example, at 05:30 on the 10th it is the 11th, and at 18:00 on the 10th it is the
        // 12th.
        calendar.add(Calendar.DATE, calendar.get(Calendar.HOUR_OF_DAY) >= 6? 2 : 1);
        // A second is taken off so the minimum sits just before the calendar's instant, which
        // keeps the initial date passed to init at or after it.
        startPicker.setMinDate (calendar.getTimeInMillis() - 1000);
        endPicker.setMinDate (calendar.getTimeInMillis() - 1000);
        startPicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The end picker may not go before the chosen start, and it jumps to that start.
                // Picking the 15th as start makes the 15th the end until the user changes it.
                endPicker.setMinDate(calendar.getTimeInMillis());
                endPicker.updateDate(year, monthOfYear, dayOfMonth);
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.submitHoliday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirstClick) {
                    isFirstClick = false;
                    // Both helpers keep the current time of day, and the end value is built
                    // moments later, so equal dates still compare as start <= end and a one-day
                    // holiday passes.
                    if (getStartDate() <= getEndDate()) {
                        createHolidayConnection();
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing())
                            Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getActivity().getResources().getString(R.string.error_occurred), getActivity().getResources().getString(R.string.end_date_before_start_date_error_message));
                    }
                }
            }
        });
        return v;
    }

    private long getStartDate() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DAY_OF_MONTH, startPicker.getDayOfMonth());
        a.set(Calendar.MONTH, startPicker.getMonth());
        a.set(Calendar.YEAR, startPicker.getYear());
        // Side effect: this string is what the request sends, so this must run before
        // createHolidayConnection.
        startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(a.getTime());

        return a.getTimeInMillis();
    }

    private long getEndDate() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DAY_OF_MONTH, endPicker.getDayOfMonth());
        a.set(Calendar.MONTH, endPicker.getMonth());
        a.set(Calendar.YEAR, endPicker.getYear());
        endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(a.getTime());

        return a.getTimeInMillis();
    }

    private void createHolidayConnection() {
        ProgressDialog customDialog = Utils.getProgressDialog(getActivity());

        final String URL = URls.BASE_URL + URls.ADD_HOLIDAY_URL;
        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, URL,
                response -> {
                    customDialog.dismiss();
                    isFirstClick = true;
                    Log.w("response", response);
                    onCreateHolidaySuccess(response);
                },
                error -> {
                    customDialog.dismiss();
                    // A failed request only hides the progress dialog and allows another submit;
                    // no message is shown.
                    isFirstClick = true;
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("startdate", startDate);
                params.put("enddate", endDate);
                // Read when Volley asks for the body, so it reflects the session at send time.
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(postRequest);
    }

    private void onCreateHolidaySuccess(String response){
        try {
            // Expects an object with a boolean status and a message, and on success a data object
            // with the new holiday's integer id. A missing key or malformed reply ends in the
            // catch, and nothing is shown.
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    int id = data.getInt("id");
                    saveUserLog(id);
                    createHolidaySuccessDialog(jsonObject.getString("message"));

                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getActivity().getResources().getString(R.string.error_occurred), jsonObject.getString("message"));
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private void saveUserLog(int holidayId){
        JSONObject jsonObject = new JSONObject();
        try {
            // These fixed values tag the log entry as coming from the pause-deliveries view of the
            // side menu.
            jsonObject.put("current_tab", "side_menu");
            jsonObject.put("current_view", "pause_deliveries");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "create_holiday");
            jsonObject.put("holiday_id", holidayId);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void createHolidaySuccessDialog(String message){
        // The confirmation cannot be cancelled, so its OK button, with the reload and dismiss it
        // triggers, is the only way out.
        new LovelyStandardDialog(getActivity())
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.done)
                .setTitle(R.string.confirmation)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing the success dialog also closes this holiday dialog, and hands the
                        // pause list under it the date picker's RESULT_OK, so that it reloads.
                        Fragment list = getParentFragmentManager().getPrimaryNavigationFragment();
                        if (list != null)
                            list.onActivityResult(PauseDeliveriesFragment.DATEPICKER_FRAGMENT, Activity.RESULT_OK, null);
                        dismiss();
                    }
                })
                .show();
    }
}
