/*
 * Wraps the services payload found under the JSON "data" key, which is null when absent.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class PaymentServicesListResponse(

	@SerializedName("data")
	val data: PaymentServicesResponse?
)
