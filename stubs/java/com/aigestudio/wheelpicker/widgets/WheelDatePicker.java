// Stand-in for WheelPicker (not served by any registry here): a date picker made of three
// WheelPicker columns (day, month 1-12, year), each under a label; the day column follows the
// chosen month and year, and getCurrentDay/Month/Year return the picked date.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout {

    private static final int FIRST_YEAR = 1900;

    private final WheelPicker dayPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker yearPicker;
    private final TextView textViewDay;
    private final TextView textViewMonth;
    private final TextView textViewYear;
    private final int lastYear;
    private int wantedDay;
    private int day;
    private int month;
    private int year;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        lastYear = today.get(Calendar.YEAR);
        wantedDay = today.get(Calendar.DAY_OF_MONTH);
        month = today.get(Calendar.MONTH) + 1;
        year = lastYear;

        textViewDay = new TextView(context);
        dayPicker = new WheelPicker(context);
        textViewMonth = new TextView(context);
        monthPicker = new WheelPicker(context);
        textViewYear = new TextView(context);
        yearPicker = new WheelPicker(context);
        addColumn(textViewDay, "Day", dayPicker);
        addColumn(textViewMonth, "Month", monthPicker);
        addColumn(textViewYear, "Year", yearPicker);

        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m);
        }
        monthPicker.setData(months);
        List<Integer> years = new ArrayList<>();
        for (int y = FIRST_YEAR; y <= lastYear; y++) {
            years.add(y);
        }
        yearPicker.setData(years);

        dayPicker.setOnItemSelectedListener((picker, data, position) -> {
            wantedDay = (Integer) data;
            day = wantedDay;
        });
        monthPicker.setOnItemSelectedListener((picker, data, position) -> {
            month = (Integer) data;
            refreshDays();
        });
        yearPicker.setOnItemSelectedListener((picker, data, position) -> {
            year = (Integer) data;
            refreshDays();
        });
        monthPicker.setSelectedItemPosition(month - 1);
        yearPicker.setSelectedItemPosition(year - FIRST_YEAR);
        refreshDays();
    }

    private void addColumn(TextView label, String text, WheelPicker picker) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        column.addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Rebuilds the day column for the chosen month and year, keeping the wanted day if it exists. */
    private void refreshDays() {
        int daysInMonth = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= daysInMonth; d++) {
            days.add(d);
        }
        dayPicker.setData(days);
        day = Math.min(Math.max(wantedDay, 1), daysInMonth);
        dayPicker.setSelectedItemPosition(day - 1);
    }

    /** Curved drawing of the real wheel; the plain list here has no 3-D look, so nothing changes. */
    public void setCurved(boolean curved) {
    }

    /** Fading of the outer rows of the real wheel; the plain list shows all rows alike. */
    public void setAtmospheric(boolean atmospheric) {
    }

    public void setVisibleItemCount(int count) {
        dayPicker.setVisibleItemCount(count);
        monthPicker.setVisibleItemCount(count);
        yearPicker.setVisibleItemCount(count);
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public void setSelectedDay(int day) {
        wantedDay = day;
        refreshDays();
    }

    public void setSelectedMonth(int month) {
        if (month < 1 || month > 12) {
            return;
        }
        this.month = month;
        monthPicker.setSelectedItemPosition(month - 1);
        refreshDays();
    }

    public void setSelectedYear(int year) {
        if (year < FIRST_YEAR || year > lastYear) {
            return;
        }
        this.year = year;
        yearPicker.setSelectedItemPosition(year - FIRST_YEAR);
        refreshDays();
    }

    public int getCurrentDay() {
        return day;
    }

    public int getCurrentMonth() {
        return month;
    }

    public int getCurrentYear() {
        return year;
    }
}
