package hussein.apps.talabaty.Model.payment;

import com.google.gson.annotations.SerializedName;

/**
 * An instalment provider of "installment_providers" (the same JSON object as
 * com.galdalor.payment.data.model.InstallmentProvidersItem). The app reads none of its fields on
 * this side.
 */
public class InstallmentProvider {

    /**
     * There are no getters, so these values exist only for the JSON mapping.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;
}
