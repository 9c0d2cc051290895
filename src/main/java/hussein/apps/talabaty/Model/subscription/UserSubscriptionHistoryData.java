/*
 * Holds one page of subscription history: the entries under items, plus the paging fields
 * next_page_url and per_page, all mapped by Gson.
 */
package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSubscriptionHistoryData {
    @SerializedName("items")
    private List<UserSubscriptionDTO> userSubscriptions;
    @SerializedName("next_page_url")
    private String nextPageUrl;
    /**
     * Kept as a String, so a caller that needs the page size as a number must parse it itself.
     */
    @SerializedName("per_page")
    private String perPage;

    public void setUserSubscriptions(List<UserSubscriptionDTO> userSubscriptions){
        this.userSubscriptions =userSubscriptions;
    }
    public List<UserSubscriptionDTO> getUserSubscriptions(){
        return userSubscriptions;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public String getPerPage() {
        return perPage;
    }

    public void setPerPage(String perPage) {
        this.perPage = perPage;
    }
}
