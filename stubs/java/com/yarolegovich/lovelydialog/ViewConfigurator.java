// Stand-in for lovely-dialog (not served by any registry here): a callback that lets the caller
// adjust one of the dialog's views (title or message) before it is shown.
package com.yarolegovich.lovelydialog;

import android.view.View;

public interface ViewConfigurator<T extends View> {

    void configureView(T view);
}
