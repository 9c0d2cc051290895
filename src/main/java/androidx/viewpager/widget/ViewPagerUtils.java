/*
 * Not an androidx class: the app's own helper for finding the page a ViewPager shows. It reads
 * ViewPager's package-private page bookkeeping (infoForChild, ItemInfo.position), so it lives in
 * ViewPager's package. Written from its caller, MainFragment.setupScrollable.
 */
package androidx.viewpager.widget;

import android.view.View;

public class ViewPagerUtils {

    private ViewPagerUtils() {
    }

    /**
     * Returns a handle that looks the page up again on every call, so it follows the pager as the
     * user swipes or the adapter changes.
     */
    public static CurrentView currentView(final ViewPager viewPager) {
        return new CurrentView() {
            @Override
            public View currentView() {
                return findCurrentView(viewPager);
            }
        };
    }

    /**
     * The child whose page position is the pager's current item, or null while the pager has no
     * adapter or has not laid that page out yet. Decor children (tab strips and the like) carry no
     * page and are skipped.
     */
    static View findCurrentView(ViewPager viewPager) {
        final int currentItem = viewPager.getCurrentItem();
        for (int i = 0, count = viewPager.getChildCount(); i < count; i++) {
            final View child = viewPager.getChildAt(i);
            final ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
            if (layoutParams.isDecor) {
                continue;
            }
            final ViewPager.ItemInfo info = viewPager.infoForChild(child);
            if (info != null && info.position == currentItem) {
                return child;
            }
        }
        return null;
    }

    public interface CurrentView {
        View currentView();
    }
}
