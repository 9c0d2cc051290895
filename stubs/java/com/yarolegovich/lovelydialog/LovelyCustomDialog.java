// Stand-in for lovely-dialog (not served by any registry here): a dialog with the icon, title
// and message on top and the caller's own layout below them; click listeners are attached to
// views of that layout by id.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

public class LovelyCustomDialog extends AbsLovelyDialog<LovelyCustomDialog> {

    private View customView;
    private final SparseArray<View.OnClickListener> listeners = new SparseArray<>();

    public LovelyCustomDialog(Context context) {
        super(context);
    }

    public LovelyCustomDialog setView(int layoutRes) {
        customView = LayoutInflater.from(context).inflate(layoutRes, null);
        return this;
    }

    public LovelyCustomDialog setListener(int viewId, View.OnClickListener listener) {
        listeners.put(viewId, listener);
        return this;
    }

    @Override
    protected void onBuild(AlertDialog.Builder builder) {
        if (customView == null) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            View view = customView.findViewById(listeners.keyAt(i));
            if (view != null) {
                view.setOnClickListener(listeners.valueAt(i));
            }
        }
        builder.setView(customView);
    }
}
