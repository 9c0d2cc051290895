/*
 * Gson model for an id and title, both null when absent from the JSON.
 */
package hussein.apps.talabaty.Model.trending

import com.google.gson.annotations.SerializedName

data class TrendingKeys(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("title")
	var title: String? = null,
)
