/*
 * Shows the user's notifications from the server in a list and handles taps on them. onCreateView
 * binds the views and starts a GET request. Its success handler parses the JSON "data" array and
 * either fills the RecyclerView or shows the empty message. Its error handler shows the retry
 * layout, whose button repeats the same request. Tapping an item records a user-log entry, reports
 * the opening with a POST, and hands routable types to NotificationUtils. onResume and
 * onHiddenChanged reset the shared NotificationUtils.isFromNotification flag that a tap may set.
 */
package hussein.apps.talabaty.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import hussein.apps.talabaty.Adapter.NotificationsAdapter;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.Notification;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.NotificationUtils;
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

public class NotificationFragment extends Fragment {

    @BindView(R.id.noNotificationsTextView)
    TextView noNotificationsTextView;
    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;


    @BindView(R.id.notificationsRecyclerView)
    RecyclerView notificationsRecyclerView;
    /**
     * A new adapter is created on each successful non-empty load and stays null until the first
     * one.
     */
    NotificationsAdapter notificationsAdapter;


    public NotificationFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Binding and loading happen only when the fragment is attached, because both the layout
        // manager and the request use getActivity(). Otherwise the view is returned with its
        // fields unbound.
        if (getActivity() != null && this.isAdded()) {
            initializeViews(view);
        }
        return view;
    }

    private void initializeViews(View view) {
        // This must run before any annotated field is used. Every later step, including the
        // callbacks, reads these fields.
        ButterKnife.bind(this, view);
        notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        notificationsRecyclerView.setHasFixedSize(true);

        createNotificationsConnection();
    }

    private void createNotificationsConnection() {
        // The same dialog is dismissed in both the success and the error callback.
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.NOTIFICATIONS_URL;
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url,
                response -> {
                    progressDialog.dismiss();
                    Log.w("notifications response", response);
                    onGetNotificationsSuccess(response);

                }, error -> {
            // On failure only the retry layout and the empty text change. The RecyclerView's
            // visibility and any adapter from an earlier load are left as they were.
            progressDialog.dismiss();
            internetConnectionErrorLayout.setVisibility(View.VISIBLE);
            noNotificationsTextView.setVisibility(View.GONE);
        }
        );

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);

    }

    private void onGetNotificationsSuccess(String response) {
        // A null response leaves every view unchanged.
        if (response != null) {
            try {
                final JSONObject mainObject = new JSONObject(response);

                // The TypeToken captures List<Notification> so that Gson builds typed Notification
                // objects rather than generic maps.
                final Type type = new TypeToken<List<Notification>>() {
                }.getType();
                final GsonBuilder gsonBuilder = new GsonBuilder().
                        excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls();

                Gson gson = gsonBuilder.create();
                // getJSONArray throws JSONException when "data" is missing or is not an array. The
                // catch below then only prints it, so the views stay as they were, with the dialog
                // already dismissed.
                final List<Notification> notifications = gson.fromJson(mainObject.getJSONArray("data").toString(), type);
                // For example, a body whose "data" is [] gives size 0 and goes to the empty
                // branch. One item gives size 1 and shows the list.
                if (notifications.size() > 0) {
                    // show recyclerview

                    noNotificationsTextView.setVisibility(View.GONE);
                    internetConnectionErrorLayout.setVisibility(View.GONE);
                    notificationsRecyclerView.setVisibility(View.VISIBLE);

                    notificationsAdapter = new NotificationsAdapter(getActivity(), notifications);
                    notificationsRecyclerView.setAdapter(notificationsAdapter);
                    // The handler reads the same final list the adapter shows, so position indexes
                    // the tapped item.
                    notificationsAdapter.setOnItemClickListener(new NotificationsAdapter.ClickListener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            saveUserLog(notifications.get(position));
                            openInAppNotificationConnection(notifications.get(position).getNotificationId());
                            // The type decides routing. For "category" with type id 7, the flag is
                            // set and 7 is passed on. For "product" the flag is left alone. For
                            // "none" the tap only logs and reports the opening.
                            if (!notifications.get(position).getNotificationType().equals("none")) {
                                if (!notifications.get(position).getNotificationType().equals("product")) {
                                    NotificationUtils.isFromNotification = true;
                                }
                                // A null type id is passed on as 0.
                                long productOrCategoryId = notifications.get(position).getNotificationTypeId() != null ? notifications.get(position).getNotificationTypeId() : 0;
                                NotificationUtils.getInstance().openSpecificFragment(NotificationFragment.this, notifications.get(position).getNotificationId(), notifications.get(position).getNotificationType(), productOrCategoryId);
                            }
                        }
                    });
                } else {
                    // hide recyclerview
                    // show no data
                    notificationsRecyclerView.setVisibility(View.GONE);
                    internetConnectionErrorLayout.setVisibility(View.GONE);
                    noNotificationsTextView.setVisibility(View.VISIBLE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call builds a fresh entry. If any put throws, nothing reaches the Logger and the
     * exception is only printed.
     */
    private void saveUserLog(Notification notification) {
        JSONObject userLogObject = new JSONObject();
        try {
            userLogObject.put("current_tab", "side_menu");
            userLogObject.put("current_view", "notifications_list");
            userLogObject.put("timestamp", Utils.getCurrentTimeStamp());
            userLogObject.put("action", "select_notification");
            userLogObject.put("notification_id", notification.getNotificationId());
            userLogObject.put("notification_tab_direction", notification.getNotificationDirection());
            Logger.getInstance().addUserLog(userLogObject);
            Log.w("userLogAction", userLogObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        createNotificationsConnection();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "notifications_list";
            // Coming back to this screen clears the flag that an earlier tap may have set.
            NotificationUtils.isFromNotification = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again through hide/show transactions does not get onResume. So the flag
        // is also cleared here when the fragment becomes visible on a live activity.
        if (!hidden && getActivity() != null && !getActivity().isFinishing()) {
            NotificationUtils.isFromNotification = false;
        }
    }

    /**
     * The server's reply is only logged, and the UI never changes on either result.
     */
    private void openInAppNotificationConnection(String notificationIs) {
        String url = URls.BASE_URL + URls.OPEN_APP_NOTIFICATION;
        Log.w("url", url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    Log.w("openNotification", response);
                    onOPenNotificationSuccess();
                }, error -> onOPenNotificationError()
        ) {
            @Override
            protected Map<String, String> getParams() {
                // For a POST, Volley sends these as form-encoded body parameters.
                Map<String, String> params = new HashMap<>();
                params.put("notification_id", notificationIs);
                return params;

            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
    }

    private static void onOPenNotificationSuccess() {
        Log.w("notification", "success");
    }

    private void onOPenNotificationError() {
        Log.w("notification", "error");
    }
}
