/*
 * Base dialog fragment for the profile dialogs. In onCreate it applies a title-less transparent
 * style and builds a fragment-scoped ProfileViewModel, which subclasses can use from onCreateView
 * onward because onCreate runs first. On each resume it sizes its window. It also gives subclasses
 * shared helpers: a profile completeness check, a static launcher for UpdateProfileDetailsDialog
 * and a confirmation dialog builder.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.dialog.profiles.di.Injection;

public class BaseProfileDialog extends DialogFragment {


    /**
     * Fully qualified name of this class, package-private so subclasses share it.
     */
    static final String TAG = BaseProfileDialog.class.getName();


    /**
     * Package-private so subclasses can reach it; it stays null until onCreate runs initViewModel.
     */
    ProfileViewModel profileViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent);
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs on every resume, so the width follows the display size at that moment.
        updateDialogSize();
    }

    private void initViewModel() {
        // The provider is keyed to this fragment, so the view model lasts as long as the dialog;
        // its factory gets the profile repository that Injection provides for the hosting
        // activity.
        profileViewModel = new ViewModelProvider(this,
                new ViewModelFactory(Injection.getInstance().provideProfileRepository(getActivity()))).get(ProfileViewModel.class);
    }

    private void updateDialogSize() {
        // The dialog or its window can be null here; in that case the layout is left unchanged.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            Point size = new Point();

            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            // Width is three quarters of the display width, truncated, so a 1080-pixel-wide
            // display gives 810; height wraps the content.
            int width = (int) (size.x * 0.75);
            int height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
        }
    }


    /**
     * True only when first name, last name, mobile, birth date and gender are all non-null and
     * non-empty. The null checks come first, so short-circuit evaluation never calls isEmpty on a
     * null.
     */
    boolean isProfileDetailsCompleted(ProfileItem profileItem) {
        return profileItem.getFirstName() != null
                && profileItem.getLastName() != null
                && profileItem.getMobile() != null
                && profileItem.getBirthDate() != null
                && profileItem.getGender() != null
                && !profileItem.getFirstName().isEmpty()
                && !profileItem.getLastName().isEmpty()
                && !profileItem.getMobile().isEmpty()
                && !profileItem.getBirthDate().isEmpty()
                && !profileItem.getGender().isEmpty();
    }

    /**
     * Does nothing without an activity. Otherwise it puts the profile under "profile_details" and
     * the flag under "is_edit_mode", attaches the listener directly to the new dialog and shows it
     * tagged "update_profile_dialog".
     */
    public static void openUpdateProfileDialog(FragmentActivity activity, ProfileItem profileItem, boolean isEditModeActivated, UpdateProfileDetailsDialog.OnClickListener onUpdateProfileClick) {
        if (activity != null) {
            UpdateProfileDetailsDialog updateProfileDetailsDialog = new UpdateProfileDetailsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("profile_details", profileItem);
            bundle.putBoolean("is_edit_mode", isEditModeActivated);
            updateProfileDetailsDialog.setArguments(bundle);
            updateProfileDetailsDialog.setOnClickListener(onUpdateProfileClick);
            updateProfileDetailsDialog.show(activity.getSupportFragmentManager(), "update_profile_dialog");
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through OK or Cancel, which run
     * positiveClick or negativeClick.
     */
    public void showDialog(Context context, @DrawableRes int iconId, String title, String message, View.OnClickListener positiveClick, View.OnClickListener negativeClick) {

        new LovelyStandardDialog(context)
                .setTopColorRes(R.color.orange)
                .setIcon(iconId)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, positiveClick)
                .setNegativeButton(android.R.string.cancel, negativeClick)
                .show();

    }

}
