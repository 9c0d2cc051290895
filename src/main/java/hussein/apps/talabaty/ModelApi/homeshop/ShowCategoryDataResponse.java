package hussein.apps.talabaty.ModelApi.homeshop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Category;

import java.util.List;

/**
 * Where a category opened from a notification or banner sits: the level of the screen to open
 * ("first", "second", ...), the categories of that screen, the one to select and, one level
 * deeper, the child to select.
 */
public class ShowCategoryDataResponse {
    /**
     * Kept as the raw string, so it is matched by text and not by number.
     */
    @SerializedName("level")
    private String level;
    @SerializedName("categories")
    private List<Category> categories;
    /**
     * A missing id reads as 0, since Gson leaves a missing long at its default. A missing key and
     * an id sent as 0 look the same here.
     */
    @SerializedName("selected_id")
    private long selectedId;
    @SerializedName("next_selected_id")
    private long nextSelectedId;

    public String getLevel() {
        return level;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public long getSelected_id() {
        return selectedId;
    }

    public long getNext_selected_id() {
        return nextSelectedId;
    }
}
