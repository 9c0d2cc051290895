/*
 * Binds the contact-us layout: three TextViews, a nested LinearLayout and an AppCompatTextView,
 * all under a LinearLayout root. Both inflate overloads end in bind. bind finds the five views by
 * id in order and either returns an instance with no null field or throws a NullPointerException
 * that names the first absent id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNow;

  @NonNull
  public final TextView chatWithUs;

  /**
   * A LinearLayout like the root, but a separate child found by id. getRoot never returns it.
   */
  @NonNull
  public final LinearLayout faqsLayout;

  @NonNull
  public final AppCompatTextView faqsTextView;

  @NonNull
  public final TextView sendMessage;

  /**
   * Private, so instances come only from bind after all five views have been found.
   */
  private FragmentContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView callNow,
      @NonNull TextView chatWithUs, @NonNull LinearLayout faqsLayout,
      @NonNull AppCompatTextView faqsTextView, @NonNull TextView sendMessage) {
    this.rootView = rootView;
    this.callNow = callNow;
    this.chatWithUs = chatWithUs;
    this.faqsLayout = faqsLayout;
    this.faqsTextView = faqsTextView;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters are not resolved until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView, so bind gets the inflated root and not parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups follow field-name order. If both callNow and sendMessage are missing, the
      // exception names callNow, the first one checked.
      id = R.id.callNow;
      TextView callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      id = R.id.chatWithUs;
      TextView chatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.faqsLayout;
      LinearLayout faqsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqsLayout == null) {
        break missingId;
      }

      id = R.id.faqsTextView;
      AppCompatTextView faqsTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqsTextView == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, even though the five children were
      // located without any type check on the root.
      return new FragmentContactUsBinding((LinearLayout) rootView, callNow, chatWithUs, faqsLayout,
          faqsTextView, sendMessage);
    }
    // Reached only through a break. getResourceName turns the int id held in id into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
