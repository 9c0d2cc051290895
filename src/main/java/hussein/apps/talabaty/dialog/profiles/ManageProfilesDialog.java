/*
 * Dialog that lists the user's profiles and lets the user switch to one, edit one, add one,
 * restore one the server reports as existing, fill the mobile field from a contact, or delete the
 * account. The "is_show_edit" argument sets the mode: it decides whether the dialog can be
 * cancelled, whether Done shows, what the adapter receives and which edit flag the update dialog
 * gets. Each server action goes through profileViewModel and is observed as a LiveData that moves
 * through LOADING, SUCCESS and ERROR, all sharing one progressDialog field. One layout holds two
 * panels, the profile list and the add-profile form, swapped by showAddProfileDialog and
 * showProfilesDialog.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.github.ybq.android.spinkit.SpinKitView;
import com.galdalor.core.common.SharedVariables;
import com.google.android.material.textfield.TextInputEditText;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.Adapter.ProfilesAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.LoginActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.newmodelsdata.login.User;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.services.UserLogJobIntentService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageProfilesDialog extends BaseProfileDialog implements UpdateProfileDetailsDialog.OnClickListener, ServiceResultReceiver.Receiver {

    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int RESULT_PICK_CONTACT = 1;
    /**
     * Typed by the user or filled from a picked contact; sent as the mobile value for add and
     * restore.
     */
    @BindView(R.id.mobile_edittext)
    TextInputEditText phoneEditText;
    @BindView(R.id.profiles_recycler_view)
    RecyclerView profilesRecyclerView;
    @BindView(R.id.loading)
    SpinKitView loadingBar;
    /**
     * Entry point to the add form; it stays hidden until profiles load successfully.
     */
    @BindView(R.id.add_profile_layout)
    ConstraintLayout addProfileLayout;
    @BindView(R.id.tap_to_retry_textview)
    TextView tapToRetryTextview;
    @BindView(R.id.done_text_view)
    TextView doneTextView;
    /**
     * The add-profile form panel inside this same dialog.
     */
    @BindView(R.id.add_profile_dialog)
    ConstraintLayout addProfileDialog;
    @BindView(R.id.first_name_edittext)
    TextInputEditText firstNameEdittext;
    @BindView(R.id.last_name_edittext)
    TextInputEditText lastNameEditText;
    @BindView(R.id.gender_radio_group)
    RadioGroup genderRadioGroup;


    @BindView(R.id.tv_delete_account) TextView deleteAccount;
    private LinearLayoutManager linearLayoutManager;
    private ProfilesAdapter profilesAdapter;
    /**
     * Mode flag from the "is_show_edit" argument; false when no arguments are given.
     */
    private boolean isShowEdit;
    /**
     * Shared by the add, switch and restore observers: created on LOADING and dismissed on SUCCESS
     * or ERROR.
     */
    private ProgressDialog progressDialog;
    /**
     * Activity-scoped view model; only the switch success path writes to it.
     */
    private SharedViewModel model;

    /**
     * Gets results from the user-log service queued after account deletion.
     */
    private ServiceResultReceiver mServiceResultReceiver;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.manage_profiles_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // Reads the mode first, because the next two calls depend on isShowEdit.
        getExtraData();
        // Outside edit mode, back press and outside taps do not close the dialog; it closes only
        // through its own actions.
        setCancelable(isShowEdit);
        showHideDoneButton();
        // The adapter is created before the observer is attached, because a SUCCESS result writes
        // into it.
        setupRecyclerView();
        setupGetProfileObserver();
        // profileViewModel already exists here, because BaseProfileDialog.onCreate runs before
        // onCreateView.
        profileViewModel.fetchProfile();

        // Scoped to the hosting activity rather than this dialog, so setHeader writes to the
        // instance the activity holds.
        model = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        setupUpdateUserLogService();
        return rootView;
    }

    private void setupUpdateUserLogService() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // service results arrive there.
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mServiceResultReceiver.setReceiver(this);
    }

    private void showHideDoneButton() {
        if (isShowEdit) {
            doneTextView.setVisibility(View.VISIBLE);
        } else {
            doneTextView.setVisibility(View.GONE);
        }
    }

    private void getExtraData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowEdit = bundle.getBoolean("is_show_edit", false);
        }
    }

    private void setupGetProfileObserver() {

        // The fragment itself is the lifecycle owner. LOADING only shows the bar, SUCCESS reveals
        // the add entry and fills the adapter, and ERROR offers retry.
        profileViewModel.getProfiles().observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    loadingBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loadingBar.setVisibility(View.GONE);
                    tapToRetryTextview.setVisibility(View.GONE);
                    addProfileLayout.setVisibility(View.VISIBLE);
                    // Passes the current mode together with the loaded profiles.
                    profilesAdapter.submitProfilesList(resource.getData(), isShowEdit);

                    break;
                case ERROR:
                    loadingBar.setVisibility(View.GONE);
                    tapToRetryTextview.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    private void setupRecyclerView() {
        profilesAdapter = new ProfilesAdapter();
        profilesRecyclerView.setAdapter(profilesAdapter);
        profilesAdapter.setOnItemClickListener(this::handleProfileClick);
    }

    /**
     * isEditMode comes from the adapter's click callback. True opens the update dialog with this
     * fragment as listener; false switches the active profile to the tapped one.
     */
    private void handleProfileClick(ProfileItem selectedProfileItem, boolean isEditMode) {
        if (isEditMode) {
            openUpdateProfileDialog(getActivity(), selectedProfileItem, isShowEdit, this);
        } else {
            setupSwitchProfileObserver(selectedProfileItem);
        }
    }

    private void setupAddProfileObserver() {
        // Each OK tap builds the parameters from the current form values and observes a new
        // LiveData from addProfile.
        Map<String, String> PARAMETERS = profileViewModel.getAddProfileParams(firstNameEdittext.getText().toString(), lastNameEditText.getText().toString(), phoneEditText.getText().toString(), getSelectedGender());
        profileViewModel.addProfile(PARAMETERS).observe(this, resource -> {
            switch (resource.getStatus()) {

                case LOADING:
                    // Only LOADING creates progressDialog, and SUCCESS and ERROR dismiss it, so
                    // LOADING must arrive first; the same holds in the switch and restore
                    // observers.
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    onAddProfileSuccess(resource.getData());
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;

            }
        });
    }

    /**
     * Dismisses the progress dialog and then branches on the server status. On success it swaps
     * back to the list, appends the new profile and shows a success toast.
     */
    private void onAddProfileSuccess(AddUpdateProfileResponse addUpdateProfileResponse) {
        progressDialog.dismiss();
        if (addUpdateProfileResponse.getStatus()) {
            showProfilesDialog();
            profilesAdapter.addProfile(addUpdateProfileResponse.getProfile());
            Toasty.success(getActivity(), "Your profile was added successfully", Toast.LENGTH_SHORT).show();
        } else {
            // A failed status that still carries a profile is treated as an existing profile; OK
            // restores it by that profile's id, and Cancel does nothing.
            if (addUpdateProfileResponse.getProfile() != null) {
                showDialog(getActivity(), R.drawable.ic_info_outline_white_48dp, getString(R.string.already_exist), addUpdateProfileResponse.getMessage(),
                        v -> setupRestoreProfileObserver(addUpdateProfileResponse.getProfile().getId()), v -> {
                        });
            } else {
                // A failed status without a profile just shows the server's message in a long
                // toast.
                Toasty.success(getActivity(), addUpdateProfileResponse.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }


    private void setupSwitchProfileObserver(ProfileItem selectedProfileItem) {
        // The switch parameters carry only the tapped profile's id.
        Map<String, String> PARAMETERS = profileViewModel.getSwitchProfileParams(selectedProfileItem.getId());
        profileViewModel.switchProfile(PARAMETERS).observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    progressDialog.dismiss();
                    // Stores the new id as a string in SharedVariables. The current app language
                    // is copied onto the returned profile before saveProfileDate persists it.
                    SharedVariables.profileId = String.valueOf(resource.getData().getId());
                    resource.getData().setLanguage(SharedVariables.language);
                    ProfileItem.saveProfileDate(resource.getData());
                    dismiss();
                    if (getActivity() != null) {
                        model.setHeader(true);
                    }
                    // Completeness is checked on the tapped list item, while the update dialog
                    // receives the profile the server returned.
                    if (!isProfileDetailsCompleted(selectedProfileItem)) {
                        openUpdateProfileDialog(getActivity(), resource.getData(), isShowEdit, this);
                    }
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;

            }
        });
    }

    private void setupRestoreProfileObserver(int profileId) {
        // Sends the current form values with the existing profile's id. On success the restored
        // profile is appended and the list panel comes back.
        Map<String, String> PARAMETERS = profileViewModel.getRestoreProfileParams(firstNameEdittext.getText().toString(), lastNameEditText.getText().toString(), phoneEditText.getText().toString(), getSelectedGender());
        profileViewModel.restoreProfile(PARAMETERS, profileId).observe(this, resource -> {
            switch (resource.getStatus()) {

                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    progressDialog.dismiss();
                    ProfileItem profileItem = resource.getData();
                    profilesAdapter.addProfile(profileItem);
                    showProfilesDialog();
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.add_profile_layout, R.id.ok_text_view, R.id.cancel_text_view, R.id.tap_to_retry_textview, R.id.pickContactImage, R.id.done_text_view, R.id.tv_delete_account})
    void onViewClicked(View view) {
        // Dispatches every click bound above by view id.
        switch (view.getId()) {
            case R.id.add_profile_layout:
                showAddProfileDialog();
                addProfileDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ok_text_view:
                // Only first and last name are validated; gender always resolves to a value
                // through getSelectedGender.
                if (isValidForm()) {
                    setupAddProfileObserver();
                }
                break;
            case R.id.cancel_text_view:
                showProfilesDialog();
                break;
            case R.id.tap_to_retry_textview:
                // Hides the retry link and reloads; the profiles observer shows the loading bar
                // again.
                tapToRetryTextview.setVisibility(View.GONE);
                profileViewModel.fetchProfile();
                break;

            case R.id.done_text_view:
                dismiss();
                break;

            case R.id.pickContactImage:
                pickContactIntent();
                break;

            case R.id.tv_delete_account:
                okDialog();
                break;
        }
    }

    private void okDialog() {
        // Asks for confirmation before deleting the account; Cancel has no listener attached.
        new LovelyStandardDialog(getContext(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_confirmation_message)
                .setPositiveButton(android.R.string.ok, view -> {
                    // On OK, Utils.resetShopBackValues runs first, then the request is sent and a
                    // logout entry is added to the user log.
                    Utils.resetShopBackValues(getContext());
                    createLogoutConnection();
                    saveLogoutUserLog();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void pickContactIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The request code lets onActivityResult recognise the picked contact.
        startActivityForResult(intent, RESULT_PICK_CONTACT);
    }

    /**
     * Sends an HTTP DELETE to URls.BASE_URL + URls.DELETE_ACCOUNT with the session's device token
     * and token. A progress dialog stays up until a response or an error arrives.
     */
    public void createLogoutConnection() {
        ProgressDialog m_Dialog = Utils.getProgressDialog(getContext());

        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.DELETE, URls.BASE_URL + URls.DELETE_ACCOUNT,
                response -> {
                    m_Dialog.dismiss();
                    Log.w("response", response);
                    onLogoutSuccess(response);
                },
                error -> {
                    m_Dialog.dismiss();
                    // The same helper picks, based on the error, one of the two title resources
                    // and one of the two description resources.
                    int errorTitle = VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error);
                    int errorDescription = VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error);
                    Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, errorTitle, errorDescription);
                }
        ) {


            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The session is read from the GaldaLorApp application object, through the hosting
                // activity, at the moment Volley asks for the parameters.
                params.put("device_token", ((GaldaLorApp) getActivity().getApplication()).getSession().getDeviceToken());
                params.put("token", ((GaldaLorApp) getActivity().getApplication()).getSession().getToken());
                return params;
            }
        };

        VolleySingleton.getInstance(getContext()).addToRequestQueue(postRequest);
    }

    private void onLogoutSuccess(String response) {
        try {
            // Parses the response and reads its boolean "status" field to decide between logging
            // out and showing an error.
            JSONObject jsonObject = new JSONObject(response);
            boolean isSuccess = jsonObject.getBoolean("status");
            if (isSuccess) {
                // The logout entry is added before the log is turned into a string and queued, so
                // the queued copy includes it.
                saveLogoutUserLog();


                User.logoutDeleteUserDataInSharedPreference(getActivity());

                UserLogJobIntentService.enqueueWork(getContext(), Logger.getInstance().getUserLog().toString(), mServiceResultReceiver);
                Intent intent = new Intent(FacebookSdk.getApplicationContext(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK starts LoginActivity in a fresh task and drops the
                // existing back stack; the current activity is also finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            } else {
                // A false status shows a generic error dialog and leaves the stored user data in
                // place.
                Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, getResources().getString(R.string.error_occurred), getResources().getString(R.string.error_has_been_occurred));
            }
        } catch (JSONException e) {
            // Unparseable JSON or a missing "status" field ends here with only a printed stack
            // trace and no message to the user.
            e.printStackTrace();
        }

    }

    /**
     * Appends one entry to the shared Logger: tab "side_menu", view "logout", action
     * "submit_logout", the current timestamp and an empty user_log_id.
     */
    private void saveLogoutUserLog() {
        JSONObject actionUserLog = new JSONObject();
        try {
            actionUserLog.put("current_tab", "side_menu");
            actionUserLog.put("current_view", "logout");
            actionUserLog.put("timestamp", Utils.getCurrentTimeStamp());
            actionUserLog.put("action", "submit_logout");
            actionUserLog.put("user_log_id", "");
            Logger.getInstance().addUserLog(actionUserLog);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks first name, then last name, and stops at the first empty one, so each tap shows at
     * most one required-field error.
     */
    private boolean isValidForm() {
        if (TextUtils.isEmpty(firstNameEdittext.getText())) {
            firstNameEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (TextUtils.isEmpty(lastNameEditText.getText())) {
            lastNameEditText.setError(getString(R.string.required_field));
            return false;
        }

        return true;
    }


    /**
     * Shows the add form and hides the list, retry link, Done button and add entry.
     */
    private void showAddProfileDialog() {
        addProfileDialog.setVisibility(View.VISIBLE);
        profilesRecyclerView.setVisibility(View.GONE);
        tapToRetryTextview.setVisibility(View.GONE);
        doneTextView.setVisibility(View.GONE);
        addProfileLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps back to the list; Done returns only in edit mode, and the retry link is not restored.
     */
    private void showProfilesDialog() {
        addProfileDialog.setVisibility(View.GONE);
        profilesRecyclerView.setVisibility(View.VISIBLE);
        addProfileLayout.setVisibility(View.VISIBLE);
        if (isShowEdit) {
            doneTextView.setVisibility(View.VISIBLE);
        }

    }

    private String getSelectedGender() {
        int selectedId = genderRadioGroup.getCheckedRadioButtonId();
        // Any checked id other than the male button, including no selection (-1), gives "female".
        if (selectedId == R.id.male_radio_button) {
            return "male";
        } else {
            return "female";

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only a successful contact pick that has data; the number from the first row of
        // the returned URI goes into the mobile field.
        if (requestCode == RESULT_PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri contactData = data.getData();
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                    if (getActivity() != null && contactData != null) {
                        Cursor c = getActivity().getContentResolver().query(contactData, projection, null, null, null);

                        if (c != null && c.moveToFirst()) {
                            int numberColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            String number = c.getString(numberColumnIndex);
                            phoneEditText.setText(number);

                            c.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback from UpdateProfileDetailsDialog; removes the item at that adapter position.
     */
    @Override
    public void onDeleteClickListener(int position) {
        profilesAdapter.deleteProfile(position);
    }

    /**
     * Hands the edited profile to the adapter's updateProfile.
     */
    @Override
    public void onUpdateClickListener(ProfileItem profileItem) {
        profilesAdapter.updateProfile(profileItem);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only result code 123 from the log service clears the Logger's stored user log; any other
        // code leaves it.
        if(resultCode == 123){
            Logger.getInstance().clearUserLog();
        }
    }


}
