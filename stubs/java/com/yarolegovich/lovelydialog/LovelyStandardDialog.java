// Stand-in for lovely-dialog (not served by any registry here): a dialog with an icon, title,
// message and up to two buttons; a button click calls the caller's listener with the button view
// and closes the dialog (android.app.AlertDialog buttons).
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class LovelyStandardDialog extends AbsLovelyDialog<LovelyStandardDialog> {

    /**
     * How the buttons are laid out. AlertDialog places them itself (side by side, stacked when
     * they do not fit), so both values give the same dialog here.
     */
    public enum ButtonLayout {
        HORIZONTAL,
        VERTICAL
    }

    private CharSequence positiveText;
    private View.OnClickListener positiveListener;
    private CharSequence negativeText;
    private View.OnClickListener negativeListener;
    private Integer buttonsColor;

    public LovelyStandardDialog(Context context) {
        this(context, ButtonLayout.HORIZONTAL);
    }

    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        super(context);
    }

    public LovelyStandardDialog setPositiveButton(int textRes, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public LovelyStandardDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public LovelyStandardDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        return setNegativeButton(context.getString(textRes), listener);
    }

    public LovelyStandardDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        this.buttonsColor = context.getResources().getColor(colorRes, context.getTheme());
        return this;
    }

    @Override
    protected void onBuild(AlertDialog.Builder builder) {
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, clickOf(positiveListener));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, clickOf(negativeListener));
        }
    }

    private static DialogInterface.OnClickListener clickOf(View.OnClickListener listener) {
        return (d, which) -> {
            if (listener != null) {
                listener.onClick(((AlertDialog) d).getButton(which));
            }
        };
    }

    @Override
    protected void onShown(AlertDialog dialog) {
        if (buttonsColor == null) {
            return;
        }
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setTextColor(buttonsColor);
            }
        }
    }
}
