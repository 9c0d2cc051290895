package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the service is offered to the user: type "normal" when it is, otherwise a reason such
 * as "out_of_zone" with an image and a text to show.
 */
public class StatusResponse {
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String image;
    @SerializedName("description")
    private String description;

    /**
     * Compare with "normal" using equals, not ==. A null type is not "normal".
     */
    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
