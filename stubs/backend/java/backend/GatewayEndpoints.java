package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The card gateway's REST call that the app's SDK makes (GatewayAPI.updateSession):
 * PUT {gateway.url}/api/rest/version/{version}/merchant/{merchant}/session/{session} with
 * {sourceOfFunds{provided{card{nameOnCard, number, securityCode, expiry{month, year}}}}}. It only
 * puts the card on the session (see Gateway); nothing is paid here.
 */
public class GatewayEndpoints {

    private final State state;

    public GatewayEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.add("PUT", "rest/version/{version}/merchant/{merchant}/session/{session}", this::updateSession);
    }

    /**
     * -> 200 {merchant, session{id, updateStatus SUCCESS}, version}; an unknown session or
     * missing card fields -> 400 {result ERROR, error{cause, explanation}}.
     */
    private Reply updateSession(ApiRequest request) {
        JsonObject card = object(object(object(request.jsonObject(), "sourceOfFunds"), "provided"), "card");
        JsonObject expiry = object(card, "expiry");
        Gateway.Card fields = new Gateway.Card();
        fields.number = text(card, "number") == null ? null : text(card, "number").replace(" ", "");
        fields.securityCode = text(card, "securityCode");
        fields.nameOnCard = text(card, "nameOnCard");
        fields.expiryMonth = text(expiry, "month");
        fields.expiryYear = text(expiry, "year");
        String sessionId = request.pathParam("session");
        String refusal = state.gateway.putCard(sessionId, request.pathParam("merchant"), fields);

        JsonObject body = new JsonObject();
        if (refusal != null) {
            JsonObject error = new JsonObject();
            error.addProperty("cause", "INVALID_REQUEST");
            error.addProperty("explanation", refusal);
            body.addProperty("result", "ERROR");
            body.add("error", error);
            return new Reply(400, body);
        }
        JsonObject session = new JsonObject();
        session.addProperty("id", sessionId);
        session.addProperty("updateStatus", "SUCCESS");
        body.addProperty("merchant", state.gateway.merchantId);
        body.add("session", session);
        body.addProperty("version", request.pathParam("version"));
        return new Reply(200, body);
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement child = parent.get(key);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject parent, String key) {
        JsonElement value = parent.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
