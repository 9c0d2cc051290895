/*
 * Wraps one untyped value; with no SerializedName, Gson reads the key named any.
 */
package hussein.apps.talabaty.gpay.data.model.responses

data class Extra(
    val any: Any?
)
