/*
 * Maps one area from JSON: its id, its English and Arabic names and its compounds. getName picks
 * which name to show from the language stored in the app session.
 */
package hussein.apps.talabaty.Model.area;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;

import java.util.List;

public class AreaItem {

    @SerializedName("arabic_name")
	private String arabicName;

	@SerializedName("compounds")
	private List<CompoundItem> compounds;

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public String getArabicName(){
		return arabicName;
	}

	public void setArabicName(String arabicName){
		this.arabicName = arabicName;
	}

	/**
	 * Reads the session language on every call. "ar" gives arabicName, while "en" or any other
	 * value gives the English name. Switching language therefore needs no re-parse; getEnName
	 * always returns the English name.
	 */
	public String getName() {
		String areaName = this.name;
		if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
			 areaName = this.name ;
		}else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
			areaName = this.arabicName;
		}
		return areaName;
	}

	public String getEnName() {
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public List<CompoundItem> getCompounds(){
		return compounds;
	}

	public void setCompounds(List<CompoundItem> compounds){
		this.compounds = compounds;
	}

	public int getId(){
		return id;
	}

	public void setId(int id){
		this.id = id;
	}

	@Override
 	public String toString(){
		return 
			"AreaItem{" + 
			"name = '" + name + '\'' + 
			",compounds = '" + compounds + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
