/*
 * Carries the refer-a-friend data read by Gson. It holds the referral code, an image value, the
 * benefit texts for the user and the partner, and a sharing message, each as a string with a
 * getter and setter.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

public class ReferFriendDTO {

    @SerializedName("code")
    private String code;

   @SerializedName("image")
    private String image;

   @SerializedName("user_benefit")
    private String user_benefit;


   @SerializedName("partner_benefit")
    private String partner_benefit;


   /**
    * The JSON key is sharing_message while the field is camelCase, so only the annotation links
    * them. toString prints it under the JSON key name.
    */
   @SerializedName("sharing_message")
    private String sharingMessage;

    /**
     * Quotes every value, so a missing field prints as 'null'.
     */
    @Override
    public String toString() {
        return "ReferFriendDTO{" +
                "code='" + code + '\'' +
                ", image='" + image + '\'' +
                ", user_benefit='" + user_benefit + '\'' +
                ", partner_benefit='" + partner_benefit + '\'' +
                ", sharing_message='" + sharingMessage + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUser_benefit() {
        return user_benefit;
    }

    public void setUser_benefit(String user_benefit) {
        this.user_benefit = user_benefit;
    }

    public String getPartner_benefit() {
        return partner_benefit;
    }

    public void setPartner_benefit(String partner_benefit) {
        this.partner_benefit = partner_benefit;
    }

    public String getSharingMessage() {
        return sharingMessage;
    }

    public void setSharingMessage(String sharingMessage) {
        this.sharingMessage = sharingMessage;
    }
}
