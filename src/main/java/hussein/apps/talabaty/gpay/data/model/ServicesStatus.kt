/*
 * Holds a services status as three non-null strings: type, image and description.
 */
package hussein.apps.talabaty.gpay.data.model

data class ServicesStatus(
    val type: String,
    val image: String,
    val description: String
)
