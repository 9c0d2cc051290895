/*
 * Binds a layout with a ConstraintLayout root that holds a RecyclerView, a TextView and a plain
 * View, each required. The inflate overloads build R.layout.item_reminder_header and delegate to
 * bind. bind resolves the three children by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Nothing here sets the RecyclerView's adapter or
 * layout manager; the binding only exposes the reference.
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

import hussein.apps.talabaty.R;

public final class ItemReminderHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Typed as View, so any widget with id v_line satisfies the lookup without a type mismatch.
   */
  @NonNull
  public final View vLine;

  private ItemReminderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReminders, @NonNull TextView tvProfileName, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvReminders = rvReminders;
    this.tvProfileName = tvProfileName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reminder_header, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids here use underscores (rv_reminders, tv_profile_name, v_line) while the
      // fields are camelCase. Error messages report the id form.
      id = R.id.rv_reminders;
      RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvReminders == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every constructor argument meets
      // its @NonNull annotation.
      return new ItemReminderHeaderBinding((ConstraintLayout) rootView, rvReminders, tvProfileName,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
