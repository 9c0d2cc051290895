package backend;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;

/**
 * A promo code as seed.json holds it and the app's PromoCodeDTO reads it: amount EGP off the
 * membership bundle bundle_id (any bundle when null), valid from start_date to end_date
 * (yyyy-MM-dd, both included) for at most capacity accounts.
 */
public class PromoCode {

    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
    @SerializedName("amount")
    public int amount;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    /** text, as the app's model has it */
    @SerializedName("capacity")
    public String capacity;
    @SerializedName("type_id")
    public Long typeId;
    @SerializedName("bundle_id")
    public Long bundleId;
    @SerializedName("success_message")
    public String successMessage;
    @SerializedName("apply_success_message")
    public String applySuccessMessage;
    @SerializedName("agent_message")
    public String agentMessage;

    public boolean isRunning(LocalDate today) {
        return !today.isBefore(LocalDate.parse(startDate)) && !today.isAfter(LocalDate.parse(endDate));
    }

    public boolean appliesTo(Plan plan) {
        return bundleId == null || bundleId == plan.id;
    }
}
