/*
 * Declares typed view fields for the reminder layout, plus static entry points that create them
 * through the data-binding runtime instead of direct lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_create_reminder, and both bind overloads end in
 * the inherited static bind with that same layout id. The runtime then returns a concrete subclass
 * whose constructor fills these fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import antistatic.spinnerwheel.WheelVerticalView;

import com.google.android.material.checkbox.MaterialCheckBox;

import hussein.apps.talabaty.R;

/**
 * Abstract: a subclass finds the views and passes them to the protected constructor, which is the
 * only place these fields are set.
 */
public abstract class FragmentCreateReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final AppCompatCheckBox cvFri;

  @NonNull
  public final AppCompatCheckBox cvMon;

  @NonNull
  public final ConstraintLayout cvRepetition;

  /**
   * Unlike the other six day boxes, this one is typed as MaterialCheckBox.
   */
  @NonNull
  public final MaterialCheckBox cvSat;

  @NonNull
  public final AppCompatCheckBox cvSun;

  @NonNull
  public final AppCompatCheckBox cvThu;

  @NonNull
  public final AppCompatCheckBox cvTue;

  @NonNull
  public final AppCompatCheckBox cvWed;

  @NonNull
  public final WheelVerticalView pvTimeSelector;

  @NonNull
  public final AppCompatRadioButton rvEveryDay;

  @NonNull
  public final RadioGroup rvSelectType;

  @NonNull
  public final AppCompatRadioButton rvSpecificDays;

  @NonNull
  public final HorizontalScrollView svDays;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores each view in the field of
   * the same name.
   */
  protected FragmentCreateReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, AppCompatCheckBox cvFri, AppCompatCheckBox cvMon,
      ConstraintLayout cvRepetition, MaterialCheckBox cvSat, AppCompatCheckBox cvSun,
      AppCompatCheckBox cvThu, AppCompatCheckBox cvTue, AppCompatCheckBox cvWed,
      WheelVerticalView pvTimeSelector, AppCompatRadioButton rvEveryDay, RadioGroup rvSelectType,
      AppCompatRadioButton rvSpecificDays, HorizontalScrollView svDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cvFri = cvFri;
    this.cvMon = cvMon;
    this.cvRepetition = cvRepetition;
    this.cvSat = cvSat;
    this.cvSun = cvSun;
    this.cvThu = cvThu;
    this.cvTue = cvTue;
    this.cvWed = cvWed;
    this.pvTimeSelector = pvTimeSelector;
    this.rvEveryDay = rvEveryDay;
    this.rvSelectType = rvSelectType;
    this.rvSpecificDays = rvSpecificDays;
    this.svDays = svDays;
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class's type directly.
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach set to false, so the inflated root is not added to any view
    // group.
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, null, false, component);
  }

  public static FragmentCreateReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind, whose arguments run in the order component, view, layout
    // id.
    return (FragmentCreateReminderBinding)bind(component, view, R.layout.fragment_create_reminder);
  }
}
