// Stand-in for lovely-dialog (not served by any registry here): the shared part of the dialogs,
// built on android.app.AlertDialog. A coloured band with the icon sits on top, the title under
// it, then the message; show() builds and shows the AlertDialog.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsLovelyDialog<T extends AbsLovelyDialog<T>> {

    protected final Context context;
    private final LinearLayout headerView;
    private final LinearLayout topView;
    private final ImageView iconView;
    private final TextView titleView;
    private CharSequence message;
    private boolean cancelable = true;
    private final List<ViewConfigurator<TextView>> messageConfigurators = new ArrayList<>();
    protected AlertDialog dialog;

    protected AbsLovelyDialog(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);

        topView = new LinearLayout(context);
        topView.setGravity(Gravity.CENTER);
        topView.setPadding(padding, padding, padding, padding);
        topView.setVisibility(View.GONE);
        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        topView.addView(iconView, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        headerView.addView(topView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setPadding(padding, padding, padding, 0);
        titleView.setVisibility(View.GONE);
        headerView.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTopColorRes(int colorRes) {
        topView.setBackgroundColor(context.getResources().getColor(colorRes, context.getTheme()));
        topView.setVisibility(View.VISIBLE);
        return self();
    }

    public T setIcon(int iconRes) {
        iconView.setImageResource(iconRes);
        iconView.setVisibility(View.VISIBLE);
        topView.setVisibility(View.VISIBLE);
        return self();
    }

    public T setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public T setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return self();
    }

    public T setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public T setMessage(CharSequence message) {
        this.message = message;
        return self();
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public T configureTitleView(ViewConfigurator<TextView> configurator) {
        configurator.configureView(titleView);
        return self();
    }

    /**
     * This is applied only in show(), once the message view exists, while the library applies it
     * at once.
     */
    public T configureMessageView(ViewConfigurator<TextView> configurator) {
        messageConfigurators.add(configurator);
        return self();
    }

    /** Lets a subclass add its buttons or content before the dialog is created. */
    protected abstract void onBuild(AlertDialog.Builder builder);

    /** Lets a subclass style the shown dialog (buttons exist only after show). */
    protected void onShown(AlertDialog dialog) {
    }

    public Dialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCustomTitle(headerView)
                .setCancelable(cancelable);
        if (message != null) {
            builder.setMessage(message);
        }
        onBuild(builder);
        dialog = builder.create();
        dialog.show();
        View messageView = dialog.findViewById(android.R.id.message);
        if (messageView instanceof TextView) {
            for (ViewConfigurator<TextView> configurator : messageConfigurators) {
                configurator.configureView((TextView) messageView);
            }
        }
        onShown(dialog);
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
