package backend;

import com.google.gson.JsonObject;

/**
 * Account settings from the menu: the password, the language (of the account holder or of one
 * profile) and the delivery area and compound. All need a login (401 without one).
 */
public class SettingsEndpoints {

    private final State state;

    public SettingsEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.post("changePassword", this::changePassword);
        router.post("updateUserLanguage", this::updateUserLanguage);
        router.post("changeUserAddressInfo", this::changeUserAddressInfo);
    }

    /**
     * POST changePassword {current_password, new_password, new_password_confirmation}: a wrong
     * current password or a confirmation that differs is refused; the new password is the one the
     * next login takes.
     */
    private Reply changePassword(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String current = request.param("current_password");
        String password = request.param("new_password");
        String confirmation = request.param("new_password_confirmation");
        if (current == null || current.isEmpty() || password == null || password.isEmpty()) {
            return Reply.refused("The current password and new password fields are required.");
        }
        if (!current.equals(account.password)) {
            return Reply.refused("The current password is incorrect.");
        }
        if (!password.equals(confirmation)) {
            return Reply.refused("The new password confirmation does not match.");
        }
        account.password = password;
        return Reply.ok("Your password has been changed.", null);
    }

    /**
     * POST updateUserLanguage {language (en|ar), profile_id}: the language of that profile; the
     * account holder's (profile 0 or the parent profile) is the account's, which the login hands
     * out -> data{language, profile_id}.
     */
    private Reply updateUserLanguage(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String language = request.text("language");
        if (!language.equals("en") && !language.equals("ar")) {
            return Reply.refused("The selected language is invalid.");
        }
        long profileId = request.longParam("profile_id", 0);
        Profile profile = ProfileEndpoints.liveProfile(account, profileId);
        if (profileId != 0 && profile == null) {
            return Reply.refused("The selected profile id is invalid.");
        }
        if (profile != null) {
            profile.language = language;
        }
        if (profile == null || profile.isParent == 1) {
            account.language = language;
        }
        JsonObject data = new JsonObject();
        data.addProperty("language", language);
        data.addProperty("profile_id", profileId);
        return Reply.ok("Your language has been changed.", data);
    }

    /**
     * POST changeUserAddressInfo {area (id), compound_id (optional), compound (name)}: the area must
     * be covered; the compound is chosen as at registration -> data{area, compound_id, compound}.
     */
    private Reply changeUserAddressInfo(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Area area = state.area((int) request.longParam("area", -1));
        if (area == null) {
            return Reply.refused("The selected area is not covered.");
        }
        if (request.text("compound").isEmpty() && request.longParam("compound_id", -1) < 0) {
            return Reply.refused("The compound field is required.");
        }
        account.areaId = area.id;
        AccountEndpoints.setCompound(account, area, request);
        JsonObject data = new JsonObject();
        data.addProperty("area", account.areaId);
        data.addProperty("compound_id", account.compoundId);
        data.addProperty("compound", account.compound);
        return Reply.ok("Your address has been changed.", data);
    }
}
