/*
 * Wraps the profiles tutorial dialog layout in typed fields. inflate builds the view tree from
 * R.layout.profiles_tutorial_dialog and hands its root to bind. bind looks up six required
 * children by id and passes them, with the root, to the private constructor. A binding can only
 * come from these static factories, so every public field holds a view that was present when bind
 * ran. Callers use getRoot to show or attach the tree, and the fields to reach the pager, its tab
 * indicator and the previous, next, OK and title text views.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

public final class ProfilesTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final TextView prevTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stored next to viewPagerIndicator, but bind only finds the two views, so any link between
   * pager and tabs is up to the caller.
   */
  @NonNull
  public final RtlViewPager viewPager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  private ProfilesTutorialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextTextView, @NonNull TextView okTextView,
      @NonNull TextView prevTextView, @NonNull TextView titleTextView,
      @NonNull RtlViewPager viewPager, @NonNull TabLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.nextTextView = nextTextView;
    this.okTextView = okTextView;
    this.prevTextView = prevTextView;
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
  public static ProfilesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build LayoutParams. When
    // LayoutInflater attaches, it returns the parent rather than the layout root, and bind needs
    // the layout root; addView therefore does the attaching separately.
    View root = inflater.inflate(R.layout.profiles_tutorial_dialog, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilesTutorialDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all six children were found.
      return new ProfilesTutorialDialogBinding((ConstraintLayout) rootView, nextTextView, okTextView,
          prevTextView, titleTextView, viewPager, viewPagerIndicator);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
