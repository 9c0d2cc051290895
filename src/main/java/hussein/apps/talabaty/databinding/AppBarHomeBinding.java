/*
 * Binds the app_bar_home layout, whose root is an AppBarLayout. It holds a Toolbar, a title text
 * and title image, home and other logo images, scan, search and notification image views, and two
 * LinearLayout groups. Either inflate overload builds the tree and calls bind, which checks ten
 * children in a fixed order and throws on the first one missing. Callers read the public final
 * fields after that; nothing here sets listeners or changes the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import hussein.apps.talabaty.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linItemsLogo;

  @NonNull
  public final LinearLayout linOptionsMenu;

  @NonNull
  public final AppCompatImageView notificationImageView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every argument has already passed a null check in bind, which is the only caller.
   */
  private AppBarHomeBinding(@NonNull AppBarLayout rootView, @NonNull ImageView btnScan,
      @NonNull ImageView btnSearch, @NonNull ImageView ivHomeLogo, @NonNull ImageView ivLogo,
      @NonNull LinearLayout linItemsLogo, @NonNull LinearLayout linOptionsMenu,
      @NonNull AppCompatImageView notificationImageView, @NonNull ImageView titleImageView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLogo = ivLogo;
    this.linItemsLogo = linItemsLogo;
    this.linOptionsMenu = linOptionsMenu;
    this.notificationImageView = notificationImageView;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but not for attachment. Attachment follows
    // below only when requested, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves the missing one in id. For
      // instance, if btnScan through ivLogo exist but linItemsLogo does not, the message names
      // linItemsLogo and linOptionsMenu onward are skipped.
      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linItemsLogo;
      LinearLayout linItemsLogo = ViewBindings.findChildViewById(rootView, id);
      if (linItemsLogo == null) {
        break missingId;
      }

      id = R.id.linOptionsMenu;
      LinearLayout linOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (linOptionsMenu == null) {
        break missingId;
      }

      id = R.id.notificationImageView;
      AppCompatImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last lookup, so a missing toolbar is reported only after all nine earlier
      // views were found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AppBarLayout; a different root type throws
      // ClassCastException here.
      return new AppBarHomeBinding((AppBarLayout) rootView, btnScan, btnSearch, ivHomeLogo, ivLogo,
          linItemsLogo, linOptionsMenu, notificationImageView, titleImageView, titleTextView,
          toolbar);
    }
    // getResourceName maps the failed id to its full resource name, and the exception message is
    // that name after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
