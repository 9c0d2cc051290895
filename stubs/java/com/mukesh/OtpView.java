// Stand-in for OtpView (not served by any registry here): a numeric text field for the one-time
// code; the app reads its text and watches its changes.
package com.mukesh;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This draws no per-digit boxes, unlike the library.
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
