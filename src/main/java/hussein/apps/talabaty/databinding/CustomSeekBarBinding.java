/*
 * Binds the custom seek bar layout and exposes a SeekBar and a LinearLayout named stepValuesLayout
 * as typed fields. inflate builds the tree and passes its root to bind. bind resolves both views
 * and throws with the resource name of the first one it cannot find.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class CustomSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout stepValuesLayout;

  private CustomSeekBarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull LinearLayout stepValuesLayout) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.stepValuesLayout = stepValuesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is a separate step, so with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSeekBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Order matters only for the message: seekBar is checked first, so it is the one named when
    // both are absent.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.stepValuesLayout;
      LinearLayout stepValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepValuesLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; stepValuesLayout is a separate
      // view found by its own id.
      return new CustomSeekBarBinding((LinearLayout) rootView, seekBar, stepValuesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
