// Stand-in for android-spinnerwheel (not served by any registry here): a wheel that shows the
// current item between its neighbours (items made by the WheelViewAdapter); tapping a neighbour,
// or setCurrentItem, makes it current and tells the changing listeners.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheel extends LinearLayout {

    private static final int VISIBLE_ITEMS = 3;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private boolean cyclic = false;
    private Interpolator interpolator;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        if (old != index) {
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Kept for the scroll animation of the real wheel; items here change without animation. */
    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    private void rebuildItems() {
        removeAllViews();
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        for (int offset = -(VISIBLE_ITEMS / 2); offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            boolean exists = true;
            if (index < 0 || index >= count) {
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else {
                    exists = false;
                    index = currentItem;
                }
            }
            // Passes null as convertView, so every rebuild makes new item views, while the real
            // wheel reuses item views it has recycled.
            View item = viewAdapter.getItem(index, null, this);
            if (!exists) {
                item.setVisibility(View.INVISIBLE);
            } else if (offset != 0) {
                item.setAlpha(0.4f);
                final int target = index;
                item.setOnClickListener(v -> setCurrentItem(target));
            }
            addView(item);
        }
    }
}
