// Stand-in for Pinview (not served by any registry here): a numeric text field for the PIN the
// user types; setValue fills it and clearValue empties it.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The library's Pinview is a row of boxes, not one EditText.
 */
public class Pinview extends EditText {

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setValue(String value) {
        setText(value);
    }

    public void clearValue() {
        setText("");
    }
}
