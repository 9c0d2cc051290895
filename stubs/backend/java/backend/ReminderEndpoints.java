package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Order reminders, read by the app through Retrofit's ApiResponse {success, message, data}. A
 * reminder is added for the profile the "profile-id" header names (0, or a profile that is not the
 * account's: the account holder) and listed under it. All need a login (401 without one).
 */
public class ReminderEndpoints {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private final State state;

    public ReminderEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("order-reminders/list", this::list);
        router.post("order-reminders/add", this::add);
        router.delete("order-reminders/delete/{reminder_id}", this::delete);
    }

    /**
     * GET order-reminders/list -> data[{id, first_name, last_name, arabic_name, photo, language,
     * reminders[reminder]}]: one entry per profile that has reminders, in the order of their first
     * reminder; the account holder's entry (profile 0) carries the account's names.
     */
    private Reply list(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Set<Long> profileIds = new LinkedHashSet<>();
        for (Reminder reminder : account.reminders) {
            profileIds.add(reminder.profileId);
        }
        JsonArray data = new JsonArray();
        for (long profileId : profileIds) {
            Profile profile = ProfileEndpoints.liveProfile(account, profileId);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", profileId);
            entry.addProperty("first_name", profile == null ? account.firstName : profile.firstName);
            entry.addProperty("last_name", profile == null ? account.lastName : profile.lastName);
            entry.addProperty("arabic_name", profile == null ? account.arabicName : profile.arabicName);
            entry.addProperty("photo", profile == null ? null : profile.photo);
            entry.addProperty("language", profile == null ? account.language : profile.language);
            JsonArray reminders = new JsonArray();
            for (Reminder reminder : account.reminders) {
                if (reminder.profileId == profileId) {
                    reminders.add(GSON.toJsonTree(reminder));
                }
            }
            entry.add("reminders", reminders);
            data.add(entry);
        }
        return Reply.ok("", data);
    }

    /**
     * POST order-reminders/add {time (HH:mm), repetition_type (every_day | specific_days),
     * specific_days[] (1 Sunday ... 7 Saturday, needed for specific_days)} -> data: the reminder.
     */
    private Reply add(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String time = request.text("time");
        try {
            LocalTime.parse(time, TIME);
        } catch (DateTimeParseException e) {
            return Reply.refused("The time must be a time of day (HH:mm).");
        }
        String repetitionType = request.text("repetition_type");
        if (!repetitionType.equals("every_day") && !repetitionType.equals("specific_days")) {
            return Reply.refused("The selected repetition type is invalid.");
        }
        List<Integer> days = new ArrayList<>();
        if (repetitionType.equals("specific_days")) {
            for (String day : request.params("specific_days[]")) {
                int number;
                try {
                    number = Integer.parseInt(day.trim());
                } catch (NumberFormatException e) {
                    number = 0;
                }
                if (number < 1 || number > 7) {
                    return Reply.refused("The specific days must be days of the week (1 to 7).");
                }
                if (!days.contains(number)) {
                    days.add(number);
                }
            }
            if (days.isEmpty()) {
                return Reply.refused("The specific days field is required when repetition type is specific_days.");
            }
        }
        Reminder reminder = new Reminder();
        reminder.id = state.newReminderId();
        reminder.userId = account.id;
        reminder.time = time;
        reminder.repetitionType = repetitionType;
        reminder.specificDays = days;
        reminder.profileId = profileId(request, account);
        account.reminders.add(reminder);
        return Reply.ok("Your reminder has been added.", GSON.toJsonTree(reminder));
    }

    /**
     * DELETE order-reminders/delete/{reminder_id}: one of the account's reminders.
     */
    private Reply delete(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String id = request.pathParam("reminder_id");
        boolean removed = account.reminders.removeIf(reminder -> String.valueOf(reminder.id).equals(id));
        if (!removed) {
            return Reply.refused("The selected reminder id is invalid.");
        }
        return Reply.ok("Your reminder has been deleted.", null);
    }

    /**
     * The profile-id header when it names a profile of the account, else 0 (the account holder).
     */
    private static long profileId(ApiRequest request, Account account) {
        String header = request.header("profile-id");
        long profileId;
        try {
            profileId = header == null ? 0 : Long.parseLong(header.trim());
        } catch (NumberFormatException e) {
            profileId = 0;
        }
        return ProfileEndpoints.liveProfile(account, profileId) == null ? 0 : profileId;
    }
}
