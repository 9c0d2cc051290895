/*
 * Watches downward scrolls of a list laid out by a LinearLayoutManager. Once the last loaded item
 * comes within a threshold of view, it calls onLoadMore with the next page number. The loading
 * flag blocks further calls until the item count grows past the count seen last time, so each page
 * is requested once.
 */
package hussein.apps.talabaty.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = "EndlessRecyclerOnScrollListener";
    /**
     * Item count at which the last load was judged complete. It starts at 0, so the first scroll
     * over a non-empty list clears loading.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Starts at 1, so the first onLoadMore call receives 2.
     */
    private int current_page = 1;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager, int threshold) {
        this.mLinearLayoutManager = linearLayoutManager;
        // Passing -1 keeps the default threshold of 5.
        if (threshold != -1)
            visibleThreshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Upward scrolls and scrolls with no vertical movement leave all state untouched.
        if (dy > 0)
            //check for scroll down
        {
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = mLinearLayoutManager.getItemCount();
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            // If a load adds no items, totalItemCount never passes previousTotal, loading stays
            // true, and no later page is requested.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // Example: with 40 items, 10 shown, first visible position 26 and threshold 5, the
            // test is 30 ≤ 31, so the next page is requested.
            if (!loading && (totalItemCount - visibleItemCount)
                    <= (firstVisibleItem + visibleThreshold)) {
                // End has been reached
                current_page++;

                onLoadMore(current_page);

                loading = true;
            }
        }

    }

    /**
     * Receives the page number that was just incremented. The listener treats the load as finished
     * only when the layout manager's item count next rises.
     */
    public abstract void onLoadMore(int current_page);



}
