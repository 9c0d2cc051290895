/*
 * Lists the Holiday entries returned by the server and lets the user delete one after confirming,
 * or open the pause dialog to add more. onCreateView binds the views and starts the first fetch.
 * onGetHolidaysSuccess parses the JSON "data" array with Gson into holidayList and gives it to a
 * new HolidaysAdapter. The delete path then removes the item from that same field locally instead
 * of fetching again. A date-picker result with RESULT_OK triggers a fresh fetch. Add and delete
 * actions are recorded through Logger, and boolean flags reset by delayed Handler posts drop
 * repeated taps.
 */
package hussein.apps.talabaty.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.HolidaysAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Holiday;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PauseDeliveriesFragment extends Fragment {

    /**
     * Request code checked in onActivityResult; only a result carrying this code together with
     * RESULT_OK reloads the list.
     */
    public static final int DATEPICKER_FRAGMENT = 1;
    @BindView(R.id.noHolidays)
    TextView noHolidays;

    @BindView(R.id.addHolidayButton)
    Button addHolidayButton;
    /**
     * Created only when a fetch returns a non-empty list; onDeleteHolidaySuccess notifies it after
     * removing an item.
     */
    HolidaysAdapter holidaysAdapter;
    @BindView(R.id.holidaysRecyclerView)
    RecyclerView holidaysRecyclerView;
    @BindView(R.id.holidaysLogo)
    ImageView holidaysLogo;
    @BindView(R.id.topRecyclerViewRow)
    TextView topRecyclerViewRow;
    /**
     * Root view kept so addHoliday can look up the NavController from it.
     */
    View view;
    /**
     * Replaced on each successful fetch; onDeleteHolidaySuccess removes entries from it before
     * refreshing the adapter.
     */
    private List<Holiday> holidayList;
    /**
     * Tap guards: true means the next tap is accepted. Accepting a tap sets the flag false, and a
     * Handler post restores it after 300 ms (add) or 200 ms (delete).
     */
    boolean addHolidayFirstClick = true;
    boolean deleteHolidayFirstClick = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_pause_deliveries, container, false);
        // Binding and the first fetch happen only while attached to an activity; otherwise the
        // @BindView fields stay null and no request is sent.
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }
        return view;
    }


    private void initializeViews(View view) {
        // Must run before the RecyclerView setup below, because the @BindView fields are null
        // until bound.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        holidaysRecyclerView.setLayoutManager(layoutManager);
        holidaysRecyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        // getting holidays from server
        getHolidaysConnection();
    }

    /**
     * request to get list of current holidays
     */
    public void getHolidaysConnection() {
        // The dialog is dismissed in both the success and the error callback, so it closes
        // whatever the outcome.
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.HOLIDAYS_URL;

        CustomStringRequest holidaysRequest = new CustomStringRequest(Request.Method.GET, url, response -> {
            progressDialog.dismiss();
            Log.w("response", response);
            onGetHolidaysSuccess(response);
        }, error -> {
            progressDialog.dismiss();
            // On failure only the empty-state image is hidden; the list and header keep their
            // current visibility, and the toast picks the no-connection or server-error text from
            // the error.
            holidaysLogo.setVisibility(View.GONE);
            Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection,
                    R.string.server_error), Toast.LENGTH_SHORT).show();
        });
        // Volley delivers both callbacks on the main thread, so they can touch the views directly.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(holidaysRequest);
    }

    /**
     * Expects a JSON object with a boolean "status" and, when that is true, a "data" array. A
     * missing key or malformed text throws JSONException, which is only printed and leaves the
     * views unchanged; a null response does nothing.
     */
    private void onGetHolidaysSuccess(String Response) {
        if (Response != null) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                if (jsonObject.getBoolean("status")) {
                    Type type = new TypeToken<List<Holiday>>() {
                    }.getType();
                    // Gson skips final, transient and static fields of Holiday while mapping;
                    // serializeNulls only affects output, not this parse.
                    Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                    holidayList = gson.fromJson(jsonObject.getJSONArray("data").toString(), type);

                    // if no holidays to show... we will show the no holiday image instead
                    if (holidayList.size() == 0) {
                        // An empty array shows the image and hides the list and its header row.
                        hideHolidaysList();
                    } else {
                        hideHolidaysLogo();
                        // Each reload builds a new adapter over the freshly parsed list, replacing
                        // any earlier one.
                        holidaysAdapter = new HolidaysAdapter(getActivity(), holidayList);
                        holidaysRecyclerView.setAdapter(holidaysAdapter);
                        // Tapping a row opens the delete confirmation; the flag drops taps for the
                        // next 200 ms, so a double tap opens a single dialog.
                        holidaysAdapter.setOnItemClickListener((holiday, view) -> {
                            if (deleteHolidayFirstClick) {
                                showConfirmDeleteDialog(holiday);
                                deleteHolidayFirstClick = false;
                                new Handler().postDelayed(() -> deleteHolidayFirstClick = true, 200);
                            }
                        });
                    }
                } else {
                    // A false status is treated like an empty list: the same three visibility
                    // changes as hideHolidaysList.
                    holidaysRecyclerView.setVisibility(View.GONE);
                    topRecyclerViewRow.setVisibility(View.GONE);
                    // if no holidays to show... we will show the no holiday image instead
                    holidaysLogo.setVisibility(View.VISIBLE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clicks reach this method through the binding's debouncing listener and then face this
     * method's own 300 ms guard.
     */
    @OnClick(R.id.addHolidayButton)
    public void addHoliday() {
        // two times press protection
        if (addHolidayFirstClick) {
            addHolidayFirstClick = false;
            new Handler().postDelayed(() -> addHolidayFirstClick = true, 300);

            // if customer has active account
            if (GaldaLorApp.getInstance().getSession().getAddressId() != 0) {
                // Reached only when the session's address id is non-zero; the log entry is written
                // after navigation is requested.
                Navigation.findNavController(view).navigate(R.id.action_pauseDeliveriesFragment_to_dialogPause);
                saveSelectDateUserLog();
            } else if (getActivity() != null && !getActivity().isFinishing())
                Utils.showUnActiveAccountDialog(requireContext());
        }
    }

    // log user action saving
    private void saveSelectDateUserLog() {
        // Entry holds the tab, view, timestamp and action "selected_date"; it goes to Logger and
        // the same text to logcat under "userLogAction".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "side_menu");
            jsonObject.put("current_view", "pause_deliveries");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "selected_date");
            // save changes
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code or result code pass through without reloading.
        super.onActivityResult(requestCode, resultCode, data);

        // reload the holidays once the date picker returns successfully
        if (requestCode == DATEPICKER_FRAGMENT && resultCode == Activity.RESULT_OK)
            getHolidaysConnection();
    }

    private void showConfirmDeleteDialog(Holiday holiday) {
        // Not cancelable, so only the two buttons close it; only the positive one sends the delete
        // request, and the negative one just closes.
        new LovelyStandardDialog(getActivity())
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setCancelable(false)
                .setTitle(R.string.delete)
                .setMessage(R.string.confirm_delete_message)
                .setPositiveButton(getActivity().getResources().getString(R.string.delete), view -> deleteHolidayConnection(holiday))
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .show();
    }

    // delete holiday
    private void deleteHolidayConnection(final Holiday holiday) {
        // Dismissed on both outcomes; on error nothing else happens, so the list stays as it was.
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.DELETE_HOLIDAY_URL;

        // POST whose form body comes from getParams below: the holiday's id and the session's
        // profile id.
        CustomStringRequest deleteHolidayRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Log.w("response", response);
            onDeleteHolidaySuccess(response, holiday);
        }, error -> {
            progressDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when building the body; both ids are turned into strings with
                // String.valueOf.
                Map<String, String> params = new HashMap<>();
                params.put("id", String.valueOf(holiday.getId()));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(deleteHolidayRequest);
    }

    /**
     * Only a true status changes the screen, and the item is removed locally without fetching the
     * list again. Malformed text is printed and ignored.
     */
    private void onDeleteHolidaySuccess(String Response, Holiday holiday) {
        if (Response != null) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                if (jsonObject.getBoolean("status")) {
                    // log user action saving
                    saveDeleteHolidayUserLog(holiday.getId());

                    // update data set on the list
                    holidayList.remove(holiday);
                    // Full rebind after removal; removing the last entry then switches to the
                    // empty-state image.
                    holidaysAdapter.notifyDataSetChanged();

                    // if no holidays to show... we will show the no holiday image instead
                    if (holidayList.size() == 0)
                        hideHolidaysList();
                } else {
                    // On a false status the error dialog is shown only while the activity exists
                    // and is not finishing, so no dialog is opened on a closing window.
                    if (getActivity() != null && !getActivity().isFinishing())
                        Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getActivity().getResources().getString(R.string.error_occurred),
                                getActivity().getResources().getString(R.string.error_occurred_message));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // log user action saving
    private void saveDeleteHolidayUserLog(int holidayId) {
        // Same shape as the selected_date entry, with action "delete_holiday" and the deleted
        // holiday's id added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "side_menu");
            jsonObject.put("current_view", "pause_deliveries");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "delete_holiday");
            jsonObject.put("holiday_id", holidayId);
            // save changes
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Together with hideHolidaysList keeps the image and the list-plus-header mutually exclusive
     * on screen.
     */
    public void hideHolidaysLogo() {
        holidaysLogo.setVisibility(View.GONE);
        holidaysRecyclerView.setVisibility(View.VISIBLE);
        topRecyclerViewRow.setVisibility(View.VISIBLE);
    }

    public void hideHolidaysList() {
        holidaysRecyclerView.setVisibility(View.GONE);
        topRecyclerViewRow.setVisibility(View.GONE);
        holidaysLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the current screen name on the host; the cast requires the host to be
        // HomeActivity.
        if (getActivity() != null)
            ((HomeActivity) getActivity()).currentView = "pause_deliveries";
    }
}
