/*
 * Receives one JSON object whose snake_case keys are mapped onto camelCase properties through
 * SerializedName. The properties cover amounts, fees, identifiers, bill lists and a success flag.
 * Gson fills the nested objects in the same pass: BillResponse for each entry in bills,
 * AmountRangeResponse for amount_range, and CustomerInformationResponse for customer_information.
 * Nearly every property is nullable, so callers must handle absent keys; only serviceAmount and
 * serviceFee are declared non-null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? receive whatever Gson's default object parsing yields for that key, such
 * as a map, a list, a number, a string or a boolean.
 */
data class Data(
    @SerializedName("is_bill_list")

    val isBillList: Boolean?,
    @SerializedName("partial_payment")

    val partialPayment: Any?,
    @SerializedName("original_total_amount")

    val originalTotalAmount: Double?,
    @SerializedName("loan_response")

    val loanResponse: Any?,
    @SerializedName("caf_fee_cents")

    val cafFeeCents: Int?,
    @SerializedName("service_amount")

    val serviceAmount: Double,
    @SerializedName("selected_bill_list")

    val selectedBillList: List<String>?,
    @SerializedName("klass")

    val klass: String?,
    @SerializedName("service_id")

    val serviceId: String?,
    @SerializedName("total_fee")

    val totalFee: Int?,
    @SerializedName("service_code")

    val serviceCode: Int?,
    @SerializedName("bills")

    val bills: List<BillResponse>?,
    @SerializedName("id")

    val id: Int?,
    @SerializedName("gateway_integration_pk")

    val gatewayIntegrationPk: Int?,
    @SerializedName("server_timestamp")

    val serverTimestamp: Any?,
    @SerializedName("service_description")

    val serviceDescription: String?,
    @SerializedName("merchant_order_id")

    val merchantOrderId: String?,
    @SerializedName("amount_range")

    val amountRange: AmountRangeResponse?,
    @SerializedName("min_amount")

    val minAmount: Double?,
    @SerializedName("service_fee")

    val serviceFee: Double,
    @SerializedName("original_fee")

    val originalFee: Double?,
    @SerializedName("total_amount")

    val totalAmount: Double?,
    @SerializedName("customer_information")

    val customerInformation: CustomerInformationResponse?,
    @SerializedName("mobile_number")

    val mobileNumber: String?,
    @SerializedName("request_id")

    val requestId: Any?,
    @SerializedName("order_id")

    val orderId: Int?,
    @SerializedName("succeeded")

    val succeeded: Boolean?
)
