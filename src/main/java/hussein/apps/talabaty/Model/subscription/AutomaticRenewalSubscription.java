/*
 * Holds the automatic-renewal block of a subscription response. Gson fills it from the JSON keys
 * named in each @SerializedName, and callers read and change it through plain getters and setters.
 */
package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

public class AutomaticRenewalSubscription{

    @SerializedName("renewal_date")
    private String renewalDate;
    @SerializedName("plan")
    private PlanItem planItem;
    /**
     * This is a primitive int, so a response without this key leaves it at 0 rather than null.
     */
    @SerializedName("fail_renew_trial_count")
    private int failRenewTrialCount;

    public void setRenewalDate(String renewalDate){
        this.renewalDate=renewalDate;
    }

    public String getRenewalDate(){
        return renewalDate;
    }

    public void setPlan(PlanItem planItem){
        this.planItem =planItem;
    }

    public PlanItem getPlan(){
        return planItem;
    }

    public void setFailRenewTrialCount(int failRenewTrialCount){
        this.failRenewTrialCount=failRenewTrialCount;
    }

    public int getFailRenewTrialCount(){
        return failRenewTrialCount;
    }

    /**
     * Prints the JSON key names rather than the field names, and nests the plan through
     * PlanItem.toString.
     */
    @Override
    public String toString(){
        return
                "AutomaticRenewal{" +
                        "renewal_date = '" + renewalDate + '\'' +
                        ",plan = '" + planItem + '\'' +
                        ",fail_renew_trial_count = '" + failRenewTrialCount + '\'' +
                        "}";
    }


}
