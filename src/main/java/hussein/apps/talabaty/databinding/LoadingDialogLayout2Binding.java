/*
 * Wraps the loading_dialog_layout2 layout, whose root is a LinearLayout holding a ProgressBar and
 * two GifImageView children, and exposes those children as final fields. Both inflate overloads
 * end in bind, which looks up the three children by id and builds the instance only when all of
 * them are found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingDialogLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final GifImageView loadingGif;

  @NonNull
  public final GifImageView loadingGif2;

  private LoadingDialogLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull GifImageView loadingGif,
      @NonNull GifImageView loadingGif2) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingGif = loadingGif;
    this.loadingGif2 = loadingGif2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent's layout
    // parameters and leaves attaching to the next step. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_dialog_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently looked up, so a null result breaks out with the first
    // missing view. Lookups run in field order: with loading_bar present and loading_gif absent,
    // the exception names loading_gif and loading_gif2 is never checked.
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      GifImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.loading_gif2;
      GifImageView loadingGif2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new LoadingDialogLayout2Binding((LinearLayout) rootView, loadingBar, loadingGif,
          loadingGif2);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
