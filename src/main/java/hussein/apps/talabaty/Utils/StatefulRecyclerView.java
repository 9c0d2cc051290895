package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView used by the search screen's layout; its scroll position is saved and restored
 * with the view hierarchy through RecyclerView's own instance state.
 */
public class StatefulRecyclerView extends RecyclerView {

    /**
     * The three constructors mirror RecyclerView's, so the view can be created from code or
     * inflated from XML, with or without a default style.
     */
    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
