/*
 * Maps an order JSON object into a Kotlin value through Gson, with each property bound to its
 * snake_case key by @SerializedName. Every property is nullable, so a key missing from the JSON
 * leaves null instead of failing. Nested shipping, merchant and data objects parse into their own
 * classes.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Money fields are plain Int values taken as they arrive, with no scaling or currency conversion
 * here. Properties typed Any?, and each element of items, get Gson's untyped mapping: a JSON
 * object becomes a map, an array becomes a list, and any number becomes a Double.
 */
data class Order(
    @SerializedName("api_source")
    val apiSource: String?,
    @SerializedName("amount_cents")
    val amountCents: Int?,
    @SerializedName("merchant_staff_tag")
    val merchantStaffTag: Any?,
    @SerializedName("shipping_data")
    val shippingData: ShippingData?,
    @SerializedName("commission_fees")
    val commissionFees: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("is_payment_locked")
    val isPaymentLocked: Boolean?,
    @SerializedName("is_cancel")
    val isCancel: Boolean?,
    @SerializedName("collector")
    val collector: Any?,
    @SerializedName("paid_amount_cents")
    val paidAmountCents: Int?,
    @SerializedName("order_url")
    val orderUrl: String?,
    @SerializedName("is_return")
    val isReturn: Boolean?,
    @SerializedName("delivery_fees_cents")
    val deliveryFeesCents: Int?,
    @SerializedName("data")
    val orderData: OrderData?,
    @SerializedName("is_canceled")
    val isCanceled: Boolean?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("is_returned")
    val isReturned: Boolean?,
    @SerializedName("merchant_order_id")
    val merchantOrderId: String?,
    @SerializedName("notify_user_with_email")
    val notifyUserWithEmail: Boolean?,
    @SerializedName("wallet_notification")
    val walletNotification: Any?,
    @SerializedName("delivery_needed")
    val deliveryNeeded: Boolean?,
    @SerializedName("merchant")
    val merchant: Merchant?,
    @SerializedName("delivery_vat_cents")
    val deliveryVatCents: Int?,
    @SerializedName("items")
    val items: List<Any?>?
)
