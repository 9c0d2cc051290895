/*
 * Builds a loading dialog on request. getInstance returns a configured CustomDialoge only for the
 * online-loading type and null for every other type, so callers must check the result before
 * showing it.
 */
package hussein.apps.talabaty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import hussein.apps.talabaty.R;

public class CustomDialoge extends Dialog {

    /**
     * Protected, so code outside this package and its subclasses obtains instances through
     * getInstance.
     */
    protected CustomDialoge(Context context) {
        super(context);
    }

    public enum CustomDialogeType{
        CUSTOM_DIALOGE_TYPE_SPECIFIC_LOADING,
        CUSTOM_DIALOGE_TYPE_NORMAL_LOADING,
        CUSTOM_DIALOGE_TYPE_ONLINE_LOADING,
        CUSTOM_DIALOGE_TYPE_CREATED,
        CUSTOM_DIALOGE_TYPE_DELETED
    }


    public static CustomDialoge getInstance(Context activity, CustomDialogeType customDialogeType){
        CustomDialoge customDialoge = null;
        switch (customDialogeType){
            case CUSTOM_DIALOGE_TYPE_NORMAL_LOADING:
                break;
            case CUSTOM_DIALOGE_TYPE_ONLINE_LOADING:
                customDialoge = new CustomDialoge(activity);
                // The transparent background and the no-title request are applied before
                // setContentView, which the title request requires.
                customDialoge.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                customDialoge.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customDialoge.setContentView(R.layout.loading_dialog_layout2);
                // Of the layout's three indicators, only the progress bar stays visible.
                customDialoge.findViewById(R.id.loading_gif).setVisibility(View.GONE);
                customDialoge.findViewById(R.id.loading_gif2).setVisibility(View.GONE);
                customDialoge.findViewById(R.id.loading_bar).setVisibility(View.VISIBLE);
                // Not cancelable, so the caller must dismiss it when loading ends.
                customDialoge.setCancelable(false);
                break;
            case CUSTOM_DIALOGE_TYPE_CREATED:
                break;
            case CUSTOM_DIALOGE_TYPE_DELETED:
                break;
            case CUSTOM_DIALOGE_TYPE_SPECIFIC_LOADING:
                break;
        }
        return customDialoge;
    }
}
