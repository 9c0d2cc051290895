/*
 * Carries extra fields read from JSON through Gson, with the amount choices kept in two separate
 * lists under the _ar and _en keys.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Both each list and its entries are nullable, so callers must handle a missing list and null
 * items inside it.
 */
data class AdditionalData(
     @SerializedName("amount_choice_ar") val amountChoiceAr: List<PaymentOptionResponse?>?,
     @SerializedName("powered") val powered: String?,
     @SerializedName("hint") val hint: HintResponse?,
     @SerializedName("amount_choice_en") val amountChoiceEn: List<PaymentOptionResponse?>?,
     @SerializedName("ussd") val ussd: String?)
