/*
 * Base fragment for the shop tab, with a cached root view and static helpers for logging user
 * actions. getPersistentView inflates a layout once per fragment instance and then keeps returning
 * that view. The class's own onCreateView ignores that cache and inflates fragment_shop on every
 * call. saveUserLog reads the app-wide FRAGMENT_NAME, turns it into a view label through
 * getLastFragmentFromShop, and sends a click_on_search record to Logger.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    /**
     * Held for the lifetime of the fragment instance, not of its view, so a recreated view reuses
     * the same hierarchy.
     */
    private View rootView = null;

    protected Boolean hasInitializedRootView = false;

    /**
     * Inflates the view hierarchy once and returns the cached view on later calls.
     */
    protected View getPersistentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutResId) {

        // Only the first call inflates; on later calls the layoutResId and container arguments
        // have no effect.
        if (rootView == null) {
            rootView = inflater.inflate(layoutResId, container, false);
        }

        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_shop, container, false);

        setHasOptionsMenu(true);
        return root;
    }
    public static void saveUserLog() {
        // The label depends on whichever fragment name was last stored in the application object,
        // not on this fragment.
        String currentView = getLastFragmentFromShop(GaldaLorApp.getInstance().FRAGMENT_NAME);
        JSONObject actionObj = new JSONObject();
        try {
            actionObj.put("current_tab","shop");
            actionObj.put("current_view",currentView);
            actionObj.put("timestamp", Utils.getCurrentTimeStamp());
            actionObj.put("action","click_on_search");
            Logger.getInstance().addUserLog(actionObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static String getLastFragmentFromShop(String lastFragment){
        // For example, "ProductsFragment" gives "product_list", while the three category fragment
        // names and any other string fall through to this default, "category_list". A null name
        // throws NullPointerException, since Java switches on strings call hashCode.
        String currentView = "category_list";
        switch (lastFragment){
            case "ProductsFragment":
                currentView ="product_list";
                break;
            case "MainCategoryFragment":
            case "SubCategoryFragment":
            case "SubSubCategoryFragment":
            default:
                break;
        }
        return  currentView;
    }
}
