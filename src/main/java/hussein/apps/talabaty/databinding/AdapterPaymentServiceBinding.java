/*
 * Binds the adapter_payment_service layout: a service name text view inside a ConstraintLayout
 * root that also serves as the service name card. The inflate overloads create the tree and pass
 * it to bind. bind looks up only the name view, and either builds the binding or throws an
 * exception naming R.id.service_name. serviceNameCard and getRoot give back the same
 * ConstraintLayout.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class AdapterPaymentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceName;

  @NonNull
  public final ConstraintLayout serviceNameCard;

  private AdapterPaymentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView serviceName, @NonNull ConstraintLayout serviceNameCard) {
    this.rootView = rootView;
    this.serviceName = serviceName;
    this.serviceNameCard = serviceNameCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. attachToParent set to true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_payment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.service_name;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // serviceNameCard is not looked up but taken from the root itself. Only service_name can
      // therefore cause the missing-view exception, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout serviceNameCard = (ConstraintLayout) rootView;

      return new AdapterPaymentServiceBinding((ConstraintLayout) rootView, serviceName,
          serviceNameCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
