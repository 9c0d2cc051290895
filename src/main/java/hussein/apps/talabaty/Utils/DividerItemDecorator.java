package hussein.apps.talabaty.Utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Draws the theme's list divider between the items of a vertical or horizontal list.
 */
public class DividerItemDecorator extends DividerItemDecoration {

    /**
     * orientation must be DividerItemDecoration.VERTICAL or HORIZONTAL; any other value throws
     * IllegalArgumentException.
     */
    public DividerItemDecorator(Context context, int orientation) {
        super(context, orientation);
    }
}
