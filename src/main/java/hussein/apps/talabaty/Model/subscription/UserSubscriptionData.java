/*
 * Gathers the user's subscription state from one JSON response: the current subscription, the
 * automatic-renewal settings, the default saved card and a list of next plans. Each nested object
 * is its own Gson-mapped type, so a single parse builds the whole tree. In toString, string
 * concatenation calls each part's toString.
 */
package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.CreditCardInfo;

import java.util.List;

public class UserSubscriptionData {

    /**
     * Any of these references is null when its key is absent from the JSON, so callers need a null
     * check before reaching into them.
     */
    @SerializedName("next")
    private List<PlanItem> next;
    @SerializedName("current")
    private CurrentSubscription currentSubscription;
    @SerializedName("automatic_renewal")
    private AutomaticRenewalSubscription automaticRenewalSubscription;
    /**
     * Typed with CreditCardInfo from the parent model package rather than a type from the
     * subscription package.
     */
    @SerializedName("default_saved_card")
    private CreditCardInfo defaultSavedCard;

    public void setNext(List<PlanItem> next){
        this.next=next;
    }

    public List<PlanItem> getNext(){
        return next;
    }

    public void setCurrent(CurrentSubscription currentSubscription){
        this.currentSubscription =currentSubscription;
    }

    public CurrentSubscription getCurrent(){
        return currentSubscription;
    }

    public void setAutomaticRenewal(AutomaticRenewalSubscription automaticRenewalSubscription){
        this.automaticRenewalSubscription =automaticRenewalSubscription;
    }

    public AutomaticRenewalSubscription getAutomaticRenewal(){
        return automaticRenewalSubscription;
    }

    public void setDefaultSavedCard(CreditCardInfo defaultSavedCard){
        this.defaultSavedCard =defaultSavedCard;
    }

    public CreditCardInfo getDefaultSavedCard(){
        return defaultSavedCard;
    }

    @Override
    public String toString(){
        return
                "Data{" +
                        "next = '" + next + '\'' +
                        ",current = '" + currentSubscription + '\'' +
                        ",automatic_renewal = '" + automaticRenewalSubscription + '\'' +
                        ",default_saved_card = '" + defaultSavedCard + '\'' +
                        "}";
    }
}
