// Stand-in for expansionpanel (not served by any registry here): a container whose content its
// ExpansionHeader folds away (collapses) and brings back on alternate taps. It starts expanded,
// so a panel without a header (or not yet tapped) shows its content.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionLayout extends FrameLayout {

    private boolean expanded = true;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Visibility switches at once; the library animates the height.
     */
    void toggle() {
        expanded = !expanded;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
