/*
 * Describes the active subscription as Gson maps it from JSON: start and end dates kept as raw
 * strings, two status flags and the PlanItem. Its only behaviour is field access plus a toString
 * for logging.
 */
package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

public class CurrentSubscription {

    /**
     * Dates stay as the strings the server sent. No parsing or format check happens here, so
     * callers must parse them themselves.
     */
    @SerializedName("end_date")
    private String endDate;
    /**
     * Both flags are primitives, so a missing key reads as false.
     */
    @SerializedName("is_expired")
    private boolean isExpired;
    @SerializedName("is_current")
    private boolean isCurrent;
    @SerializedName("plan")
    private PlanItem planItem;
    @SerializedName("start_date")
    private String startDate;

    public void setEndDate(String endDate){
        this.endDate=endDate;
    }

    public String getEndDate(){
        return endDate;
    }

    public void setIsExpired(boolean isExpired){
        this.isExpired=isExpired;
    }

    public boolean isIsExpired(){
        return isExpired;
    }

    public void setIsCurrent(boolean isCurrent){
        this.isCurrent=isCurrent;
    }

    public boolean isIsCurrent(){
        return isCurrent;
    }

    public void setPlan(PlanItem planItem){
        this.planItem =planItem;
    }

    public PlanItem getPlan(){
        return planItem;
    }

    public void setStartDate(String startDate){
        this.startDate=startDate;
    }

    public String getStartDate(){
        return startDate;
    }

    @Override
    public String toString(){
        return
                "Current{" +
                        "end_date = '" + endDate + '\'' +
                        ",is_expired = '" + isExpired + '\'' +
                        ",is_current = '" + isCurrent + '\'' +
                        ",plan = '" + planItem + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        "}";
    }
}
