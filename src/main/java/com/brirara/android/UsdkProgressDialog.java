package com.brirara.android;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner shown while the SDK talks to the 3DS server or the ACS; the user cannot dismiss it.
 */
final class UsdkProgressDialog extends ProgressDialog {

    private UsdkProgressDialog(Context context) {
        super(context);
    }

    static UsdkProgressDialog create(Context context, int style) {
        UsdkProgressDialog dialog = new UsdkProgressDialog(context);
        dialog.setProgressStyle(style);
        // Indeterminate and not cancelable: back and outside taps leave it up, so only dismiss()
        // removes it.
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
