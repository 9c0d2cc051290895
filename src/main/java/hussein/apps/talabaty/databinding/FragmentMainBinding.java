/*
 * Binds the fragment_main layout, which has a RelativeLayout root, into one object. It holds a
 * progress bar, a slider, tabs, an RtlViewPager, a ScrollableLayout and a nested binding for an
 * included layout. Both inflate methods route to bind, which looks up eight views in a fixed order
 * and stops at the first one missing. The included layout is wrapped by passing its found view to
 * InternetConnectionErrorBinding.bind, so callers reach its children through that nested object
 * rather than through fields here.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

import ru.noties.scrollable.ScrollableLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view, so the included layout's root and children are
   * reached through it.
   */
  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final LinearLayout mainFragmentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final RelativeLayout sliderRelativeLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RtlViewPager viewPager;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull LinearLayout mainFragmentLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollableLayout scrollableLayout, @NonNull SliderLayout slider,
      @NonNull RelativeLayout sliderRelativeLayout, @NonNull TabLayout tabs,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.mainFragmentLayout = mainFragmentLayout;
    this.progressBar = progressBar;
    this.scrollableLayout = scrollableLayout;
    this.slider = slider;
    this.sliderRelativeLayout = sliderRelativeLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. Attaching, when asked
    // for, is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.internetConnectionErrorLayout;
      // Typed as a plain View because only its presence is checked here; its concrete type matters
      // only to the nested binding.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // Runs only after the included root was found, so an absent include is reported under this
      // layout's id. The nested binding is built before the remaining seven lookups.
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      id = R.id.mainFragmentLayout;
      LinearLayout mainFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayout == null) {
        break missingId;
      }

      // Ids such as progress_bar and view_pager differ from their field names, so error messages
      // show the underscore form.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderRelativeLayout;
      RelativeLayout sliderRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. The nested binding is passed in place of the raw included
      // view.
      return new FragmentMainBinding((RelativeLayout) rootView, binding_internetConnectionErrorLayout,
          mainFragmentLayout, progressBar, scrollableLayout, slider, sliderRelativeLayout, tabs,
          viewPager);
    }
    // id holds whichever lookup failed. For example, if view_pager is the only missing view, every
    // earlier check passes and the message ends with the resource name for view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
