/*
 * Exposes the twelve views of the change-address layout as final fields, and offers static
 * factories that either inflate that layout or wrap a view tree that already exists. The protected
 * constructor fills every field once, using views a subclass has already found, and nothing
 * reassigns them later. The overloads without a component argument fetch DataBindingUtil's default
 * component. They then follow the same path as the deprecated overloads, which hand this layout's
 * resource id to ViewDataBinding.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import hussein.apps.talabaty.R;

public abstract class FragmentChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout cvCurrentAddress;

  @NonNull
  public final MaterialAutoCompleteTextView etArea;

  @NonNull
  public final MaterialAutoCompleteTextView etCompound;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvCompound;

  @NonNull
  public final TextView tvCompoundValue;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNewAddress;

  /**
   * The first three arguments go straight to ViewDataBinding. Each remaining view is stored in the
   * field of the same name, so a caller must pass the views in parameter order; two views of the
   * same type passed in swapped order would compile and then sit in the wrong fields.
   */
  protected FragmentChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, ConstraintLayout cvCurrentAddress, MaterialAutoCompleteTextView etArea,
      MaterialAutoCompleteTextView etCompound, ImageView ivNoData, TextView tvArea,
      TextView tvAreaValue, TextView tvCompound, TextView tvCompoundValue, TextView tvCurrentAddress,
      TextView tvInfo, TextView tvNewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cvCurrentAddress = cvCurrentAddress;
    this.etArea = etArea;
    this.etCompound = etCompound;
    this.ivNoData = ivNoData;
    this.tvArea = tvArea;
    this.tvAreaValue = tvAreaValue;
    this.tvCompound = tvCompound;
    this.tvCompoundValue = tvCompoundValue;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvInfo = tvInfo;
    this.tvNewAddress = tvNewAddress;
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply to this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes ViewDataBinding build the concrete binding for
    // fragment_change_address, and the result is returned already typed.
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and attachToRoot false, but with the
    // caller's component in place of the default.
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, null, false, component);
  }

  public static FragmentChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_change_address tree, because the layout id passed here
    // decides which binding class is built, and the result is cast to this type.
    return (FragmentChangeAddressBinding)bind(component, view, R.layout.fragment_change_address);
  }
}
