/*
 * Holds one parsed transaction record from a JSON response, built by Gson, which binds each
 * property to the snake_case key named in its @SerializedName annotation. Every property is
 * nullable, so a key missing from the JSON leaves that property null, and callers must null-check
 * before use. Nested objects are read into their own model types: Order, SourceData,
 * PaymentKeyClaims, FailureReason, RechargedData and FriendlyStatusItem.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property is safe, but editing an annotation string breaks the mapping, as with
 * the "data" key bound to rechargeData. Amounts are whole cents in Int fields (amountCents 1050 is
 * 10.50), and a JSON value outside Int range makes Gson throw during parsing. Properties typed
 * Any? take Gson's untyped results: JSON objects become maps and numbers become Double. Data-class
 * equality compares all these properties.
 */
data class ConfirmationData(
    @SerializedName("api_source")
    val apiSource: String?,
    @SerializedName("transaction_processed_callback_responses")
    val transactionProcessedCallbackResponses: List<Any?>?,
    @SerializedName("integration_id")
    val integrationId: Int?,
    @SerializedName("amount_cents")
    val amountCents: Int?,
    @SerializedName("friendly_status")
    val friendlyStatus: List<FriendlyStatusItem>?,
    @SerializedName("merchant_staff_tag")
    val merchantStaffTag: Any?,
    @SerializedName("pending")
    val pending: Boolean?,
    @SerializedName("discount_details")
    val discountDetails: List<Any?>?,
    @SerializedName("is_hidden")
    val isHidden: Boolean?,
    @SerializedName("is_auth")
    val isAuth: Boolean?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("is_3d_secure")
    val is3dSecure: Boolean?,
    @SerializedName("is_standalone_payment")
    val isStandalonePayment: Boolean?,
    @SerializedName("is_void")
    val isVoid: Boolean?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("captured_amount")
    val capturedAmount: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_refund")
    val isRefund: Boolean?,
    @SerializedName("terminal_id")
    val terminalId: Int?,
    @SerializedName("order")
    val order: Order?,
    @SerializedName("owner")
    val owner: Int?,
    @SerializedName("source_data")
    val sourceData: SourceData?,
    @SerializedName("error_occured")
    val errorOccured: Boolean?,
    @SerializedName("bill_balanced")
    val billBalanced: Boolean?,
    @SerializedName("parent_transaction")
    val parentTransaction: Any?,
    @SerializedName("payment_key_claims")
    val paymentKeyClaims: PaymentKeyClaims?,
    @SerializedName("is_settled")
    val isSettled: Boolean?,
    @SerializedName("is_bill")
    val isBill: Boolean?,
    @SerializedName("has_parent_transaction")
    val hasParentTransaction: Boolean?,
    @SerializedName("is_captured")
    val isCaptured: Boolean?,
    @SerializedName("failure_reason")
    val failureReason: FailureReason?,
    @SerializedName("is_capture")
    val isCapture: Boolean?,
    @SerializedName("merchant_commission")
    val merchantCommission: Int?,
    @SerializedName("other_endpoint_reference")
    val otherEndpointReference: Any?,
    @SerializedName("is_refunded")
    val isRefunded: Boolean?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("profile_id")
    val profileId: Int?,
    @SerializedName("installment")
    val installment: Any?,
    @SerializedName("is_live")
    val isLive: Boolean?,
    @SerializedName("is_voided")
    val isVoided: Boolean?,
    @SerializedName("source_id")
    val sourceId: Int?,
    @SerializedName("data")
    val rechargeData: RechargedData?,
    @SerializedName("refunded_amount_cents")
    val refundedAmountCents: Int?
)
