/*
 * Holds the order's data object. Only a JSON key named any is read, and other keys are dropped.
 */
package hussein.apps.talabaty.gpay.data.model.responses

data class OrderData(
    val any: Any?
)
