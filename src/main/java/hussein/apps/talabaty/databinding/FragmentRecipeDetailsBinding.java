/*
 * Binds the recipe details screen: a ConstraintLayout root holding an image, a FrameLayout named
 * mViewSwitcher, a recipe details text view, a WebView and a YouTubePlayerView. inflate creates
 * fragment_recipe_details and hands the root to bind. bind resolves the five children by id and
 * only then builds the binding; a missing child makes it throw with that child's resource name.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import hussein.apps.talabaty.R;

public final class FragmentRecipeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageView;

  /**
   * Typed as a plain FrameLayout, so only FrameLayout methods are available through this field.
   */
  @NonNull
  public final FrameLayout mViewSwitcher;

  @NonNull
  public final TextView recipeDetailsTextView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private FragmentRecipeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageView, @NonNull FrameLayout mViewSwitcher,
      @NonNull TextView recipeDetailsTextView, @NonNull WebView webview,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mViewSwitcher = mViewSwitcher;
    this.recipeDetailsTextView = recipeDetailsTextView;
    this.webview = webview;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so attaching is decided below; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if mImageView, mViewSwitcher and recipeDetailsTextView are found but webview is
    // not, the block breaks at the fourth lookup with id equal to R.id.webview.
    // youtube_player_view is then never searched.
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mViewSwitcher;
      FrameLayout mViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mViewSwitcher == null) {
        break missingId;
      }

      id = R.id.recipeDetailsTextView;
      TextView recipeDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailsTextView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The layout id youtube_player_view is bound to the camel-case field youtubePlayerView.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentRecipeDetailsBinding((ConstraintLayout) rootView, mImageView, mViewSwitcher,
          recipeDetailsTextView, webview, youtubePlayerView);
    }
    // Reached only after a break; the full resource name of the missing child goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
