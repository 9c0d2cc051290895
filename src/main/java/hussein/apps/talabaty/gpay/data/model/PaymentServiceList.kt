/*
 * Groups the services status, banners and payment categories in one container; every part may be
 * null.
 */
package hussein.apps.talabaty.gpay.data.model

data class PaymentServiceList(
    val servicesStatus: ServicesStatus?,
    val paymentBanners: List<PaymentBanner>?,
    val paymentCategorys: List<PaymentCategory>?
)
