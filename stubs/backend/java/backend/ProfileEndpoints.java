package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

/**
 * Family profiles of an account and the account's deletion. Every account has a parent profile
 * (the holder's own, made from the account the first time the profiles are needed) and any number
 * of added ones; a deleted profile keeps its record (deleted_at) and can be restored. The profile
 * chosen with switchProfile is the one the login hands out, and the profile-id header of later
 * calls. All need a login (401 without one).
 *
 * Replies of add, update, switch and restore are {status, message, profile}, as the app's
 * AddUpdateProfileResponse reads them; getUserProfiles answers {status, message, data[profile]}.
 */
public class ProfileEndpoints {

    private static final Gson GSON = new Gson();

    private final State state;

    public ProfileEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("getUserProfiles", this::profiles);
        router.post("addUserProfile", this::addProfile);
        router.post("updateUserProfile", this::updateProfile);
        router.post("switchProfile", this::switchProfile);
        router.post("deleteProfile", this::deleteProfile);
        router.post("restoreProfile", this::restoreProfile);
        router.delete("deleteUser", this::deleteUser);
    }

    /**
     * GET getUserProfiles -> data[profile]: the profiles that are not deleted, the parent first.
     */
    private Reply profiles(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonArray data = new JsonArray();
        for (Profile profile : profilesOf(account)) {
            if (!profile.isDeleted()) {
                data.add(GSON.toJsonTree(profile));
            }
        }
        return Reply.ok("", data);
    }

    /**
     * POST addUserProfile {first_name, last_name, mobile, gender}. A profile of the same name is
     * refused: with that profile when it was deleted (the app offers to restore it), without one
     * when it is in use.
     */
    private Reply addProfile(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String firstName = request.text("first_name");
        String lastName = request.text("last_name");
        if (firstName.isEmpty() || lastName.isEmpty()) {
            return Reply.refused("The first name and last name fields are required.");
        }
        for (Profile existing : profilesOf(account)) {
            if (firstName.equalsIgnoreCase(existing.firstName) && lastName.equalsIgnoreCase(existing.lastName)) {
                return existing.isDeleted()
                        ? profileReply(false, "You deleted a profile named " + firstName + " " + lastName
                                + " before. Do you want to restore it?", existing)
                        : profileReply(false, "You already have a profile named " + firstName + " " + lastName + ".", null);
            }
        }
        Profile profile = newProfile(account, 0);
        profile.firstName = firstName;
        profile.lastName = lastName;
        profile.mobile = request.text("mobile");
        profile.gender = request.text("gender");
        account.profiles.add(profile);
        return profileReply(true, "Your profile was added successfully.", profile);
    }

    /**
     * POST updateUserProfile {profile_id, first_name, last_name, email, mobile, gender, birth_date,
     * image (base64, optional)}: the picture is kept and served under images/profiles/.
     */
    private Reply updateProfile(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Profile profile = liveProfile(account, request.longParam("profile_id", -1));
        if (profile == null) {
            return profileReply(false, "The selected profile id is invalid.", null);
        }
        String firstName = request.text("first_name");
        String lastName = request.text("last_name");
        if (firstName.isEmpty() || lastName.isEmpty()) {
            return profileReply(false, "The first name and last name fields are required.", null);
        }
        profile.firstName = firstName;
        profile.lastName = lastName;
        profile.email = request.text("email");
        profile.mobile = request.text("mobile");
        profile.gender = request.text("gender");
        profile.birthDate = request.text("birth_date");
        String image = request.param("image");
        if (image != null && !image.isEmpty()) {
            try {
                profile.image = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                return profileReply(false, "The image must be a base64 encoded picture.", null);
            }
            String host = request.header("Host");
            profile.photo = "http://" + (host == null ? "127.0.0.1" : host) + "/images/profiles/" + profile.id + ".jpg";
        }
        profile.updatedAt = state.now();
        return profileReply(true, "Profile updated successfully.", profile);
    }

    /**
     * POST switchProfile {profile_id}: the profile becomes the account's chosen one.
     */
    private Reply switchProfile(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Profile profile = liveProfile(account, request.longParam("profile_id", -1));
        if (profile == null) {
            return profileReply(false, "The selected profile id is invalid.", null);
        }
        account.selectedProfileId = profile.id;
        return profileReply(true, "You are now using " + profile.firstName + "'s profile.", profile);
    }

    /**
     * POST deleteProfile {profile_id}: marks it deleted. The parent profile and the one in use are
     * refused.
     */
    private Reply deleteProfile(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Profile profile = liveProfile(account, request.longParam("profile_id", -1));
        if (profile == null) {
            return Reply.refused("The selected profile id is invalid.");
        }
        if (profile.isParent == 1 || profile.id == account.selectedProfileId) {
            return Reply.refused("This profile can't be deleted.");
        }
        profile.deletedAt = state.now();
        return Reply.ok("Profile deleted successfully.", null);
    }

    /**
     * POST restoreProfile {profile_id, first_name, last_name, mobile, gender}: brings a deleted
     * profile back with the details given.
     */
    private Reply restoreProfile(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        long profileId = request.longParam("profile_id", -1);
        Profile profile = null;
        for (Profile candidate : profilesOf(account)) {
            if (candidate.id == profileId && candidate.isDeleted()) {
                profile = candidate;
            }
        }
        if (profile == null) {
            return profileReply(false, "The selected profile id is invalid.", null);
        }
        profile.firstName = givenOr(request.text("first_name"), profile.firstName);
        profile.lastName = givenOr(request.text("last_name"), profile.lastName);
        profile.mobile = givenOr(request.text("mobile"), profile.mobile);
        profile.gender = givenOr(request.text("gender"), profile.gender);
        profile.deletedAt = null;
        profile.updatedAt = state.now();
        return profileReply(true, "Your profile was restored.", profile);
    }

    /**
     * DELETE deleteUser: removes the account and ends all its sessions, so it can log in no more.
     */
    private Reply deleteUser(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        state.accounts.remove(account.id);
        state.sessions.values().removeIf(session -> session.accountId == account.id);
        return Reply.ok("Your account has been deleted.", null);
    }

    /**
     * The account's profiles, the parent one made from the account when there is none yet.
     */
    public List<Profile> profilesOf(Account account) {
        if (account.profiles.isEmpty()) {
            Profile parent = newProfile(account, 1);
            parent.firstName = account.firstName;
            parent.lastName = account.lastName;
            parent.arabicName = account.arabicName;
            parent.email = account.email;
            parent.mobile = account.mobile;
            parent.mobileIsVerified = account.mobileVerified ? 1 : 0;
            parent.gender = account.gender;
            account.profiles.add(parent);
        }
        return account.profiles;
    }

    /**
     * The account's chosen profile while it is not deleted, else null (the login then has none).
     */
    public static Profile selectedProfile(Account account) {
        return liveProfile(account, account.selectedProfileId);
    }

    /**
     * A profile of the account that is not deleted, or null.
     */
    public static Profile liveProfile(Account account, long profileId) {
        for (Profile profile : account.profiles) {
            if (profile.id == profileId && !profile.isDeleted()) {
                return profile;
            }
        }
        return null;
    }

    private Profile newProfile(Account account, int isParent) {
        Profile profile = new Profile();
        profile.id = state.newProfileId();
        profile.userId = account.id;
        profile.isParent = isParent;
        profile.language = account.language;
        profile.createdAt = state.now();
        profile.updatedAt = profile.createdAt;
        return profile;
    }

    private static String givenOr(String given, String kept) {
        return given.isEmpty() ? kept : given;
    }

    private static Reply profileReply(boolean status, String message, Profile profile) {
        JsonObject body = Reply.envelope(status, message, null);
        if (profile != null) {
            body.add("profile", GSON.toJsonTree(profile));
        }
        return new Reply(200, body);
    }
}
