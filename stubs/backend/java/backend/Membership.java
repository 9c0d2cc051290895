package backend;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;

/**
 * A customer's paid membership: the bundle bought and the dates it covers. Only a payment creates
 * one; the seeded customer has none.
 */
public class Membership {

    @SerializedName("plan_id")
    public int planId;
    /** yyyy-MM-dd */
    @SerializedName("start_date")
    public String startDate;
    /** yyyy-MM-dd, the last day covered */
    @SerializedName("end_date")
    public String endDate;
    /** the bundle the next renewal charges; the bundle bought when null */
    @SerializedName("renewal_plan_id")
    public Integer renewalPlanId;
    /** automatic renewals that failed since the last successful one */
    @SerializedName("fail_renew_trial_count")
    public int failRenewTrialCount;

    public boolean isExpired(LocalDate today) {
        return LocalDate.parse(endDate).isBefore(today);
    }
}
