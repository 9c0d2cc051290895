/*
 * Binds ChangeLanguageFragment's two language buttons to its fields and routes their clicks to
 * chooseArabicLanguage and chooseEnglishLanguage. unbind reverses all of it.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class ChangeLanguageFragment_ViewBinding implements Unbinder {
  private ChangeLanguageFragment target;

  private View view7f0a00db;

  private View view7f0a0272;

  @UiThread
  public ChangeLanguageFragment_ViewBinding(final ChangeLanguageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.arabicLanguageButton, "field 'arabicLanguageButton' and method 'chooseArabicLanguage'");
    target.arabicLanguageButton = Utils.castView(view, R.id.arabicLanguageButton, "field 'arabicLanguageButton'", TextView.class);
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseArabicLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.englishLanguageButton, "field 'englishLanguageButton' and method 'chooseEnglishLanguage'");
    target.englishLanguageButton = Utils.castView(view, R.id.englishLanguageButton, "field 'englishLanguageButton'", TextView.class);
    view7f0a0272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEnglishLanguage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arabicLanguageButton = null;
    target.englishLanguageButton = null;

    // Removing the listeners stops the retained views from calling into the fragment after
    // unbinding.
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
    view7f0a0272.setOnClickListener(null);
    view7f0a0272 = null;
  }
}
