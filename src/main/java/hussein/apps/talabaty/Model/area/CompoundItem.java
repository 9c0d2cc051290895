package hussein.apps.talabaty.Model.area;

import com.google.gson.annotations.SerializedName;

/**
 * A compound of an area (the same JSON object as CompoundRemote in com.galdalor.remote):
 * compound is the Arabic name, english_name the English one.
 */
public class CompoundItem {

	/**
	 * id has no getter; only the two names are read.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("compound")
	private String compound;

	/**
	 * Null when the reply has no english_name.
	 */
	@SerializedName("english_name")
	private String englishName;

	public String getCompound(){
		return compound;
	}

	public String getEnglishName(){
		return englishName;
	}
}
