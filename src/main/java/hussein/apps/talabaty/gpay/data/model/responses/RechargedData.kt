/*
 * Holds one JSON response object decoded by Gson, where each property is filled from the JSON key
 * named in its @SerializedName annotation rather than from the Kotlin property name.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON or sent as null leaves that property
 * null, and callers must null-check before use. Properties typed Any?, and the elements of
 * selectedBillList, take Gson's generic form of whatever arrives: a number becomes a Double, an
 * object a map and an array a list. Int and Long properties make parsing fail on a fractional
 * number, for example 12.5 sent as order_id.
 */
data class RechargedData(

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

    @SerializedName("voucher_code")
    val voucherCode: String?,

    @SerializedName("service_amount")
    val serviceAmount: Double?,

    @SerializedName("selected_bill_list")
    val selectedBillList: List<Any?>?,

    @SerializedName("klass")
    val klass: String?,

    @SerializedName("service_id")
    val serviceId: String?,

    @SerializedName("total_fee")
    val totalFee: Double?,

    @SerializedName("service_code")
    val serviceCode: Int?,

    @SerializedName("bills")
    val bills: List<BillResponse>?,

    @SerializedName("bill_reference_name")
    val billReferenceName: String?,

    @SerializedName("bill_reference_name_ar")
    val billReferenceNameAr: String?,

    @SerializedName("gateway_integration_pk")
    val gatewayIntegrationPk: Int?,

    @SerializedName("server_timestamp")
    val serverTimestamp: Any?,

    @SerializedName("service_description")
    val serviceDescription: String?,

    @SerializedName("amount_range")
    val amountRange: Any?,

    @SerializedName("service_name")
    val serviceName: String?,

    @SerializedName("min_amount")
    val minAmount: Double?,

    @SerializedName("service_fee")
    val serviceFee: Double?,

    @SerializedName("bee_transaction_id")
    val beeTransactionId: String?,

    @SerializedName("original_fee")
    val originalFee: Double?,

    @SerializedName("total_amount")
    val totalAmount: Double?,

    @SerializedName("customer_information")
    val customerInformation: CustomerInformationResponse?,

    @SerializedName("biller_reference")
    val billerReference: Long?,

    @SerializedName("mobile_number")
    val mobileNumber: String?,

    @SerializedName("order_id")
    val orderId: Int?,

    @SerializedName("request_id")
    val requestId: Any?,

    @SerializedName("succeeded")
    val succeeded: Boolean?
)
