package backend;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An order reminder, in the keys the app's ReminderRemote reads: a time of day (HH:mm) and either
 * every day or some days of the week (1 Sunday ... 7 Saturday).
 */
public class Reminder {

    @SerializedName("id")
    public long id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("time")
    public String time;
    /** every_day | specific_days */
    @SerializedName("repetition_type")
    public String repetitionType;
    @SerializedName("specific_days")
    public List<Integer> specificDays = new ArrayList<>();

    /** the profile it was added for (the profile-id header), 0 for the account holder */
    public transient long profileId;
}
