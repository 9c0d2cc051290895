/*
 * Drives sign-up. onCreate binds the form and spinners, then fetches the covered areas. The areas,
 * their display names and the compounds are kept as parallel lists backing two ArrayAdapters, and
 * selecting an area refills the compound lists. register validates the fields and selections by
 * position, then registerConnection posts the form. On success the typed email and password go to
 * LoginActivity; any refusal or network failure is shown in a dialog.
 */
package hussein.apps.talabaty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Model.area.AreaItem;
import hussein.apps.talabaty.Model.area.CompoundItem;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration screen: name, email, mobile, password and the delivery area and compound, chosen
 * from the covered areas. A created account is handed to LoginActivity, which logs it in.
 */
@AndroidEntryPoint
public class RegisterActivity extends Hilt_RegisterActivity {

    @Inject
    PreferencesUtils preferencesUtils;

    private EditText firstNameEditText, lastNameEditText, emailEditText, mobileEditText, passwordEditText;
    private Spinner areaSpinner, compoundSpinner;

    /**
     * areasList and areasListString run in parallel: index i of the names is the name of area i.
     * This is how a spinner position is turned back into an AreaItem, and the two compound lists
     * work the same way.
     */
    private final List<AreaItem> areasList = new ArrayList<>();
    private final List<String> areasListString = new ArrayList<>();
    private final List<CompoundItem> compoundList = new ArrayList<>();
    private final List<String> compoundListString = new ArrayList<>();
    /**
     * The adapters wrap the final string lists themselves. Those lists are therefore cleared and
     * refilled in place and followed by notifyDataSetChanged, never replaced.
     */
    private ArrayAdapter<String> areaAdapter, compoundAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        firstNameEditText = findViewById(R.id.registerFirstNameEditText);
        lastNameEditText = findViewById(R.id.registerLastNameEditText);
        emailEditText = findViewById(R.id.registerEmailEditText);
        mobileEditText = findViewById(R.id.registerMobileEditText);
        passwordEditText = findViewById(R.id.registerPasswordEditText);
        areaSpinner = findViewById(R.id.registerAreaSpinner);
        compoundSpinner = findViewById(R.id.registerCompoundSpinner);

        areaAdapter = new ArrayAdapter<>(this, R.layout.drop_down_list, R.id.tv_name, areasListString);
        areaSpinner.setAdapter(areaAdapter);
        compoundAdapter = new ArrayAdapter<>(this, R.layout.drop_down_list, R.id.tv_name, compoundListString);
        compoundSpinner.setAdapter(compoundAdapter);

        // Picking an area replaces the compound choices with that area's compounds.
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes areasList, which is valid only because the name list shown
                // by the spinner is filled alongside it.
                fillCompounds(areasList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.registerButton).setOnClickListener(v -> register());
        findViewById(R.id.registerLoginTextView).setOnClickListener(v -> {
            // Going to login closes registration, so this form is not left under the login screen.
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            finish();
        });

