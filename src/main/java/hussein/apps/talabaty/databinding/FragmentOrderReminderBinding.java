/*
 * Declares the abstract data-binding type for the order-reminder layout, exposing its add button,
 * empty-state image, reminders list and info text as final fields. Every inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or static bind with the fragment_order_reminder
 * layout id. When no component is given, DataBindingUtil's default component is used. The instance
 * returned is the concrete subclass that the data-binding runtime creates for that layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.R;

public abstract class FragmentOrderReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddReminder;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TextView tvInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected FragmentOrderReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddReminder, ImageView ivNoData, RecyclerView rvReminders, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddReminder = btAddReminder;
    this.ivNoData = ivNoData;
    this.rvReminders = rvReminders;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, which does the attaching itself, unlike
    // the view-binding classes that call addView manually.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderReminderBinding>inflateInternal(inflater, R.layout.fragment_order_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentOrderReminderBinding>inflateInternal(inflater, R.layout.fragment_order_reminder, null, false, component);
  }

  @NonNull
  public static FragmentOrderReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), not this overload, because the
    // argument types differ. The cast relies on that layout id producing a
    // FragmentOrderReminderBinding subclass.
    return (FragmentOrderReminderBinding)bind(component, view, R.layout.fragment_order_reminder);
  }
}
