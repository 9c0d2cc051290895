/*
 * Gson target for the show-category reply; data is null when its key is absent, so check status
 * and data before reading the level or the ids.
 */
package hussein.apps.talabaty.ModelApi.homeshop;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of showCategory: {status, message, data}.
 */
public class ShowCategoryResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ShowCategoryDataResponse data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ShowCategoryDataResponse getData() {
        return data;
    }
}