        // Started once per onCreate. Until it answers, both spinners are empty and register
        // refuses for lack of an area.
        getAreasConnection();
    }

    /**
     * Loads the covered areas (each with its compounds) into the area list.
     */
    private void getAreasConnection() {
        String URL = URls.BASE_URL + URls.GET_AREAS_URL;
        Log.w("url", URL);

        ProgressDialog progressDialog = Utils.getProgressDialog(this);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET, URL, response -> {
            progressDialog.dismiss();
            try {
                JSONObject jsonObj = new JSONObject(response);
                // The TypeToken carries the generic List of AreaItem type, which Gson cannot get
                // from a plain class literal because of type erasure.
                List<AreaItem> areas = new Gson().fromJson(jsonObj.getJSONArray("data").toString(),
                        new TypeToken<List<AreaItem>>() {
                        }.getType());
                // Both lists are cleared and refilled together so their indexes stay aligned.
                areasList.clear();
                areasListString.clear();
                areasList.addAll(areas);
                for (AreaItem area : areasList) {
                    // String.valueOf shows a null name as "null" instead of passing null to the
                    // adapter.
                    areasListString.add(String.valueOf(area.getName()));
                }
                areaAdapter.notifyDataSetChanged();
                if (!areasList.isEmpty()) {
                    areaSpinner.setSelection(0);
                    // fillCompounds is also called directly, so the first area's compounds appear
                    // even if the listener does not fire. A second call from the listener just
                    // rebuilds the same lists.
                    fillCompounds(areasList.get(0));
                }
            } catch (JSONException e) {
                // A reply that is not JSON, or that lacks "data", is only printed, and the
                // spinners stay as they were.
                e.printStackTrace();
            }
        }, error -> {
            progressDialog.dismiss();
            // Any failure here, including error replies, gets the generic network or server
            // dialog. Nothing retries the request, so the form stays without areas.
            Utils.okDialog(this, R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        });
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Compound names follow the app language: the English name for "en", the "compound" field
     * otherwise.
     */
    private void fillCompounds(AreaItem area) {
        compoundList.clear();
        compoundListString.clear();
        // An area with null compounds leaves the compound list empty, which register treats as
        // needing no compound.
        if (area.getCompounds() != null) {
            compoundList.addAll(area.getCompounds());
        }
        for (CompoundItem compound : compoundList) {
            // Only the display text changes with the language. compoundList keeps the items
            // themselves, so the value sent later does not depend on the language.
            if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
                compoundListString.add(String.valueOf(compound.getEnglishName()));
            } else {
                compoundListString.add(String.valueOf(compound.getCompound()));
            }
        }
        compoundAdapter.notifyDataSetChanged();
        // With no compounds the spinner has nothing to select, and register then sends no
        // compound.
        if (!compoundList.isEmpty()) {
            compoundSpinner.setSelection(0);
        }
    }

    /**
     * Every field is required; an area must be chosen, and a compound too when the area has any.
     */
    private void register() {
        // The || chain stops at the first empty field, so only that field gets the error and
        // focus. For example, with both names empty, only the first name is marked.
        if (isEmpty(firstNameEditText) || isEmpty(lastNameEditText) || isEmpty(emailEditText)
                || isEmpty(mobileEditText) || isEmpty(passwordEditText)) {
            return;
        }
        int areaPosition = areaSpinner.getSelectedItemPosition();
        // getSelectedItemPosition is negative when nothing is selected, such as before the areas
        // load. The upper bound keeps the index inside areasList.
        if (areaPosition < 0 || areaPosition >= areasList.size()) {
            Utils.okDialog(this, getString(R.string.please_select_your_area));
            return;
        }
        int compoundPosition = compoundSpinner.getSelectedItemPosition();
        // When compoundList is empty, any position is accepted and compound becomes null below.
        if (!compoundList.isEmpty() && (compoundPosition < 0 || compoundPosition >= compoundList.size())) {
            Utils.okDialog(this, getString(R.string.please_select_or_write_your_compound));
            return;
        }
        AreaItem area = areasList.get(areaPosition);
        CompoundItem compound = compoundList.isEmpty() ? null : compoundList.get(compoundPosition);
        Utils.hideKeyboard(this);
        registerConnection(area, compound);
    }

    private boolean isEmpty(EditText editText) {
        // Whitespace-only input counts as empty because of the trim.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(getString(R.string.required_field));
            editText.requestFocus();
            return true;
        }
        return false;
    }

    private void registerConnection(AreaItem area, CompoundItem compound) {
        String URL = URls.BASE_URL + URls.REGISTER_URL;
        Log.w("url", URL);

        // The email and password are read once here, so the success branch hands LoginActivity
        // exactly what was sent. The other fields are read again inside getParams when Volley
        // builds the body.
        String email = emailEditText.getText().toString().trim();
        // The password is not trimmed, matching login, so the same text logs in afterwards.
        String password = passwordEditText.getText().toString();

        ProgressDialog progressDialog = Utils.getProgressDialog(this);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URL, response -> {
            progressDialog.dismiss();
            Log.w("onRegisterResponse", response);
            try {
                JSONObject jsonObj = new JSONObject(response);
                if (jsonObj.getBoolean("status")) {
                    // A success carries no user data here. The account is logged in by
                    // LoginActivity with these credentials.
                    openLoginActivity(email, password);
                } else {
                    registerFailed(jsonObj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            progressDialog.dismiss();
            // An error reply with a JSON "message" (e.g. an email already in use) shows that
            // message; otherwise the network or server error is shown.
            if (error.networkResponse != null) {
                try {
                    String data = new String(error.networkResponse.data, "utf-8");
                    JSONObject jsonObject = new JSONObject(data);
                    registerFailed(jsonObject.getString("message"));
                    return;
                } catch (JSONException | UnsupportedEncodingException ignored) {
                }
            }
            Utils.okDialog(this, R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("firstname", firstNameEditText.getText().toString().trim());
                params.put("lastname", lastNameEditText.getText().toString().trim());
                params.put("email", email);
                params.put("mobile", mobileEditText.getText().toString().trim());
                params.put("password", password);
                // The area is sent by id and the compound by its "compound" field. No compound key
                // is sent when the area has none.
                params.put("area", String.valueOf(area.getId()));
                if (compound != null)
                    params.put("compound", String.valueOf(compound.getCompound()));
                // Only the key names are logged, not the values.
                Log.w("params", params.keySet().toString());
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    private void registerFailed(String message) {
        // Shows the server's message under the generic error title, and the form stays as typed so
        // it can be corrected.
        new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.error_occurred)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The new account logs in on the login screen with the credentials just registered.
     */
    private void openLoginActivity(String email, String password) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_EMAIL, email);
        intent.putExtra(LoginActivity.EXTRA_PASSWORD, password);
        // This screen is closed, so back from login does not return to the submitted form.
        startActivity(intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context from LocaleManager.onAttach becomes the base before onCreate inflates the
        // layout.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // LocaleManager updates the resources after the framework's own handling of the new
        // configuration.
        LocaleManager.updateResources(this);
    }
}
