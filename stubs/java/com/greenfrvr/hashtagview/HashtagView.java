// Stand-in for hashtag-view (not served by any registry here): shows one tag per data item in
// wrapping rows; in select mode a tap toggles a tag, redraws its text with the caller's
// selected/unselected transform, tells the select listeners, and getSelectedItems returns the
// items whose tags are selected.
package com.greenfrvr.hashtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one TextView tag per item in rows, left to right or mirrored for right-to-left layouts,
 * and starts a new row when a tag would pass the inner width; tags and rows are spaced by 8dp. The
 * items, their selection flags and the child views share one index, so setData clears and rebuilds
 * all three together. A tap toggles a tag only while select mode is on; the tag is then redrawn
 * with a fixed orange fill when selected or a grey outline when not, and a copy of the listener
 * list is notified. setData must run before any tag is drawn, because drawing uses the transform
 * it stores.
 */
public class HashtagView extends ViewGroup {

    public interface DataStateTransform<T> {
        CharSequence prepare(T item);

        CharSequence prepareSelected(T item);
    }

    public interface DataSelector<T> {
        boolean preselect(T item);
    }

    public interface TagsSelectListener {
        void onItemSelected(Object item, boolean selected);
    }

    private final List<Object> items = new ArrayList<>();
    private final List<Boolean> selected = new ArrayList<>();
    private final List<TagsSelectListener> selectListeners = new ArrayList<>();
    private DataStateTransform<Object> transform;
    private boolean inSelectMode;
    private Typeface typeface;
    private final int spacing;

    public HashtagView(Context context) {
        this(context, null);
    }

    public HashtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setInSelectMode(boolean inSelectMode) {
        this.inSelectMode = inSelectMode;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void setData(List<T> list, DataStateTransform<T> transform, DataSelector<T> selector) {
        this.transform = (DataStateTransform<Object>) transform;
        items.clear();
        selected.clear();
        removeAllViews();
        for (T item : list) {
            items.add(item);
            selected.add(selector != null && selector.preselect(item));
            final int index = items.size() - 1;
            TextView tag = new TextView(getContext());
            tag.setPadding(2 * spacing, spacing, 2 * spacing, spacing);
            if (typeface != null) {
                tag.setTypeface(typeface);
            }
            tag.setOnClickListener(v -> {
                if (inSelectMode) {
                    toggle(index);
                }
            });
            addView(tag);
            showState(index);
        }
    }

    public void addOnTagSelectListener(TagsSelectListener listener) {
        selectListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectedItems() {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selected.get(i)) {
                result.add((T) items.get(i));
            }
        }
        return result;
    }

    private void toggle(int index) {
        boolean nowSelected = !selected.get(index);
        selected.set(index, nowSelected);
        showState(index);
        for (TagsSelectListener listener : new ArrayList<>(selectListeners)) {
            listener.onItemSelected(items.get(index), nowSelected);
        }
    }

    private void showState(int index) {
        TextView tag = (TextView) getChildAt(index);
        boolean isSelected = selected.get(index);
        Object item = items.get(index);
        tag.setText(isSelected ? transform.prepareSelected(item) : transform.prepare(item));
        tag.setSelected(isSelected);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(3 * spacing);
        if (isSelected) {
            background.setColor(Color.parseColor("#F57C00"));
        } else {
            background.setColor(Color.TRANSPARENT);
            background.setStroke(Math.max(1, spacing / 4), Color.LTGRAY);
        }
        tag.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A tag wider than the row still gets a row of its own, because wrapping needs x > 0.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.min(widest, maxWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            int left = rtl ? r - l - getPaddingRight() - x - w : getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
