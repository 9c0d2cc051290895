/*
 * Shows a dialog that edits or deletes one profile, taking the profile and an edit-mode flag from
 * the fragment arguments and filling the form from them. Clicks reach onViewClicked. It opens the
 * image picker after a camera permission check, opens a birth date chooser whose answer returns
 * through onActivityResult, or starts a delete or update call on profileViewModel. Both calls are
 * observed as loading, success and error states that share one progress dialog and report to
 * OnClickListener. A successful update of the session's own profile is also saved, and the
 * activity-scoped SharedViewModel is told to refresh its header.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ImagePickerLauncher;
import com.esafirm.imagepicker.features.ImagePickerMode;
import com.esafirm.imagepicker.features.ImagePickerSavePath;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.galdalor.core.common.SharedVariables;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateProfileDetailsDialog extends BaseProfileDialog {

    @BindView(R.id.first_name_edittext)
    TextInputEditText firstNameEdittext;
    @BindView(R.id.last_name_edittext)
    TextInputEditText lastNameEdittext;
    @BindView(R.id.mobile_edittext)
    TextInputEditText mobileEdittext;
    @BindView(R.id.email_edittext)
    TextInputEditText emailEdittext;
    @BindView(R.id.male_radio_button)
    MaterialRadioButton maleRadioButton;
    @BindView(R.id.female_radio_button)
    MaterialRadioButton femaleRadioButton;
    @BindView(R.id.gender_radio_group)
    RadioGroup genderRadioGroup;
    @BindView(R.id.birth_date_value)
    TextView birthDateValue;
    @BindView(R.id.add_image_imageview)
    AppCompatImageView addImageImageView;
    @BindView(R.id.ok_text_view)
    TextView okTextView;
    @BindView(R.id.delete_text_view)
    TextView deleteTextView;
    @BindView(R.id.login_button)
    LoginButton facebookLoginButton;
    private View view;
    private ProfileItem profileItem;
    private OnClickListener onClickListener;
    private SharedViewModel model;
    private ProgressDialog progressDialog;
    /**
     * Set only by the image picker callback; while null, the update request carries no "image"
     * key.
     */
    private Bitmap profilePictureBitmap = null;
    /**
     * Starts empty so isValidForm rejects the form until a date comes from the profile or from the
     * birth date dialog.
     */
    private String selectedBirthDate = "";
    private boolean isEditMode;
    /**
     * Matched in onRequestPermissionsResult to tell this camera request apart from any other
     * permission request.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final String EMAIL = "email";
    private static final String BIRTHDAY = "user_birthday";
    private static final String USER_GENDER = "user_gender";
    private CallbackManager mCallbackManager;
    private static final String AUTH_TYPE = "rerequest";

    /**
     * Binding must come before getBundleData and setupViews because fillViewsData writes into the
     * bound views; the view model is taken from the activity so a setHeader call is seen by other
     * screens of that activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.update_profile_details_dialog, container, false);
        ButterKnife.bind(this, view);
        getBundleData();
        setupViews();
        model = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        return view;
    }

    private void setupViews() {

        // Without a profile argument the form stays empty and every field stays enabled.
        if (profileItem != null) {
            enableDisableFields();
            fillViewsData();
        }
    }

    private void setupFacebookLogin() {
        mCallbackManager = CallbackManager.Factory.create();
        facebookLoginButton.setReadPermissions(Arrays.asList("email"));
        facebookLoginButton.setAuthType(AUTH_TYPE);
        facebookLoginButton.setFragment(this);
        facebookLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                Log.w(TAG, "onSuccess: " + loginResult);
                getUserDetailsFromFacebook(loginResult);

            }

            @Override
            public void onCancel() {
                Toast.makeText(getContext(), "cancel", Toast.LENGTH_SHORT).show();
                Log.w(TAG, "onCancel: ");
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                exception.printStackTrace();
                Log.w(TAG, "onError: " + exception.getMessage());
            }
        });
    }

    private void getUserDetailsFromFacebook(LoginResult loginResult) {

        GraphRequest gserialize_profile_infoApi = GraphRequest
                .newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {

                            Log.w(TAG, "onCompleted: " + object);

                        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email" );
        gserialize_profile_infoApi.setParameters(parameters);
        gserialize_profile_infoApi.executeAsync();

    }

    /**
     * Image, birth date and gender are applied only when non-null and non-empty, so the layout's
     * defaults remain otherwise; a loaded birth date also fills selectedBirthDate, so validation
     * passes without reopening the date dialog.
     */
    private void fillViewsData() {
        firstNameEdittext.setText(profileItem.getFirstName());
        lastNameEdittext.setText(profileItem.getLastName());
        emailEdittext.setText(profileItem.getEmail());
        mobileEdittext.setText(profileItem.getMobile());
        if (profileItem.getProfileImage() != null && !profileItem.getProfileImage().isEmpty()) {
            // Picasso crops the picture to a circle and falls back to the default account drawable
            // if loading fails.
            Picasso.with(getActivity()).load(profileItem.getProfileImage()).transform(new CircleTransform()).error(R.drawable.ic_account_default).into(addImageImageView);
        }
        if (profileItem.getBirthDate() != null && !profileItem.getBirthDate().isEmpty()) {
            selectedBirthDate = profileItem.getBirthDate();
            birthDateValue.setText(profileItem.getBirthDate());
        }
        if (profileItem.getGender() != null && !profileItem.getGender().isEmpty()) {
            setSelectedGender();
        }
    }

    /**
     * Any value other than "male", ignoring case, checks the female button: "MALE" checks male,
     * while "other" checks female.
     */
    private void setSelectedGender() {
        if (profileItem.getGender().equalsIgnoreCase("male")) {
            genderRadioGroup.check(R.id.male_radio_button);
        } else {
            genderRadioGroup.check(R.id.female_radio_button);
        }
    }

    /**
     * With no arguments, profileItem stays null and isEditMode stays false.
     */
    private void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            profileItem = bundle.getParcelable("profile_details");
            isEditMode = bundle.getBoolean("is_edit_mode", false);
        }
    }

    /**
     * Delete starts the request at once, with no confirmation step; ok sends an update only after
     * isValidForm passes.
     */
    @OnClick({R.id.add_image_imageview, R.id.birth_date_value, R.id.delete_text_view, R.id.ok_text_view})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_image_imageview:
                checkCameraPermission();
                break;
            case R.id.birth_date_value:
                openChooseBirthDateDialog();
                break;
            case R.id.delete_text_view:
                setupDeleteProfileObserver();
                break;
            case R.id.ok_text_view:
                if (isValidForm()) {
                    setupUpdateProfileObserver();
                }
                break;
        }
    }

    private void checkCameraPermission() {
        // The picker opens only from here or from onRequestPermissionsResult, in both cases after
        // CAMERA is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Camera permission is already granted, open the image picker
            openImagePicker();
        } else {
            // Camera permission is not granted, request it
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted, open the image picker
                openImagePicker();
            } else {
                // Camera permission denied, show a message
                showToast("Camera permission denied");
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks stop at the first empty field, so only that field shows an error. Email is not
     * required, and the birth date is read from selectedBirthDate rather than from the label's
     * text.
     */
    private boolean isValidForm() {
        if (TextUtils.isEmpty(firstNameEdittext.getText())) {
            firstNameEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (TextUtils.isEmpty(lastNameEdittext.getText())) {
            lastNameEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (TextUtils.isEmpty(mobileEdittext.getText())) {
            mobileEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (TextUtils.isEmpty(selectedBirthDate)) {
            birthDateValue.setError(getString(R.string.required_field));
            return false;
        }
        return true;
    }

    /**
     * A parent profile (getIsParent of 1) gets no edits to name, email or mobile and cannot be
     * deleted; the selected profile cannot be deleted but stays editable.
     */
    private void enableDisableFields() {
        if (profileItem.getIsParent() == 1) {
            firstNameEdittext.setEnabled(false);
            lastNameEdittext.setEnabled(false);
            emailEdittext.setEnabled(false);
            mobileEdittext.setEnabled(false);
            deleteTextView.setEnabled(false);
        }
        if (profileItem.isSelectedProfile()) {
            deleteTextView.setEnabled(false);
        }
    }

    private void setupDeleteProfileObserver() {
        // Each click observes a fresh LiveData tied to this dialog's lifecycle; LOADING creates
        // the progress dialog that SUCCESS and ERROR later dismiss.
        profileViewModel.deleteProfile(profileItem.getId()).observe(this, listLiveDataResource -> {
            switch (listLiveDataResource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    // The owner receives the deleted id before the dialog closes, so it can drop
                    // that profile from its own list.
                    onClickListener.onDeleteClickListener(profileItem.getId());
                    progressDialog.dismiss();
                    Toasty.success(getActivity(), getString(R.string.profile_deleted_successfully), Toast.LENGTH_SHORT).show();
                    dismiss();
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void setupUpdateProfileObserver() {
        // Same state flow as deletion, except that SUCCESS passes the response to onUpdateSuccess,
        // which reads its status flag to learn whether the server accepted the change.
        profileViewModel.updateProfileDetails(getUpdatedProfileParams()).observe(this, listLiveDataResource -> {
            switch (listLiveDataResource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    onUpdateSuccess(listLiveDataResource.getData());
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * The language from SharedVariables is copied onto the profile first. Only when the profile's
     * id matches the session's profile id is it persisted and the header refreshed. With session
     * id 7, an updated id 7 is saved, while id 9 only gets the language set on the object.
     */
    private void updateProfileSuccessfully(ProfileItem profileDetails) {
        int profileId = GaldaLorApp.getInstance().getSession().getProfileId();

        profileDetails.setLanguage(SharedVariables.language);

        if (profileDetails.getId() == profileId) {
            // set profile details to preference keys
            if (getActivity() != null) {
                ProfileItem.saveProfileDate(profileDetails);
                model.setHeader(true);
            }
        }
    }

    /**
     * Starts from the values stored in profileItem. Only for a non-parent profile (getIsParent of
     * 0) are name, email and mobile overwritten with the edited text, since a parent's fields are
     * disabled. Gender and birth date always come from the form, and the image is added only when
     * a new one was picked.
     */
    private Map<String, String> getUpdatedProfileParams() {
        Map<String, String> params = new HashMap<>();
        params.put("profile_id", String.valueOf(profileItem.getId()));
        params.put("first_name", profileItem.getFirstName());
        params.put("last_name", profileItem.getLastName());
        params.put("email", profileItem.getEmail());
        params.put("mobile", profileItem.getMobile());
        params.put("gender", getSelectedGender());
        params.put("birth_date", selectedBirthDate);
        if (profilePictureBitmap != null) {
            params.put("image", Utils.getStringImage(profilePictureBitmap));
        }
        if (profileItem.getIsParent() == 0) {
            params.put("first_name", firstNameEdittext.getText().toString());
            params.put("last_name", lastNameEdittext.getText().toString());
            params.put("email", emailEdittext.getText().toString());
            params.put("mobile", mobileEdittext.getText().toString());
        }
        // Only the key names are logged, not the values.
        Log.w(TAG, "getUpdatedProfileParams: " + params.keySet());
        return params;
    }

    private String getSelectedGender() {
        // With no button checked, the id is -1, which also maps to "female".
        return genderRadioGroup.getCheckedRadioButtonId() == R.id.male_radio_button ? "male" : "female";
    }

    /**
     * Registered in a field initializer so the result launcher exists before the fragment is
     * created. An empty result returns early and keeps the previous picture. Below API 29 the
     * bitmap is built from the Image itself; from 29 on it is decoded from its content Uri. Glide
     * shows the same Uri cropped to a circle.
     */
    private final ImagePickerLauncher galleryLauncher = registerImagePicker(this, callback = images -> {
        if (images.isEmpty()) return;
        profilePictureBitmap = Build.VERSION.SDK_INT < 29 ?
                Utils.createScaledBitmap(images.get(0)) :
                Utils.createScaledBitmapAfterAndroidQ(requireActivity(), images.get(0).getUri());
        Glide.with(this)
                .load(images.get(0).getUri())
                .apply(RequestOptions.circleCropTransform())
                .into(addImageImageView);
    });

    ImagePickerCallback callback;

    private void openImagePicker() {
        galleryLauncher.launch(imagePickerConfig());
    }

    /**
     * A true status notifies the owner, shows success, stores the profile when it is the
     * session's, then closes; a false status keeps the dialog open and shows the server's message.
     */
    private void onUpdateSuccess(AddUpdateProfileResponse response) {
        if (response.getStatus()) {
            progressDialog.dismiss();
            onClickListener.onUpdateClickListener(response.getProfile());
            Toasty.success(getActivity(), getString(R.string.profile_updated_successfully), Toast.LENGTH_SHORT).show();
            updateProfileSuccessfully(response.getProfile());
            dismiss();
        } else {
            progressDialog.dismiss();
            Toasty.success(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 1000 matches the target request code that openChooseBirthDateDialog gives to
        // ChooseBirthDateDialog; other codes and cancelled results are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            onBirthDateSelected(data);
        }
    }

    private void onBirthDateSelected(@Nullable Intent data) {
        if (data != null) {
            // If the "birthdate" extra is absent this becomes null, which isValidForm treats as
            // empty.
            selectedBirthDate = data.getStringExtra("birthdate");
            birthDateValue.setText(selectedBirthDate);
        }
    }

    /**
     * Single-image mode, with the add_product_image title, the done label, ImagePickerTheme,
     * ReturnMode.ALL and the default save path; the other arguments are positional and follow the
     * constructor's parameter order.
     */
    private ImagePickerConfig imagePickerConfig() {
        return new ImagePickerConfig(
                ImagePickerMode.SINGLE,
                getString(R.string.add_product_image),
                getString(R.string.add_product_image),
                getString(R.string.done),
                -1,
                1,
                R.style.ImagePickerTheme,
                false,
                false,
                false,
                false,
                true,
                new ArrayList<>(),
                new ArrayList<>(),
                ImagePickerSavePath.Companion.getDEFAULT(),
                ReturnMode.ALL,
                true,
                true
        );

    }

    /**
     * The current date goes in under "selected_birthday" so the chooser can start from it, and
     * setTargetFragment with code 1000 routes the pick back to onActivityResult; nothing opens
     * while the dialog has no activity.
     */
    private void openChooseBirthDateDialog() {
        if (getActivity() != null) {
            ChooseBirthDateDialog chooseBirthDateDialog = new ChooseBirthDateDialog();
            Bundle bundle = new Bundle();
            bundle.putString("selected_birthday", selectedBirthDate);
            chooseBirthDateDialog.setArguments(bundle);
            chooseBirthDateDialog.setTargetFragment(this, 1000);
            chooseBirthDateDialog.show(getActivity().getSupportFragmentManager(), "choose_birth_date_dialog");
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks to the dialog's owner: the id of a deleted profile, or the profile returned by a
     * successful update.
     */
    public interface OnClickListener {
        void onDeleteClickListener(int profileId);

        void onUpdateClickListener(ProfileItem profileItem);
    }

    /**
     * Turns a StartActivityForResult result into the picked images; a null list is replaced with
     * an empty one, so the callback never receives null.
     */
    public static ActivityResultLauncher<Intent> createLauncher(Fragment fragment, ImagePickerCallback callback) {
        return fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            List<Image> images;
            images = ImagePicker.INSTANCE.getImages(result.getData());
            callback.onImagesPicked(images == null ? new ArrayList<>() : images);
        });
    }

    /**
     * Pairs the launcher from createLauncher with a supplier that reads the fragment's context
     * through requireContext when the picker is launched.
     */
    public ImagePickerLauncher registerImagePicker(Fragment fragment, ImagePickerCallback callback) {
        return new ImagePickerLauncher(fragment::requireContext, createLauncher(this, callback));
    }


    /**
     * Receives the images from one picker session; the list is never null but may be empty.
     */
    public interface ImagePickerCallback {
        void onImagesPicked(List<Image> images);
    }
}
