/*
 * Shows the signed-in user's favourite products grouped by category and lets the user open a
 * product, ask to be notified about an unavailable one, or remove favourites. onCreateView binds
 * the views, then either shows a contact-us panel or queues a Volley request whose JSON Gson
 * parses into categoriesList. SearchCategoriesAdapter displays that list and calls back into this
 * fragment for clicks and removals. A ViewFlipper switches panels: child 3 while loading, 0 with
 * results, 1 when empty, 2 on network error, and 4 when the session has neither a profile nor an
 * address. EventBus messages refresh the list or start the adapter's fast order, but only while
 * the fragment is started.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Adapter.SearchCategoriesAdapter;
import hussein.apps.talabaty.Fragments.Shop.ProductsByCategoryResponse;
import hussein.apps.talabaty.Fragments.Shop.ProductsResponse;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteFragment extends Fragment implements SearchCategoriesAdapter.ClickListener, HomeShopProductAdapter.ClickListener, HomeShopProductAdapter.ClickListenerFav {

    private static final String TAG = "FavoriteFragment";
    View view;
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btnContactUs)
    TextView btnContactUs;
    /**
     * The one list handed to the adapter. Each fetch clears and refills it in place, and
     * onItemRemove removes entries from it, so the adapter's data changes without a new reference.
     */
    ArrayList<ProductsResponse> categoriesList = new ArrayList<>();
    /**
     * Most recent parsed favourites response; it is reassigned on every successful fetch.
     */
    ProductsByCategoryResponse favoriteResponse;
    @BindView(R.id.rvFavorites)
    RecyclerView rvFavorites;
    /**
     * Null until the first successful fetch made while an activity is attached, which is why every
     * caller checks it first.
     */
    private SearchCategoriesAdapter searchCategoriesAdapter;

    public FavoriteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // When the fragment is not attached, the view is returned unbound and every @BindView
        // field stays null.
        if (getActivity() != null && isAdded()) {
            initializeViews(view);

        }
        return view;
    }

    private void initializeViews(View view) {
        ButterKnife.bind(this, view);
        // The contact-us panel appears only when both ids are zero. With profileId 0 and addressId
        // 5, the fetch still runs and sends profile-id "0".
        if (GaldaLorApp.getInstance().getSession().getProfileId() == 0 && GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            mViewFlipper.setDisplayedChild(4);
            btnContactUs.setOnClickListener(clicked -> {
                Navigation.findNavController(view).navigate(R.id.action_global_contactUsFragment);
            });

        } else {
            setAdapter();
            // Starts the shared singleton's tomorrow-orders request before the favourites request
            // is queued.
            FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
            getFavoriteList();

        }

    }

    private void setAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvFavorites.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that its own size does not change when the adapter's contents
        // change.
        rvFavorites.setHasFixedSize(true);

    }

    public void getFavoriteList() {
        // Shows the loading panel first. The same path runs again from the try-again button on the
        // error panel.
        mViewFlipper.setDisplayedChild(3);
        String url = URls.BASE_URL + URls.USER_FAVORITES_PRODUCTS;
        Log.w("url", url);
        CustomStringRequest mStringRequest = new CustomStringRequest(Request.Method.GET, url, response -> {
            // Panel 0 is set before parsing so that getProductsListAndCallTowmorrowOrders can
            // switch to panel 1 when the list is empty.
            mViewFlipper.setDisplayedChild(0);
            Log.w("response", response);
            onGetFavoritesSuccess(response);

        }, error -> {
            // The error panel holds tryAgainButton. errorMessageStringResource chooses each text
            // between its network-error and server-error string for this VolleyError.
            mViewFlipper.setDisplayedChild(2);
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));

        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The key uses a hyphen, while callNotifyMe sends underscore keys.
                params.put("profile-id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(mStringRequest);
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        getFavoriteList();
    }

    private void onGetFavoritesSuccess(String response) {
        if (response != null) {
            Gson mGson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            // Fields marked final, transient or static are skipped when the JSON is mapped.
            // serializeNulls affects only writing JSON, not this read.
            favoriteResponse = mGson.fromJson(response, ProductsByCategoryResponse.class);
            // A false status only shows a toast. The flipper stays on panel 0 and keeps whatever
            // adapter was set before.
            if (favoriteResponse.isStatus()) {
                getProductsListAndCallTowmorrowOrders(favoriteResponse);
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void getProductsListAndCallTowmorrowOrders(ProductsByCategoryResponse body) {
        // An empty result shows panel 1, but the adapter is still built over the empty list, so
        // later events find an adapter that is not null.
        if (body.getCategories().size() == 0) {
            mViewFlipper.setDisplayedChild(1);
        }
        categoriesList.clear();
        categoriesList.addAll(body.getCategories());
        if (getActivity() != null) {
            // The fragment is passed as two listeners in the constructor and is then set again as
            // the favourite and item click listener.
            searchCategoriesAdapter = new SearchCategoriesAdapter(getActivity(), this, this, categoriesList, true);
            rvFavorites.setAdapter(searchCategoriesAdapter);
            searchCategoriesAdapter.setOnItemClickListenerFav(this);
            searchCategoriesAdapter.setOnItemClickListener(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the host activity is a HomeActivity; it marks this screen as
        // "favourites" each time it resumes.
        if (getActivity() != null)
            ((HomeActivity) getActivity()).currentView = "favourites";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the fragment triggers the adapter's fast order, the same call a flagged
        // CHANGE_TAB event makes.
        if (searchCategoriesAdapter != null)
            searchCategoriesAdapter.callFastOrder();
    }

    /**
     * Asks the user to confirm before posting a notify-me request. The title is hidden, cancel
     * does nothing, and tapping outside dismisses the dialog.
     */
    private void showNotifyMeDialog(String message, final long productId) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true)
                .configureTitleView(view -> view.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me), view -> {
                    callNotifyMe(productId);
                })
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .show();
    }

    private void callNotifyMe(long id) {
        // The progress bar stays visible for the whole request and is hidden on both success and
        // error.
        progressBar.setVisibility(View.VISIBLE);
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest mStringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressBar.setVisibility(View.GONE);
            Log.w("response", response);
            onCheckNotifySuccess(response);
        }, error -> {
            onCheckNotifyFail(error);
            progressBar.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(id));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                // The source is always "favourites_notifyMe", whether the request comes from the
                // dialog or from onNotifyClick.
                params.put("source", "favourites_notifyMe");
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(mStringRequest);
    }

    private void onCheckNotifySuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Shows the server's "message" text. A non-JSON body or a missing key throws
            // JSONException, which is only printed, so no toast appears.
            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();

    }

    private void openProductDetailsFragment(long product_id, Product product) {
        Fragment productDetailsFragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        // Passes false to getOrderSource, so the tab logger is told the screen has not changed.
        bundle.putString("source", getOrderSource(false));
        bundle.putLong("product_id", product_id);
        bundle.putSerializable("product", product);
        productDetailsFragment.setArguments(bundle);
        Navigation.findNavController(view).navigate(R.id.action_global_productDetailsFragment, bundle);

        // The selection is logged after the navigation call, with the "favourites" tab and the
        // "product_list" view.
        saveUserLog(product_id);
    }

    private void saveUserLog(long product_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "favourites");
            jsonObject.put("current_view", "product_list");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "select_product");
            jsonObject.put("product_id", product_id);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The action string comes from the caller; the only caller shown passes
     * "removeFromFavourites". The tab and view labels differ from those used in saveUserLog.
     */
    private void saveUnFavUserLg(String removeAction) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("current_tab", "tab_favorite");
            jsonObject.put("current_view", "favourites");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", removeAction);

            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent mMessageEvent) {
        // Both checks run independently, so an event can only match one of them because it has a
        // single type.
        if (mMessageEvent.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {
            if (searchCategoriesAdapter != null) {
                searchCategoriesAdapter.notifyDataSetChanged();
            }
        }
        if (mMessageEvent.getEventType().equals(MessageEvent.CHANGE_TAB)) {

            // The flag is reset before the fast order is called, so each time the flag is set it
            // causes at most one call.
            if (GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
                if (searchCategoriesAdapter != null)
                    searchCategoriesAdapter.callFastOrder();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the started
        // lifecycle.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onItemClick(int position, View view, int type) {

    }

    @Override
    public void onSeeAllClick(Category category) {

    }

    @Override
    public void onItemClick(Product product) {
        // The notify dialog appears only when both flags equal 1. With halfhidden 1 and hold 0,
        // the product details screen opens instead.
        if (product.getHalfhidden() == 1 && product.getHold() == 1)
            showNotifyMeDialog(getString(R.string.unavailable_product_notify), product.getId());
        else
            openProductDetailsFragment(product.getId(), product);
    }

    @Override
    public void onNotifyClick(Product product) {
        // Unlike onItemClick, this posts the notify-me request at once without a confirmation
        // dialog.
        callNotifyMe(product.getId());
    }

    @Override
    public void openFastCharge(String from) {
        openFastChargeDialog(from);
    }

    void openFastChargeDialog(String source) {
        FastChargeDialog dialog = new FastChargeDialog();
        dialog.show(getParentFragmentManager(), "app_tutorial_dialog");

    }

    @Override
    public void onItemRemove(long item, Integer positionAdapter) {
        if (searchCategoriesAdapter != null) {
            if (categoriesList.size() > 0)
                if (categoriesList.get(positionAdapter).getProducts().size() == 0) {
                    int pos = categoriesList.get(positionAdapter).getAdapterPos();
                    categoriesList.remove(pos);
                    searchCategoriesAdapter.notifyItemRemoved(pos);

                }
            searchCategoriesAdapter.notifyDataSetChanged();

            if (categoriesList.size() == 0) {
                mViewFlipper.setDisplayedChild(1);
            }

        }
        saveUnFavUserLg("removeFromFavourites");
    }

    private String getOrderSource(boolean screenChanged) {
        // Reports the "favorites" tab with an empty second argument; the flag says whether the
        // screen changed.
        return LoggerOrderSource.getInstance().currentTab("favorites", "", screenChanged);
    }

}
