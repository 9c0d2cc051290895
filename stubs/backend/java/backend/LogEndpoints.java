package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Tracking and log uploads: campaign actions, install-attribution data, the user action log and
 * the app error log. Each is stored in State; none needs a login (the first campaign open and
 * the log upload after logout come without a token), but a known token ties the entry to its
 * account.
 */
public class LogEndpoints {

    private final State state;

    public LogEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.post("campaignTracking", this::campaignTracking);
        router.post("reportConversionData", this::reportConversionData);
        router.post("userActions", r -> uploadLogs(r, state.userLogs));
        router.post("appLogs", r -> uploadLogs(r, state.appLogs));
    }

    /**
     * POST campaignTracking {campaign_id, action_type_id (1 first open | 3 reopen), user_id (3 only)}.
     */
    private Reply campaignTracking(ApiRequest request) {
        String campaignId = request.text("campaign_id");
        String actionTypeId = request.text("action_type_id");
        if (campaignId.isEmpty() || actionTypeId.isEmpty()) {
            return Reply.refused("The campaign id and action type id fields are required.");
        }
        JsonObject event = new JsonObject();
        event.addProperty("campaign_id", campaignId);
        event.addProperty("action_type_id", actionTypeId);
        String userId = request.param("user_id");
        if (userId != null) {
            event.addProperty("user_id", userId);
        }
        event.addProperty("tracked_at", state.now());
        state.campaignEvents.add(event);

        JsonObject data = new JsonObject();
        data.addProperty("campaign_id", campaignId);
        data.addProperty("action_type_id", actionTypeId);
        return Reply.ok("Campaign action tracked.", data);
    }

    /**
     * POST reportConversionData: any keys (Volley form or Retrofit @FieldMap), stored as sent.
     */
    private Reply reportConversionData(ApiRequest request) {
        Map<String, String> fields = request.allParams();
        JsonObject report = new JsonObject();
        Account account = state.accountFor(request);
        if (account != null) {
            report.addProperty("account_id", account.id);
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            data.addProperty(field.getKey(), field.getValue());
        }
        report.add("data", data);
        report.addProperty("reported_at", state.now());
        state.conversionReports.add(report);
        return Reply.ok("Conversion data saved.", null);
    }

    /**
     * POST userActions / appLogs {logs: JSON array of entries} -> data{saved: count}.
     */
    private Reply uploadLogs(ApiRequest request, List<JsonObject> store) {
        List<JsonObject> entries = State.parseLogEntries(request.param("logs"));
        if (entries == null) {
            return Reply.error(422, "The logs field must be a JSON array.");
        }
        Account account = state.accountFor(request);
        for (JsonObject entry : entries) {
            JsonObject stored = entry.deepCopy();
            if (account != null) {
                stored.addProperty("account_id", account.id);
            }
            store.add(stored);
        }
        JsonObject data = new JsonObject();
        data.addProperty("saved", entries.size());
        return Reply.ok(entries.size() + " log entries saved.", data);
    }
}
