/*
 * Gives typed access to the fragment_reviews layout, whose root is a ScrollView containing an
 * AppCompatEditText, a Spinner, a Button and a LinearLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the four children in order and throws on the
 * first one missing, so a returned binding has every field set.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * The root type here is ScrollView, and getRoot returns it with that type rather than as a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final Spinner reviewSpinner;

  @NonNull
  public final Button sendReviews;

  @NonNull
  public final LinearLayout spinnerLayout;

  /**
   * Only bind constructs instances, after its null checks.
   */
  private FragmentReviewsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText messageEditText, @NonNull Spinner reviewSpinner,
      @NonNull Button sendReviews, @NonNull LinearLayout spinnerLayout) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.reviewSpinner = reviewSpinner;
    this.sendReviews = sendReviews;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below handles attachToParent.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check exits this block with id naming the view that was not found.
    missingId: {
      id = R.id.messageEditText;
      AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.reviewSpinner;
      Spinner reviewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reviewSpinner == null) {
        break missingId;
      }

      id = R.id.sendReviews;
      Button sendReviews = ViewBindings.findChildViewById(rootView, id);
      if (sendReviews == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose root is another type fails with
      // ClassCastException.
      return new FragmentReviewsBinding((ScrollView) rootView, messageEditText, reviewSpinner,
          sendReviews, spinnerLayout);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
