/*
 * Binds the fragment_box_appointment layout: a CardView root holding three TextViews, a
 * ViewSwitcher, a ProgressBar and a Spinner. inflate creates the tree and hands its root to bind.
 * bind resolves the six ids in order and builds the immutable holder only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentBoxAppointmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnReserve;

  /**
   * Keeps its m prefix because field names here mirror the layout ids exactly, as the
   * R.id.mViewSwitcher lookup in bind shows.
   */
  @NonNull
  public final ViewSwitcher mViewSwitcher;

  @NonNull
  public final ProgressBar progressAppointment;

  @NonNull
  public final Spinner spinnerDates;

  @NonNull
  public final TextView tvFirstName;

  /**
   * btnDismiss, btnReserve and tvFirstName are all TextViews, so a swapped argument would not be
   * caught. bind passes them in the same order as these parameters.
   */
  private FragmentBoxAppointmentBinding(@NonNull CardView rootView, @NonNull TextView btnDismiss,
      @NonNull TextView btnReserve, @NonNull ViewSwitcher mViewSwitcher,
      @NonNull ProgressBar progressAppointment, @NonNull Spinner spinnerDates,
      @NonNull TextView tvFirstName) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnReserve = btnReserve;
    this.mViewSwitcher = mViewSwitcher;
    this.progressAppointment = progressAppointment;
    this.spinnerDates = spinnerDates;
    this.tvFirstName = tvFirstName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only provides layout parameters. Attaching is done explicitly below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_box_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnReserve;
      TextView btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.mViewSwitcher;
      // The generic lookup is cast to ViewSwitcher here, so a view with this id but another class
      // throws ClassCastException rather than being reported as missing.
      ViewSwitcher mViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mViewSwitcher == null) {
        break missingId;
      }

      id = R.id.progressAppointment;
      ProgressBar progressAppointment = ViewBindings.findChildViewById(rootView, id);
      if (progressAppointment == null) {
        break missingId;
      }

      id = R.id.spinnerDates;
      Spinner spinnerDates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDates == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView, the type getRoot returns.
      return new FragmentBoxAppointmentBinding((CardView) rootView, btnDismiss, btnReserve,
          mViewSwitcher, progressAppointment, spinnerDates, tvFirstName);
    }
    // For example, with btnDismiss and btnReserve present but no mViewSwitcher, the third lookup
    // breaks out. id still holds R.id.mViewSwitcher, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
