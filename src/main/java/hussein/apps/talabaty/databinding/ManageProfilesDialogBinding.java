/*
 * Binds the manage_profiles_dialog layout, a ConstraintLayout root, to typed final fields: three
 * TextViews, a SpinKitView, a RecyclerView and two included sub-layouts wrapped in their own
 * binding classes. inflate always finishes in bind. bind resolves the seven children in field
 * order and either returns a fully populated instance or throws with the first id it could not
 * find. The private constructor sets every field once, so a binding never changes which views it
 * points at.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import hussein.apps.talabaty.R;

public final class ManageProfilesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddProfileLayoutBinding addProfileDialog;

  @NonNull
  public final RowAddProfileBinding addProfileLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final RecyclerView profilesRecyclerView;

  @NonNull
  public final TextView tapToRetryTextview;

  @NonNull
  public final TextView tvDeleteAccount;

  private ManageProfilesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddProfileLayoutBinding addProfileDialog,
      @NonNull RowAddProfileBinding addProfileLayout, @NonNull TextView doneTextView,
      @NonNull SpinKitView loading, @NonNull RecyclerView profilesRecyclerView,
      @NonNull TextView tapToRetryTextview, @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.addProfileDialog = addProfileDialog;
    this.addProfileLayout = addProfileLayout;
    this.doneTextView = doneTextView;
    this.loading = loading;
    this.profilesRecyclerView = profilesRecyclerView;
    this.tapToRetryTextview = tapToRetryTextview;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // asked, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.manage_profiles_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // view that was missing. If done_text_view were absent, the two included views would already
    // be found and wrapped, and the exception would name done_text_view without checking loading
    // or the later ids.
    missingId: {
      id = R.id.add_profile_dialog;
      View addProfileDialog = ViewBindings.findChildViewById(rootView, id);
      if (addProfileDialog == null) {
        break missingId;
      }
      // The included view is wrapped right after its lookup succeeds, before id moves on. Anything
      // the nested bind throws leaves this method unchanged, without reaching the message below.
      AddProfileLayoutBinding binding_addProfileDialog = AddProfileLayoutBinding.bind(addProfileDialog);

      id = R.id.add_profile_layout;
      View addProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProfileLayout == null) {
        break missingId;
      }
      RowAddProfileBinding binding_addProfileLayout = RowAddProfileBinding.bind(addProfileLayout);

      id = R.id.done_text_view;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.profiles_recycler_view;
      RecyclerView profilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tap_to_retry_textview;
      TextView tapToRetryTextview = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetryTextview == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout.
      return new ManageProfilesDialogBinding((ConstraintLayout) rootView, binding_addProfileDialog,
          binding_addProfileLayout, doneTextView, loading, profilesRecyclerView, tapToRetryTextview,
          tvDeleteAccount);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
