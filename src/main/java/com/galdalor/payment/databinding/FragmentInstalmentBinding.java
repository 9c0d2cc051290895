/*
 * Binds the fragment_instalment layout: an AmountWheelView amount picker, a RecyclerView for
 * instalment providers and a heading text view, all under a ConstraintLayout root. Inflating
 * funnels into bind, which resolves the three children once and refuses to build the object if any
 * is absent. Code holding a binding can therefore use every field without null checks.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.payment.R;

public final class FragmentInstalmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  /**
   * Refers to the same RecyclerView instance for the whole binding, so an adapter or layout
   * manager assigned once stays attached across later reads of this field.
   */
  @NonNull
  public final RecyclerView instalmentRecyclerview;

  @NonNull
  public final AppCompatTextView instalmentsProvidersTextView;

  private FragmentInstalmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountWheelView amountNumberPicker,
      @NonNull RecyclerView instalmentRecyclerview,
      @NonNull AppCompatTextView instalmentsProvidersTextView) {
    this.rootView = rootView;
    this.amountNumberPicker = amountNumberPicker;
    this.instalmentRecyclerview = instalmentRecyclerview;
    this.instalmentsProvidersTextView = instalmentsProvidersTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers without a container: null parent and a detached result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstalmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is picker, list, heading. The first miss stops the search, and only its id
      // goes into the error message.
      id = R.id.amountNumberPicker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.instalmentRecyclerview;
      RecyclerView instalmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (instalmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.instalmentsProvidersTextView;
      AppCompatTextView instalmentsProvidersTextView = ViewBindings.findChildViewById(rootView, id);
      if (instalmentsProvidersTextView == null) {
        break missingId;
      }

      return new FragmentInstalmentBinding((ConstraintLayout) rootView, amountNumberPicker,
          instalmentRecyclerview, instalmentsProvidersTextView);
    }
    // Resolving the id to a resource name makes the message readable; a raw integer id would not
    // show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
