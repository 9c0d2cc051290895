/*
 * Declares the data-binding class for the dialog_fast_charge layout: ten public view fields plus
 * static factories that create a binding. The inflate overloads without a component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads that take
 * one explicitly, which call into ViewDataBinding to inflate the layout and build the binding.
 * bind follows the same pattern for an already inflated view. The class is abstract, so the
 * concrete subclass chosen by the data binding library supplies the binding logic.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import antistatic.spinnerwheel.WheelVerticalView;

import hussein.apps.talabaty.R;

public abstract class DialogFastChargeBinding extends ViewDataBinding {
  @NonNull
  public final WheelVerticalView amountNumberPicker;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView btDismiss;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final AppCompatTextView cardMaskTextView;

  @NonNull
  public final AppCompatTextView cardNameTextView;

  @NonNull
  public final AppCompatTextView selectAmountTextView;

  @NonNull
  public final TextView tvChargeOthers;

  @NonNull
  public final TextView tvFastCharge;

  @NonNull
  public final TextView tvFastChargeInfo;

  /**
   * Protected so that only subclasses build it; _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its tracking of observable fields with it.
   */
  protected DialogFastChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelVerticalView amountNumberPicker, Button btConfirm, TextView btDismiss,
      AppCompatImageView cardImageView, AppCompatTextView cardMaskTextView,
      AppCompatTextView cardNameTextView, AppCompatTextView selectAmountTextView,
      TextView tvChargeOthers, TextView tvFastCharge, TextView tvFastChargeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountNumberPicker = amountNumberPicker;
    this.btConfirm = btConfirm;
    this.btDismiss = btDismiss;
    this.cardImageView = cardImageView;
    this.cardMaskTextView = cardMaskTextView;
    this.cardNameTextView = cardNameTextView;
    this.selectAmountTextView = selectAmountTextView;
    this.tvChargeOthers = tvChargeOthers;
    this.tvFastCharge = tvFastCharge;
    this.tvFastChargeInfo = tvFastChargeInfo;
  }

  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id. The result is therefore typed as this abstract class while being a concrete subclass.
    return ViewDataBinding.<DialogFastChargeBinding>inflateInternal(inflater, R.layout.dialog_fast_charge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFastChargeBinding>inflateInternal(inflater, R.layout.dialog_fast_charge, null, false, component);
  }

  public static DialogFastChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFastChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the layout-specific binding by the layout id given here, so the cast matches
    // only views inflated from dialog_fast_charge.
    return (DialogFastChargeBinding)bind(component, view, R.layout.dialog_fast_charge);
  }
}
