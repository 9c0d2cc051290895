/*
 * Connects a MainFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in source, stores it in the fragment's matching field, and routes
 * retry-button taps to tryAgainButtonClick. unbind later clears those fields and the listener. The
 * constructor must run before the fragment touches any bound field, and unbind may run only once
 * per instance.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

import ru.noties.scrollable.ScrollableLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MainFragment target;

  /**
   * The retry button is kept here so that unbind can remove the click listener it was given.
   */
  private View view2131363366;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the field if the id is absent from
    // source or the view has another type. A layout change therefore fails here, not later as a
    // null field.
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton' and method 'tryAgainButtonClick'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    view2131363366 = view;
    // The debouncing listener ignores further taps until it re-enables itself, so a quick burst of
    // clicks does not start several retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
    target.mainFragmentLayout = Utils.findRequiredViewAsType(source, R.id.mainFragmentLayout, "field 'mainFragmentLayout'", LinearLayout.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.sliderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sliderRelativeLayout, "field 'sliderRelativeLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", TabLayout.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // The target is copied to a local and the field is nulled first, so a second call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.internetConnectionErrorLayout = null;
    target.tryAgainButton = null;
    target.mainFragmentLayout = null;
    target.scrollableLayout = null;
    target.sliderRelativeLayout = null;
    target.viewPager = null;
    target.tabsLayout = null;
    target.sliderLayout = null;
    target.progressBar = null;

    // Removing the listener drops the button's path back to the fragment through the anonymous
    // class.
    view2131363366.setOnClickListener(null);
    view2131363366 = null;
  }
}
