/*
 * Represents one entry in the user's subscription history as Gson builds it from JSON. It holds
 * start, end and payment dates kept as strings, a masked card number, a current flag and the
 * PlanItem.
 */
package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

public class UserSubscriptionDTO {

    @SerializedName("end_date")
    private String endDate;
    @SerializedName("payment_date")
    private String paymentDate;
    /**
     * Unlike the other snake_case keys, this one is matched by the exact key MaskedCardNumber, so
     * its case must match the server's JSON.
     */
    @SerializedName("MaskedCardNumber")
    private String maskedCardNumber;
    /**
     * This is a primitive, so an entry without is_current reads as false.
     */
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

    public void setPaymentDate(String paymentDate){
        this.paymentDate=paymentDate;
    }

    public String getPaymentDate(){
        return paymentDate;
    }

    public void setMaskedCardNumber(String maskedCardNumber){
        this.maskedCardNumber=maskedCardNumber;
    }

    public String getMaskedCardNumber(){
        return maskedCardNumber;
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


}
