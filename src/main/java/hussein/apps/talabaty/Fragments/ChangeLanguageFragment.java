/*
 * Lets the user switch the app language between English and Arabic. A button press stores the
 * choice and POSTs it, with the profile id, to the language-update endpoint. On a true status the
 * choice goes into the session, the shared language variable, a user-action log and the view
 * model. HomeActivity is then restarted in a cleared task so the new language takes effect. Views
 * and click handlers are bound through ButterKnife.
 */
package hussein.apps.talabaty.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.galdalor.core.common.SharedVariables;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.MainViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class ChangeLanguageFragment extends Hilt_ChangeLanguageFragment {
    /**
     * Per-button guards: after a press, further presses of that button are ignored for 300 ms.
     */
    private boolean arabicButtonFirstClick = true;
    private boolean englishButtonFirstClick = true;
    @BindView(R.id.englishLanguageButton)
    TextView englishLanguageButton;
    @BindView(R.id.arabicLanguageButton)
    TextView arabicLanguageButton;
    /**
     * Set by the click handlers and read later, both when Volley builds the request body and in
     * onChangeLanguageSuccess. Pressing the other button before a response arrives changes the
     * value that response is applied to.
     */
    private String language;
    MainViewModel mainViewModel;


    public ChangeLanguageFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_language, container, false);

        // Binding happens only while attached. The ViewModel, scoped to this fragment, is obtained
        // either way so that onChangeLanguageSuccess has it.
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        return view;
    }


    private void initializeViews(View view) {
        ButterKnife.bind(this, view);
        // The toolbar belongs to the host activity, and the cast below requires that host to be
        // HomeActivity.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        Utils.renameToolbarTitle(toolbar, getActivity().getResources().getString(R.string.change_language));
        ((HomeActivity) getActivity()).currentView = "change_language";
    }


    @OnClick(R.id.englishLanguageButton)
    public void chooseEnglishLanguage() {
        // For example, a tap at 0 ms sends a request, taps before 300 ms do nothing, and a tap
        // after that sends another request.
        if (englishButtonFirstClick) {
            englishButtonFirstClick = false;
            language = "en";
            changeLanguageConnection();
            new Handler().postDelayed(() -> englishButtonFirstClick = true, 300);
        }
    }


    @OnClick(R.id.arabicLanguageButton)
    public void chooseArabicLanguage() {
        if (arabicButtonFirstClick) {
            arabicButtonFirstClick = false;
            language = "ar";
            changeLanguageConnection();
            new Handler().postDelayed(() -> arabicButtonFirstClick = true, 300);
        }
    }


    public void changeLanguageConnection() {
        // The dialog is dismissed in both the success and the error callback, so every finished
        // request closes it.
        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());

        String url = URls.BASE_URL + URls.UPDATE_USER_LANGUAGE;

        Log.w("url", url);
        CustomStringRequest strRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    progressDialog.dismiss();
                    Log.w("response", response);
                    onChangeLanguageSuccess(response);
                }, error -> {
            // VolleySingleton picks between the network and the server string for both the title
            // and the message, depending on the kind of error.
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(
                    error, R.string.title_network_error, R.string.title_server_error), VolleySingleton.errorMessageStringResource(
                    error, R.string.no_internet_connection, R.string.server_error));
            progressDialog.dismiss();
        }) {
            // request parameters
            @Override
            public Map<String, String> getParams() {
                // Evaluated when Volley builds the body, so it sends whatever language holds at
                // that moment.
                Map<String, String> params = new HashMap<>();
                params.put("language", language);
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }
        };

        // adding the string request to request queue
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(strRequest);
    }


    /**
     * A false status shows a toast and changes nothing. A missing or malformed "status" throws
     * JSONException, which is only printed, and the language stays unchanged.
     */
    private void onChangeLanguageSuccess(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    GaldaLorApp.getInstance().getSession().setLanguage(language);
                    SharedVariables.language = language;
                    if (language.equals("en")) {
                        saveChangeLanguageUserLg("choose_english");
                    } else {
                        saveChangeLanguageUserLg("choose_arabic");
                    }

                    mainViewModel.setLang(language);
                    // Restarting only while attached avoids starting an activity from a detached
                    // fragment. The language is already saved by this point either way.
                    if (getActivity() != null && isAdded()) {
                        openHomeActivity();
                    }

                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void openHomeActivity() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // CLEAR_TASK removes the existing activities, so HomeActivity is created fresh and reads
        // the newly stored language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Records which button succeeded, as choose_english or choose_arabic, together with the
     * current tab, the view and a timestamp, in the shared Logger.
     */
    private void saveChangeLanguageUserLg(String action) {
        JSONObject userLog = new JSONObject();

        try {
            userLog.put("current_tab", "side_menu");
            userLog.put("current_view", "change_language");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", action);
            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the host's currentView marker whenever this screen returns to the foreground,
        // as initializeViews does on creation.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "change_language";
        }
    }
}
