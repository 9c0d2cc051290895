// Stand-in for WheelPicker (not served by any registry here): a short scrolling list of values
// (visibleItemCount rows high) with the selected row highlighted; tapping a row selects it and
// reports it to the OnItemSelectedListener. Values come from setData or, in a layout, from the
// framework attribute android:entries.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's wheel is a single custom-drawn view whose selection is whichever row is scrolled
 * to its centre. Here a ListView of text rows stands in, and only a tap on a row selects it
 * (through select). Scrolling alone changes nothing, and neither setData nor
 * setSelectedItemPosition calls the listener.
 */
public class WheelPicker extends FrameLayout {

    public static final int ALIGN_CENTER = 0;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final ListView listView;
    private final ItemsAdapter adapter = new ItemsAdapter();
    private final int rowHeight;
    private List<?> data = new ArrayList<>();
    private int selectedPosition = 0;
    private int visibleItemCount = 3;
    private int itemGravity = Gravity.CENTER;
    private Integer selectedItemTextColor;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        listView = new ListView(context);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> select(position));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, visibleItemCount * rowHeight, Gravity.CENTER));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] entries = a.getTextArray(0);
            a.recycle();
            if (entries != null) {
                data = new ArrayList<>(Arrays.asList(entries));
            }
        }
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = 0;
        adapter.notifyDataSetChanged();
        listView.setSelection(0);
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        adapter.notifyDataSetChanged();
        listView.setSelection(Math.max(0, position - visibleItemCount / 2));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        listView.getLayoutParams().height = visibleItemCount * rowHeight;
        listView.requestLayout();
    }

    public void setItemAlign(int align) {
        itemGravity = align == ALIGN_CENTER ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START;
        adapter.notifyDataSetChanged();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        adapter.notifyDataSetChanged();
    }

    private void select(int position) {
        selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    private class ItemsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, rowHeight));
            textView.setGravity(itemGravity);
            textView.setText(String.valueOf(data.get(position)));
            boolean selected = position == selectedPosition;
            textView.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
            textView.setTextSize(selected ? 18 : 15);
            textView.setTextColor(selected && selectedItemTextColor != null ? selectedItemTextColor
                    : (selected ? Color.BLACK : Color.GRAY));
            textView.setActivated(selected);
            return textView;
        }
    }
}
