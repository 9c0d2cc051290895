/*
 * Binds the section item layout. inflate creates R.layout.item_section, and bind collects a
 * view-all ImageView, a view-all LinearLayout, a RecyclerView and a name TextView from under the
 * LinearLayout root. bind throws with the id's resource name if any of these is absent. mainLayout
 * is not a separate child but the root itself, so mainLayout and getRoot() return the same object.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnViewAll;

  @NonNull
  public final LinearLayout linViewAll;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvChilds;

  @NonNull
  public final TextView tvSectionName;

  private ItemSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnViewAll,
      @NonNull LinearLayout linViewAll, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvChilds, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.linViewAll = linViewAll;
    this.mainLayout = mainLayout;
    this.rvChilds = rvChilds;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from the parent,
    // then adds the root by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnViewAll;
      ImageView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.linViewAll;
      LinearLayout linViewAll = ViewBindings.findChildViewById(rootView, id);
      if (linViewAll == null) {
        break missingId;
      }

      // The root doubles as mainLayout, so no lookup and no id update happen here. A root that is
      // not a LinearLayout throws ClassCastException at this point, after btnViewAll and
      // linViewAll were already found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rvChilds;
      RecyclerView rvChilds = ViewBindings.findChildViewById(rootView, id);
      if (rvChilds == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new ItemSectionBinding((LinearLayout) rootView, btnViewAll, linViewAll, mainLayout,
          rvChilds, tvSectionName);
    }
    // id still holds the id of the lookup that broke out, e.g. R.id.rvChilds if only the
    // RecyclerView is absent, and the message ends in id/rvChilds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
