// Stand-in for noties scrollable (not served by any registry here): a vertical layout of a
// header above scrolling content. The header stays in place (it does not collapse), so whether
// the layout can scroll vertically is answered by the content through the
// CanScrollVerticallyDelegate, and no fling is ever left over to hand to the OnFlingOverListener
// (the content scrolls its own flings).
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {

    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private OnFlingOverListener onFlingOverListener;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.canScrollVerticallyDelegate = delegate;
    }

    public void setOnFlingOverListener(OnFlingOverListener listener) {
        this.onFlingOverListener = listener;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollVerticallyDelegate != null
                ? canScrollVerticallyDelegate.canScrollVertically(direction)
                : super.canScrollVertically(direction);
    }
}
