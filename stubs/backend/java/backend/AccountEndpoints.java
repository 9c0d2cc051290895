package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Account endpoints: login, register, covered areas, forgotten password, logout, the user status
 * Home asks for and the startup dialogs' answers (announcements, welcome-box appointments), mobile
 * verification and the notification-permission report.
 */
public class AccountEndpoints {

    private static final Gson GSON = new Gson();

    private final State state;

    public AccountEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.post("login", this::login);
        router.post("register", this::register);
        router.get("getCoveredAreas", this::coveredAreas);
        router.post("forgetPassword", this::forgetPassword);
        router.post("logout", this::logout);
        router.get("userStatus", this::userStatus);
        router.post("storeAnnouncement", this::storeAnnouncement);
        router.get("availableAppointments", this::availableAppointments);
        router.post("reserveAppointment", this::reserveAppointment);
        router.post("mobileVerification", this::mobileVerification);
        router.post("updateAllowNotificationStatus", this::updateAllowNotificationStatus);
    }

    /**
     * POST login {email, password} -> {status, message, data: user}. A wrong password or unknown
     * email is refused with status false and a message (HTTP 200).
     */
    private Reply login(ApiRequest request) {
        String email = request.text("email");
        String password = request.param("password");
        if (email.isEmpty() || password == null || password.isEmpty()) {
            return Reply.refused("The email and password fields are required.");
        }
        Account account = state.accountByEmail(email);
        if (account == null || !password.equals(account.password)) {
            return Reply.refused("These credentials do not match our records.");
        }
        String deviceToken = request.param("device_token");
        if (deviceToken != null) {
            account.deviceToken = deviceToken;
        }
        LoginSession session = state.openSession(account);
        return Reply.ok("Logged in successfully.", userJson(account, session));
    }

    /**
     * POST register {firstname, lastname, email, mobile, password, area (id), compound (name) or
     * compound_id} -> a new account (mobile not yet verified, no membership) that can log in.
     */
    private Reply register(ApiRequest request) {
        String firstName = request.text("firstname");
        String lastName = request.text("lastname");
        String email = request.text("email");
        String mobile = request.text("mobile");
        String password = request.param("password");
        long areaId = request.longParam("area", -1);
        if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty() || mobile.isEmpty()
                || password == null || password.isEmpty()) {
            return Reply.refused("Please fill in all the required fields.");
        }
        if (!email.contains("@")) {
            return Reply.refused("The email must be a valid email address.");
        }
        if (state.accountByEmail(email) != null) {
            return Reply.refused("The email has already been taken.");
        }
        Area area = state.area((int) areaId);
        if (area == null) {
            return Reply.refused("The selected area is not covered.");
        }

        Account account = new Account();
        account.firstName = firstName;
        account.lastName = lastName;
        account.email = email;
        account.mobile = mobile;
        account.password = password;
        account.areaId = area.id;
        setCompound(account, area, request);
        account.mobileVerified = false;
        String language = request.header("X-localization");
        account.language = language == null || language.isEmpty() ? "en" : language;
        String source = request.param("registration_source");
        account.registrationSource = source == null ? "app" : source;
        account.createdOn = state.now();
        state.addAccount(account);
        return Reply.ok("Your account has been created.", userJson(account, null));
    }

    /**
     * The compound is the one given by compound_id, or the area's compound whose name is the
     * "compound" text; any other text is kept as typed (no compound id: not a covered compound).
     */
    static void setCompound(Account account, Area area, ApiRequest request) {
        Area.Compound picked = null;
        long compoundId = request.longParam("compound_id", -1);
        if (compoundId >= 0) {
            picked = area.compound((int) compoundId);
        }
        String text = request.text("compound");
        if (picked == null && !text.isEmpty()) {
            picked = area.compoundNamed(text);
        }
        if (picked != null) {
            account.compoundId = picked.id;
            account.compound = picked.compound;
        } else {
            account.compoundId = null;
            account.compound = text.isEmpty() ? null : text;
        }
    }

    /**
     * GET getCoveredAreas -> data: [{id, name, arabic_name, compounds[{id, compound,
     * english_name}]}] (read by the register screen through Volley and by the change-address
     * screen through Retrofit's ApiResponse).
     */
    private Reply coveredAreas(ApiRequest request) {
        return Reply.ok("", GSON.toJsonTree(state.areas));
    }

    /**
     * POST forgetPassword {email}: a known email gets a reset request recorded and a confirmation;
     * an unknown one is refused.
     */
    private Reply forgetPassword(ApiRequest request) {
        String email = request.text("email");
        if (email.isEmpty()) {
            return Reply.refused("The email field is required.");
        }
        Account account = state.accountByEmail(email);
        if (account == null) {
            return Reply.refused("We can't find a user with that email address.");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("account_id", account.id);
        reset.addProperty("email", account.email);
        reset.addProperty("requested_at", state.now());
        state.passwordResets.add(reset);

        JsonObject data = new JsonObject();
        data.addProperty("email", account.email);
        return Reply.ok("We have emailed your password reset link to " + account.email + ".", data);
    }

    /**
     * POST logout {device_token, token}: forgets the bearer token, so later calls with it get 401.
     */
    private Reply logout(ApiRequest request) {
        LoginSession session = state.sessionFor(request);
        if (session == null) {
            return Reply.unauthenticated();
        }
        state.closeSession(session.token);
        Account account = state.accounts.get(session.accountId);
        String deviceToken = request.param("device_token");
        if (account != null && deviceToken != null && deviceToken.equals(account.deviceToken)) {
            account.deviceToken = "";
        }
        return Reply.ok("Logged out successfully.", null);
    }

    /**
     * GET userStatus -> data{subscription{is_expired, message, ok_button, cancel_button},
     * announcement (first one the user has not answered, if any), fast_charge_settings{
     * charge_amounts, default_charge_amount, latest_card}}.
     */
    private Reply userStatus(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject data = new JsonObject();
        data.add("subscription", subscriptionJson(account));

        for (JsonObject announcement : state.announcements) {
            if (!account.answeredAnnouncements.contains(announcement.get("id").getAsLong())) {
                data.add("announcement", announcement.deepCopy());
                break;
            }
        }

        JsonObject fastCharge = state.fastCharge.deepCopy();
        if (!account.cards.isEmpty()) {
            fastCharge.add("latest_card", account.cards.get(account.cards.size() - 1).deepCopy());
        }
        data.add("fast_charge_settings", fastCharge);
        return Reply.ok("", data);
    }

    /**
     * POST storeAnnouncement {announcement_id, is_skipped (0 accepted | 1 skipped)}: records the
     * answer and marks the announcement answered, so userStatus offers it no more -> data{
     * announcement_id, is_skipped}.
     */
    private Reply storeAnnouncement(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        long announcementId = request.longParam("announcement_id", -1);
        String skipped = request.text("is_skipped");
        boolean known = false;
        for (JsonObject announcement : state.announcements) {
            known |= announcement.get("id").getAsLong() == announcementId;
        }
        if (!known) {
            return Reply.refused("The selected announcement id is invalid.");
        }
        if (!skipped.equals("0") && !skipped.equals("1")) {
            return Reply.refused("The is skipped field must be 0 or 1.");
        }
        account.answeredAnnouncements.add(announcementId);

        JsonObject answer = new JsonObject();
        answer.addProperty("account_id", account.id);
        answer.addProperty("announcement_id", announcementId);
        answer.addProperty("is_skipped", Integer.parseInt(skipped));
        answer.addProperty("answered_at", state.now());
        state.announcementAnswers.add(answer);

        JsonObject data = new JsonObject();
        data.addProperty("announcement_id", announcementId);
        data.addProperty("is_skipped", Integer.parseInt(skipped));
        return Reply.ok("Thank you.", data);
    }

    /**
     * GET availableAppointments -> data[{id, date (yyyy-MM-dd)}]: the welcome-box delivery dates
     * that still have room (fewer reservations than capacity).
     */
    private Reply availableAppointments(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonArray data = new JsonArray();
        for (Appointment appointment : state.appointments) {
            if (state.reservationCount(appointment.id) < appointment.capacity) {
                data.add(appointmentJson(appointment));
            }
        }
        return Reply.ok("", data);
    }

    /**
     * POST reserveAppointment {appointment_id}: books the date for the account (one booking per
     * account; a full or unknown date is refused) -> data{id, date}; the login's
     * is_appointment_reserved is true from then on.
     */
    private Reply reserveAppointment(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Appointment appointment = state.appointment(request.longParam("appointment_id", -1));
        if (appointment == null) {
            return Reply.refused("The selected appointment id is invalid.");
        }
        if (state.hasReservation(account)) {
            return Reply.refused("You have already reserved your box delivery.");
        }
        if (state.reservationCount(appointment.id) >= appointment.capacity) {
            return Reply.refused("This date is fully booked. Please choose another one.");
        }
        JsonObject reservation = new JsonObject();
        reservation.addProperty("account_id", account.id);
        reservation.addProperty("appointment_id", appointment.id);
        reservation.addProperty("reserved_at", state.now());
        state.appointmentReservations.add(reservation);
        return Reply.ok("Your box will be delivered on " + appointment.date(state.today()) + ".",
                appointmentJson(appointment));
    }

    private JsonObject appointmentJson(Appointment appointment) {
        JsonObject json = new JsonObject();
        json.addProperty("id", appointment.id);
        json.addProperty("date", appointment.date(state.today()));
        return json;
    }

    /**
     * is_expired is true only for a membership whose end date is before today; an account that
     * never had one is not "expired" (the app gates it as inactive through addressid 0 instead).
     */
    private JsonObject subscriptionJson(Account account) {
        JsonObject subscription = new JsonObject();
        Membership membership = account.membership;
        if (membership == null) {
            subscription.addProperty("is_expired", false);
            subscription.addProperty("message", "You have no membership yet. Subscribe to start ordering.");
            subscription.addProperty("ok_button", "Subscribe");
            subscription.addProperty("cancel_button", "Later");
        } else if (membership.isExpired(state.today())) {
            subscription.addProperty("is_expired", true);
            subscription.addProperty("message", "Your membership ended on " + membership.endDate
                    + ". Renew it to keep ordering.");
            subscription.addProperty("ok_button", "Renew");
            subscription.addProperty("cancel_button", "Later");
        } else {
            subscription.addProperty("is_expired", false);
            subscription.addProperty("message", "Your membership is active until " + membership.endDate + ".");
            subscription.addProperty("ok_button", "OK");
            subscription.addProperty("cancel_button", "Close");
        }
        return subscription;
    }

    /**
     * POST mobileVerification {mobile} (after the phone-number check on the device): stores the
     * number and marks it verified -> data{mobile}.
     */
    private Reply mobileVerification(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String mobile = request.text("mobile");
        if (mobile.isEmpty()) {
            return Reply.refused("The mobile field is required.");
        }
        account.mobile = mobile;
        account.mobileVerified = true;
        JsonObject data = new JsonObject();
        data.addProperty("mobile", account.mobile);
        return Reply.ok("Your mobile number has been verified.", data);
    }

    /**
     * POST updateAllowNotificationStatus {is_allowed (0|1), user_log_id}.
     */
    private Reply updateAllowNotificationStatus(ApiRequest request) {
        LoginSession session = state.sessionFor(request);
        Account account = session == null ? null : state.accounts.get(session.accountId);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String allowed = request.text("is_allowed");
        if (!allowed.equals("0") && !allowed.equals("1")) {
            return Reply.refused("The is allowed field must be 0 or 1.");
        }
        account.notificationsAllowed = Integer.parseInt(allowed);

        JsonObject report = new JsonObject();
        report.addProperty("account_id", account.id);
        report.addProperty("user_log_id", request.longParam("user_log_id", session.userLogId));
        report.addProperty("is_allowed", account.notificationsAllowed);
        report.addProperty("reported_at", state.now());
        state.notificationStatusReports.add(report);

        JsonObject data = new JsonObject();
        data.addProperty("is_allowed", account.notificationsAllowed);
        return Reply.ok("Notification status updated.", data);
    }

    /**
     * The user object of the login reply (the app's newmodelsdata.login.User), built from the
     * stored account; token and user_log_id come from the login session (left out without one),
     * profile is the one chosen last (left out before one is chosen).
     */
    public JsonObject userJson(Account account, LoginSession session) {
        Area area = state.area(account.areaId);
        Area.Compound compound = area == null ? null : area.compound(account.compoundId);

        JsonObject user = new JsonObject();
        if (session != null) {
            user.addProperty("token", session.token);
            user.addProperty("user_log_id", session.userLogId);
        }
        user.addProperty("id", account.id);
        user.addProperty("firstname", account.firstName);
        user.addProperty("lastname", account.lastName);
        user.addProperty("arabicname", account.arabicName);
        user.addProperty("email", account.email);
        user.addProperty("mobile", account.mobile);
        user.addProperty("MobileIsVerified", account.mobileVerified ? 1 : 0);
        user.addProperty("language", account.language);
        user.addProperty("gender", account.gender);
        user.addProperty("addressid", account.addressId);
        user.addProperty("area", String.valueOf(account.areaId));
        user.addProperty("compound", account.compound);
        if (account.compoundId != null) {
            user.addProperty("compound_id", account.compoundId);
        }
        if (area != null) {
            user.add("registered_area", GSON.toJsonTree(area));
        }
        if (compound != null) {
            user.add("registered_compound", GSON.toJsonTree(compound));
        }
        user.addProperty("is_area_covered", area != null ? 1 : 0);
        user.addProperty("is_covered", compound != null ? 1 : 0);
        user.addProperty("allowance", account.allowance);
        user.addProperty("blockpayment", account.blockPayment);
        user.addProperty("call_rating", state.pendingRating(state.callRatings, account) != null);
        user.addProperty("is_rateable", state.pendingRating(state.orderRatings, account) != null);
        user.addProperty("is_appointment_reserved", state.hasReservation(account));
        user.addProperty("newlySubscribed", false);
        user.addProperty("unreadNotificationCount", state.unreadNotificationCount(account));
        user.addProperty("orderscount", 0);
        user.addProperty("hold", 0);
        user.addProperty("referralCode", account.referralCode);
        user.addProperty("registration_source", account.registrationSource);
        user.addProperty("createdon", account.createdOn);
        user.addProperty("version", state.appVersion);
        JsonObject forceToUpdate = new JsonObject();
        forceToUpdate.addProperty("current_version", state.appVersion);
        user.add("forceToUpdate", forceToUpdate);
        if (state.orderMotivation != null) {
            user.add("orderMotivation", state.orderMotivation.deepCopy());
        }
        Profile profile = ProfileEndpoints.selectedProfile(account);
        if (profile != null) {
            user.add("profile", GSON.toJsonTree(profile));
        }
        return user;
    }
}
