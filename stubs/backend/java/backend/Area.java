package backend;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A covered area and its compounds, in the shape getCoveredAreas and the user's registered_area
 * use ({id, name, arabic_name, compounds[{id, compound, english_name}]}).
 */
public class Area {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("arabic_name")
    public String arabicName;
    @SerializedName("compounds")
    public List<Compound> compounds = new ArrayList<>();

    public Compound compound(Integer compoundId) {
        if (compoundId == null) {
            return null;
        }
        for (Compound compound : compounds) {
            if (compound.id == compoundId) {
                return compound;
            }
        }
        return null;
    }

    /**
     * The compound whose Arabic ("compound") or English name is the given text, or null.
     */
    public Compound compoundNamed(String text) {
        for (Compound compound : compounds) {
            if (text.equalsIgnoreCase(compound.compound) || text.equalsIgnoreCase(compound.englishName)) {
                return compound;
            }
        }
        return null;
    }

    public static class Compound {
        @SerializedName("id")
        public int id;
        /** The compound's name as the app's "compound" key has it (Arabic). */
        @SerializedName("compound")
        public String compound;
        @SerializedName("english_name")
        public String englishName;
    }
}
