/*
 * Gson model of fast-charge settings: the offered charge amounts, the default amount and the
 * latest CreditCardInfo, all nullable; only latest_card can be reassigned.
 */
package hussein.apps.talabaty.Model.userStatus

import com.google.gson.annotations.SerializedName

import hussein.apps.talabaty.Model.CreditCardInfo

data class FastChargeSettings(
    @SerializedName("charge_amounts")
    val charge_amounts: List<Int>?,

    @SerializedName("default_charge_amount")
    val default_charge_amount: Int?,

    @SerializedName("latest_card")
    var latest_card: CreditCardInfo?
)
