package hussein.apps.talabaty.Utils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Paging for a list that sits in a NestedScrollView with its own nested scrolling turned off:
 * when a downward scroll reaches the bottom of the scroll view, onLoadMore is called with the next
 * page number and the item count. No further page is asked for until the list has grown.
 */
public abstract class EndlessRecyclerViewScrollListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * Starts at 1, so the first onLoadMore asks for page 2.
     */
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    private boolean loading = false;

    private final LinearLayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only downward scrolls count, and with no child there is nothing to measure.
        if (scrollY <= oldScrollY || v.getChildCount() == 0)
            return;

        int totalItemCount = mLayoutManager.getItemCount();
        // Loading ends only once the item count has grown since the request. A page that adds
        // nothing keeps every later request off.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // The bottom is reached when scrollY covers the child's height minus the viewport. For
        // example, with a 3000 px child and an 1800 px view, the bottom is at scrollY 1200.
        boolean atBottom = scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (!loading && atBottom) {
            currentPage++;
            loading = true;
            previousTotalItemCount = totalItemCount;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
