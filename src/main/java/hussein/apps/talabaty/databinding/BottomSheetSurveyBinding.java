/*
 * Binds the bottom_sheet_survey layout, exposing its root ConstraintLayout, two StatusView fields,
 * a text view and a ViewPager2 as typed fields. The inflate overloads inflate the layout and hand
 * the root to bind. bind checks the four children in field order and throws a NullPointerException
 * that names the first missing ID.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galdalor.core.common.view.StatusView;

import hussein.apps.talabaty.R;

public final class BottomSheetSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root and not by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StatusView errorView;

  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final AppCompatTextView serviceNameTextView;

  @NonNull
  public final ViewPager2 viewPager;

  private BottomSheetSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull StatusView errorView,
      @NonNull StatusView noInternetView, @NonNull AppCompatTextView serviceNameTextView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.errorView = errorView;
    this.noInternetView = noInternetView;
    this.serviceNameTextView = serviceNameTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root of another type fails with
      // ClassCastException before a missing-ID error can occur; the container needs no null check.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups run as errorView, noInternetView, serviceNameTextView, viewPager; if both
      // errorView and viewPager are absent, only errorView is reported.
      id = R.id.errorView;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.serviceNameTextView;
      AppCompatTextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new BottomSheetSurveyBinding((ConstraintLayout) rootView, container, errorView,
          noInternetView, serviceNameTextView, viewPager);
    }
    // The loop-free fall-through lands here only after a break, with id still holding the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
