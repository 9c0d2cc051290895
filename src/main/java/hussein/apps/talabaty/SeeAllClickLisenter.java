package hussein.apps.talabaty;

import hussein.apps.talabaty.Realm.Category;

/**
 * Tap on "see all" of an explore section; the section's category is passed.
 */
public interface SeeAllClickLisenter {
    /**
     * Called on each tap with the category of the section whose header was tapped.
     */
    void onItemClick(Category category);
}
