package backend;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;

/**
 * A date the welcome box can be delivered on, as seed.json holds it: days_ahead of today (so the
 * seed never goes stale) and how many reservations it takes.
 */
public class Appointment {

    @SerializedName("id")
    public long id;
    @SerializedName("days_ahead")
    public int daysAhead;
    @SerializedName("capacity")
    public int capacity;

    /** yyyy-MM-dd */
    public String date(LocalDate today) {
        return today.plusDays(daysAhead).toString();
    }
}
