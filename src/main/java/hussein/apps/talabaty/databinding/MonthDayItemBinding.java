/*
 * Binds the month_day_item layout, a LinearLayout root with one AutofitTextView, for callers that
 * inflate it or already hold its root view. bind performs the single lookup and either returns the
 * binding or throws naming monthDayLabel.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class MonthDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView monthDayLabel;

  private MonthDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView monthDayLabel) {
    this.rootView = rootView;
    this.monthDayLabel = monthDayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.month_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthDayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the only id the failure path can report is R.id.monthDayLabel.
    missingId: {
      id = R.id.monthDayLabel;
      AutofitTextView monthDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthDayLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new MonthDayItemBinding((LinearLayout) rootView, monthDayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
