/*
 * Binds the app tutorial dialog layout. It exposes a ViewPager2 with a TabLayout indicator,
 * previous, next and OK text views, a title text view and a skip image as typed fields. Both
 * inflate overloads end in bind, which looks up the seven children in a fixed order. bind then
 * either constructs the binding, whose fields are all final, or throws with the resource name of
 * the first missing id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

public final class DialogAppTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final TextView prevTextView;

  @NonNull
  public final ImageView skip;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  /**
   * Private, so only bind creates instances, and it does so only after all seven lookups succeed.
   */
  private DialogAppTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextTextView, @NonNull TextView okTextView,
      @NonNull TextView prevTextView, @NonNull ImageView skip, @NonNull TextView titleTextView,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.nextTextView = nextTextView;
    this.okTextView = okTextView;
    this.prevTextView = prevTextView;
    this.skip = skip;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root; addView runs only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_app_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each null result breaks to the exception with id left at the failing lookup. Example: if
    // prev_text_view and view_pager are both missing, the exception names prev_text_view, the
    // earlier of the two.
    missingId: {
      id = R.id.next_text_view;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.ok_text_view;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      id = R.id.prev_text_view;
      TextView prevTextView = ViewBindings.findChildViewById(rootView, id);
      if (prevTextView == null) {
        break missingId;
      }

      id = R.id.skip;
      // Held as an ImageView, unlike the other controls, so the layout must declare an ImageView
      // (or subclass) under this id or the assignment fails with ClassCastException.
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogAppTutorialBinding((ConstraintLayout) rootView, nextTextView, okTextView,
          prevTextView, skip, titleTextView, viewPager, viewPagerIndicator);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
