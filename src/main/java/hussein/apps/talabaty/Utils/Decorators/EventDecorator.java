/*
 * Supplies a MaterialCalendarView day decorator. The calendar asks shouldDecorate about each
 * visible day, and for each day in the set given at construction it calls decorate, which adds an
 * orange DotSpan.
 */
package hussein.apps.talabaty.Utils.Decorators;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import hussein.apps.talabaty.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Marks the days of the schedule calendar that have orders with a dot under the day number.
 */
public class EventDecorator implements DayViewDecorator {
    private static final float DOT_RADIUS = 6f;
    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(Activity activity, ArrayList<CalendarDay> dates) {
        this.color = ContextCompat.getColor(activity, R.color.orange);
        // The list is copied into a HashSet so each lookup relies on CalendarDay equality, and
        // later changes to the caller's list have no effect.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DOT_RADIUS, color));
    }
}
