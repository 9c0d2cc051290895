/*
 * Banner data: an image, the category id it links to, and an item type, all nullable.
 */
package hussein.apps.talabaty.gpay.data.model

data class PaymentBanner(
    val image: String?,
    val categoryId: Long?,
    val typeItem: String?
)
