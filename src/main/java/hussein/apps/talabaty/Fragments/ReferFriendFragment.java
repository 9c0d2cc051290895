/*
 * A screen that loads the user's referral details from the server and shows them, with actions to
 * share or copy the code. onCreateView inflates the layout and, only when the fragment is
 * attached, calls initializeViews, which binds the views, records the current view name on
 * HomeActivity and starts the GET request. The request callbacks switch the ViewFlipper and, on
 * success, hand the body to onGetApplyPromoCode, which fills the views, wires both click listeners
 * and writes one user-log entry. Both listeners send the same analytics event through
 * fireShareReferralEvent.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.ReferFriendResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferFriendFragment extends Fragment {
    private static final String TAG = "ReferFriendFragment";

    /**
     * These fields are filled by ButterKnife.bind in initializeViews and stay null until then, so
     * no code may touch them before onCreateView has run with the fragment attached.
     */
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.btnShare)
    TextView btnShare;
    @BindView(R.id.user_benifit)
    TextView user_benifit;
    @BindView(R.id.partner_benifit)
    TextView partner_benifit;
    @BindView(R.id.ivRefer)
    ImageView ivRefer;
    /**
     * Three children are used: index 1 while the request is pending, 0 after a response arrives,
     * and 2 after an error.
     */
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;


    public ReferFriendFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_refer_friend, container, false);
        // If the fragment is not attached, the view is returned unbound and no request is sent, so
        // the screen keeps whatever child the layout shows first.
        if (getActivity() != null && isAdded()) initializeViews(rootView);

        return rootView;
    }

    private void initializeViews(View v) {
        ButterKnife.bind(this, v);
        ((HomeActivity) getActivity()).currentView = "refer_friend";

        getRegerFriendResponse();

    }







    public void getRegerFriendResponse() {
        mViewFlipper.setDisplayedChild(1);
        String URL = URls.BASE_URL + URls.USER_REFER_FRIEND_CODE;
        Log.w("url", URL);
        CustomStringRequest customRequest = new CustomStringRequest(Request.Method.GET, URL,
                response -> {
                    // The callback can run after the fragment has been detached. Returning early
                    // avoids touching views or calling requireActivity, which would throw once the
                    // fragment is detached.
                    if (!isAdded()) return;
                    mViewFlipper.setDisplayedChild(0);
                    Log.w("response", response);
                    onGetApplyPromoCode(response);
                }, error -> {
            if (!isAdded()) return;
            mViewFlipper.setDisplayedChild(2);
            // The dialog text comes from two errorMessageStringResource calls on the same error,
            // each given a network-related and a server-related string id.
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error,
                            R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection,
                            R.string.server_error));
        });
        // Only queues the request; the lambdas above run later, when the shared Volley queue
        // delivers a result.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customRequest);
    }


    private void onGetApplyPromoCode(String response) {
        final GsonBuilder builder = new GsonBuilder();
        // Fields declared final, transient or static are skipped by Gson, so ReferFriendResponse
        // fields with those modifiers are never filled from the JSON. serializeNulls only affects
        // output, not this parse.
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls();
        final Gson gson = builder.create();
        ReferFriendResponse referFriendResponse = gson.fromJson(response, ReferFriendResponse.class);
        // When the status is false, nothing here runs: the flipper stays on child 0 with the
        // layout's default texts, the buttons get no listeners, and no log entry is written.
        if (referFriendResponse.getStatus()) {
            user_benifit.setText(referFriendResponse.getData().getUser_benefit());
            partner_benifit.setText(referFriendResponse.getData().getPartner_benefit());
            code.setText(referFriendResponse.getData().getCode());
            // The same drawable serves as placeholder and error image. fit() waits until ivRefer
            // is measured, and centerCrop() then fills it.
            Picasso.with(requireActivity()).load(referFriendResponse.getData().getImage())
                    .error(R.drawable.wallet_refer_friend)
                    .placeholder(R.drawable.wallet_refer_friend).fit().centerCrop().into(ivRefer);
            String share = referFriendResponse.getData().getSharingMessage();
            btnShare.setOnClickListener(view -> {
                fireShareReferralEvent(referFriendResponse.getData().getCode());
                Utils.shareText(requireContext(), "", share);
            });
            // Copying the code also fires the share event, so the analytics count includes copies
            // as well as shares.
            code.setOnClickListener(v -> {
                Utils.copyToClipBoard(requireContext(), referFriendResponse.getData().getCode(), "code");
                Toast.makeText(requireContext(), requireContext().getString(R.string.copied), Toast.LENGTH_SHORT).show();
                fireShareReferralEvent(referFriendResponse.getData().getCode());
            });
            // Written once per successful load, not once per share or copy.
            saveUserLog();

        }

    }

    private void fireShareReferralEvent(String code) {
        // The list handed to ClientAnalyticsEvents holds one entry, a BranchIOEventImp bound to
        // the current activity.
        List listBaseEvent = new ArrayList<>();
        listBaseEvent.add(new BranchIOEventImp(getActivity()));

        List<Pair<String, String>> eventParams = new ArrayList<Pair<String, String>>();
        // The session's user id is turned into text with String.valueOf, so an id of 42 is sent as
        // "42".
        eventParams.add(new Pair<String, String>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        eventParams.add(new Pair<String, String>("referral_code", code));

        ClientAnalyticsEvents clientAnalyticsEvents = new ClientAnalyticsEvents(listBaseEvent);
        clientAnalyticsEvents.fireEvents(new AnalyticsData.CustomEvent("Referral_Code_Shared", eventParams));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView does not run again when the fragment resumes with its view still in place,
        // so the view name is set here as well.
        if (getActivity() != null)
        ((HomeActivity) getActivity()).currentView = "refer_friend";
    }

    private void saveUserLog() {
        JSONObject userLogAction = new JSONObject();
        // If any put throws, the entry is not passed to Logger and the exception is only printed.
        try {
            userLogAction.put("current_tab", "tab_account");
            userLogAction.put("current_view", "refer_friend");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "referal_code");
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
