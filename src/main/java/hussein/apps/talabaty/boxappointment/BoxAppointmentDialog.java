/*
 * Loads the bookable dates once the view exists and lets the user book one of them, with the
 * spinner, its adapter and two Volley requests all working on one shared list. onViewCreated
 * connects the spinner to an adapter that reads appointments directly. It keeps the reserve button
 * disabled until the list load gives at least one date. Tapping reserve sends the selected date's
 * id and moves the view switcher forward, and any failed booking moves it back. Responses may
 * arrive after onDestroyView has cleared binding, so each callback checks binding or the activity
 * before touching views.
 */
package hussein.apps.talabaty.boxappointment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentBoxAppointmentBinding;
import hussein.apps.talabaty.databinding.ItemBoxAppintmentBinding;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks a newly covered customer without an address yet to choose the delivery date of the
 * welcome box: GET availableAppointments fills the date list and POST reserveAppointment
 * {appointment_id} books the chosen one. A booking the server accepts is remembered in the session,
 * so the dialog is not offered again.
 */
public class BoxAppointmentDialog extends DialogFragment {
    private static final String TAG = "BoxAppointmentDialog";
    private FragmentBoxAppointmentBinding binding;
    /**
     * Single list read by the adapter and by the reserve handler; it is only changed in place and
     * followed by notifyDataSetChanged, so the spinner never shows stale rows.
     */
    private final List<Appointment> appointments = new ArrayList<>();
    private AppointmentsAdapter appointmentsAdapter;

    public BoxAppointmentDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title bar and applies the transparent dialog theme; setStyle has to
        // run before the dialog is created, so it is called here and not in onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBoxAppointmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvFirstName.setText(GaldaLorApp.getInstance().getSession().getFirstName());
        appointmentsAdapter = new AppointmentsAdapter();
        binding.spinnerDates.setAdapter(appointmentsAdapter);
        binding.btnDismiss.setOnClickListener(v -> dismiss());
        binding.btnReserve.setOnClickListener(v -> {
            // The spinner gives -1 when nothing is selected; with an empty list, position -1 fails
            // the check and nothing is sent.
            int position = binding.spinnerDates.getSelectedItemPosition();
            if (position < 0 || position >= appointments.size()) {
                return;
            }
            reserveAppointment(appointments.get(position));
        });
        // Disabled until getAvailableAppointments fills at least one date; a failed load leaves it
        // disabled.
        binding.btnReserve.setEnabled(false);
        getAvailableAppointments();
    }

    private void getAvailableAppointments() {
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.BOX_DATES_APPONTMENTS, response -> {
            Log.w(TAG, response);
            // The request may finish after onDestroyView has set binding to null; returning here
            // avoids touching views that no longer exist.
            if (binding == null) {
                return;
            }
            // Fills the package-private, non-final fields of the response classes and skips final,
            // transient and static ones.
            AppointmentsResponse appointmentsResponse = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create()
                    .fromJson(response, AppointmentsResponse.class);
            // Clearing first means a false status or a missing data array ends with an empty list;
            // for example {status:false} gives zero dates, and the button below stays disabled.
            appointments.clear();
            if (appointmentsResponse != null && appointmentsResponse.status && appointmentsResponse.data != null) {
                appointments.addAll(appointmentsResponse.data);
            }
            appointmentsAdapter.notifyDataSetChanged();
            binding.btnReserve.setEnabled(!appointments.isEmpty());
        }, error -> {
            // Shows a toast only while an activity is attached and not finishing; the list is left
            // unchanged.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleton.getInstance(requireActivity()).addToRequestQueue(request);
    }

    private void reserveAppointment(Appointment appointment) {
        // Moves the switcher to its next child while the request runs; every outcome except an
        // accepted booking moves it back with showPrevious.
        binding.mViewSwitcher.showNext();
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.RESERVE_BOX_APPOINTMENT, response -> {
            Log.w(TAG, response);
            ReserveResponse reserveResponse = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create()
                    .fromJson(response, ReserveResponse.class);
            // Shows the server message for both accepted and refused bookings, as long as the
            // activity is still there.
            if (reserveResponse != null && reserveResponse.message != null && getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), reserveResponse.message, Toast.LENGTH_LONG).show();
            }
            if (reserveResponse != null && reserveResponse.status) {
                // The booking is remembered in the session before dismissing;
                // dismissAllowingStateLoss avoids the exception dismiss throws if the activity
                // state was already saved when the response arrived.
                GaldaLorApp.getInstance().getSession().setIsAppointmentReserved(true);
                dismissAllowingStateLoss();
            } else if (binding != null) {
                // Refused booking: goes back to the previous child, unless the view is already
                // gone.
                binding.mViewSwitcher.showPrevious();
            }
        }, error -> {
            // A network or server failure also moves the switcher back, so reserve can be tapped
            // again.
            if (binding != null) {
                binding.mViewSwitcher.showPrevious();
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("appointment_id", String.valueOf(appointment.id));
                return params;
            }
        };
        VolleySingleton.getInstance(requireActivity()).addToRequestQueue(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * One delivery date the box can be booked for.
     */
    static class Appointment {
        /**
         * Filled by Gson from the JSON keys id and date; date is shown as text without parsing.
         */
        @SerializedName("id")
        long id;
        @SerializedName("date")
        String date;
    }

    /**
     * Shape of the dates reply; a missing status key parses as false and leaves the list empty.
     */
    static class AppointmentsResponse {
        @SerializedName("status")
        boolean status;
        @SerializedName("data")
        List<Appointment> data;
    }

    /**
     * Shape of the booking reply; message may be absent, and then no toast is shown.
     */
    static class ReserveResponse {
        @SerializedName("status")
        boolean status;
        @SerializedName("message")
        String message;
    }

    /**
     * An inner class, so it reads the dialog's appointments list directly; getCount follows that
     * list's size after each notifyDataSetChanged.
     */
    private class AppointmentsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return appointments.size();
        }

        @Override
        public Object getItem(int position) {
            return appointments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return appointments.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row by binding it instead of inflating a new one.
            ItemBoxAppintmentBinding itemBinding = convertView == null
                    ? ItemBoxAppintmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemBoxAppintmentBinding.bind(convertView);
            itemBinding.tvDate.setText(appointments.get(position).date);
            return itemBinding.getRoot();
        }
    }
}
