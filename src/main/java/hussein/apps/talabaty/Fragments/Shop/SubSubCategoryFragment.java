/*
 * Lists the child categories of one category. initializeViews reads the id and flags from the
 * arguments, and getCategoriesById posts the id through Volley. onLoadingCategories parses a reply
 * whose status is true with Gson, and setData then fills the adapter or shows the empty image.
 * Tapping a row opens ProductsFragment and logs the choice, while the toolbar arrow and the back
 * key return to SubCategoryFragment for MAIN_CATEGORY_ID. State is shared through fields on
 * GaldaLorApp and through the static preventCallingApiTwice flag, which onCreate sets and
 * backButtonClick clears.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import hussein.apps.talabaty.Adapter.shop.SubSubCategoryAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.ModelApi.CategoriesResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Utils.DividerItemDecorator;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SubSubCategoryFragment extends BaseFragment implements SubSubCategoryAdapter.ClickListener {
    /**
     * -1 means no category was given, and then no request is sent.
     */
    private long category_id;
    private RecyclerView recyclerView;
    /**
     * True when the arguments hold a "source" key. isParentFromAds instead comes from the
     * "isFromAds" boolean.
     */
    private boolean isFromAds;
    private CategoriesResponse categoriesResponse;
    @BindView(R.id.EmptyProductsImageView)
    ImageView EmptyProductsImageView;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;
    private boolean isParentFromAds;
    Toolbar toolbar;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Static, so it is shared by every instance of this fragment. While it is false, onViewCreated
     * skips binding and loading.
     */
    static boolean preventCallingApiTwice = true;

    private String orderDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance turns loading back on, even after backButtonClick cleared the flag.
        preventCallingApiTwice = true;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // to change toolbar title
        toolbar = getActivity().findViewById(R.id.toolbar);
        Utils.renameToolbarTitle(toolbar, getActivity().getResources().getString(R.string.shop_title));

        ((HomeActivity) getActivity()).currentView = "category_list";

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If an instance rebuilds its view without a new onCreate after backButtonClick, it gets
        // no bound views and no request.
        if (preventCallingApiTwice)
            initializeViews(view);
    }

    private void initializeViews(View view) {
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        recyclerView = view.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Throws if the fragment is no longer attached to an activity.
        recyclerView.addItemDecoration(new DividerItemDecorator(Objects.requireNonNull(getActivity()), 1));

        Bundle bundle = getArguments();
        if (bundle != null) {

            category_id = bundle.getLong("category_id", -1);
            isParentFromAds = bundle.getBoolean("isFromAds", false);
            // Only the key's presence counts, not its value.
            isFromAds=bundle.containsKey("source");

            if (!GaldaLorApp.getInstance().CLEARBACKSTACK) {
                ((GaldaLorApp) getActivity().getApplication()).CATEGORY_ID = category_id;
            }

            if (bundle.containsKey("order_date")) {
                orderDate = bundle.getString("order_date");
            }


            if (isParentFromAds) {
                ((GaldaLorApp) Objects.requireNonNull(getActivity()).getApplication()).FRAGMENT_NAME = "";
            }

            // Outside notification launches, ads or an unset main category (-1) clear
            // FRAGMENT_NAME and leave the toolbar arrow unchanged. Otherwise the arrow goes back
            // to SubCategoryFragment.
            if (!NotificationUtils.isFromNotification) {
                if (isFromAds || ((GaldaLorApp) getActivity().getApplication()).MAIN_CATEGORY_ID == -1)
                    ((GaldaLorApp) getActivity().getApplication()).FRAGMENT_NAME = "";
                else {
                    toolbar.setNavigationOnClickListener(view1 -> backButtonClick());
                }
            }

            if (category_id != -1) {
                getCategoriesById(category_id);
            }
        }
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        if (category_id != -1)
            getCategoriesById(category_id);
    }

    /**
     * The reply listener hides the error and progress views before parsing. The error listener
     * shows the error layout, which holds the try-again button.
     */
    private void getCategoriesById(long category_id) {
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CATEGORIES,
                response -> {
                    internetConnectionErrorLayout.setVisibility(View.GONE);
                    progress_bar.setVisibility(View.GONE);
                    Log.w("SubSubCategories", response);
                    onLoadingCategories(response);
                }, error -> {
            internetConnectionErrorLayout.setVisibility(View.VISIBLE);
            error.printStackTrace();
            progress_bar.setVisibility(View.GONE);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sent as a form field, for example category_id=42.
                params.put("category_id", String.valueOf(category_id));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    private void onLoadingCategories(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A false status shows the empty image. A JSONException is only printed and leaves the
            // views as they were.
            if (jsonObject.getBoolean("status")) {
                Type collectionType = new TypeToken<CategoriesResponse>() {
                }.getType();
                // The reply is turned back into a string and read by Gson, skipping final,
                // transient and static fields.
                categoriesResponse = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls()
                        .create().fromJson(jsonObject.toString(), collectionType);

                setData();
            } else {
                recyclerView.setVisibility(View.GONE);
                EmptyProductsImageView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        // A null or empty category list shows the empty image instead of the list.
        if (categoriesResponse.getData().getCategories() != null && categoriesResponse.getData().getCategories().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            EmptyProductsImageView.setVisibility(View.GONE);
            subSubCategoryAdapter = new SubSubCategoryAdapter(getActivity(), this, addBannerToList(categoriesResponse.getData().getCategories(), categoriesResponse.getData().getBanners()));
            recyclerView.setAdapter(subSubCategoryAdapter);
            // The scroll to the top runs 200 ms later, on the thread that created the Handler.
            new Handler().postDelayed(() -> recyclerView.scrollToPosition(0), 200);
            subSubCategoryAdapter.setOnItemClickListener(this);
        } else {
            recyclerView.setVisibility(View.GONE);
            EmptyProductsImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns originalList itself, not a copy. Adapter positions therefore match the indexes
     * onItemClick reads from categoriesResponse.
     */
    private List<Category> addBannerToList(List<Category> originalList, List<CategoryBanner> bannerList) {
        List<Category> listWithBanner = originalList;

        if (listWithBanner != null) {
            listWithBanner.get(0).getId();
        }

        return listWithBanner;
    }

    private void backButtonClick() {
        // Clears the static flag before replacing this fragment, so a later view rebuild of a
        // back-stacked instance does not load again.
        preventCallingApiTwice = false;
        Fragment categoryFragment = new SubCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("category_id", GaldaLorApp.getInstance().MAIN_CATEGORY_ID);
        categoryFragment.setArguments(bundle);
        Utils.backToFragmentWithAnimation(getActivity(), categoryFragment, false);
    }

    @Override
    public void onItemClick(int position, View v) {
        Fragment productsFragment = new ProductsFragment();
        Bundle bundle = new Bundle();

        // position indexes the same list the adapter shows, so it must come from that adapter.
        bundle.putLong("category_id", categoriesResponse.getData().getCategories().get(position).getId());
        bundle.putString("category_name", categoriesResponse.getData().getCategories().get(position).getName());

        if (isFromAds) {
            bundle.putBoolean("isFromAds", true);
        } else {
            bundle.putBoolean("isFromAds", false);
        }

        GaldaLorApp.getInstance().SUB_SUB_CATEGORY_ID = categoriesResponse.getData().getCategories().get(position).getId();
        // The order date is passed on only when the first visible row is past index 1. A list
        // scrolled to row 2 forwards it, while rows 0 or 1 do not.
        if (linearLayoutManager.findFirstVisibleItemPosition() > 1 && orderDate != null && !orderDate.isEmpty()) {
            bundle.putString("order_date", orderDate);
        }

        productsFragment.setArguments(bundle);
        // Replaces the container this fragment sits in and adds a back-stack entry, so back
        // returns to this list.
        getFragmentManager().beginTransaction()
                .replace(getId(), productsFragment)
                .addToBackStack(null)
                .commit();
        saveUserLog(position);
    }

    /**
     * Records a select_category action with the tapped category's id. A JSONException is printed,
     * and then nothing is added to the log.
     */
    private void saveUserLog(int position) {
        JSONObject userAction = new JSONObject();
        try {
            userAction.put("current_tab", "shop");
            userAction.put("current_view", "category_list");
            userAction.put("timestamp", Utils.getCurrentTimeStamp());
            userAction.put("action", "select_category");
            userAction.put("category_id", categoriesResponse.getData().getCategories().get(position).getId());

            Logger.getInstance().addUserLog(userAction);
            Log.w("userLogAction", userAction.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the shop tab as selected and resets the other four bottom navigation icons.
        if (getActivity() != null)
            ((HomeActivity) getActivity()).currentView = "category_list";

        if (getActivity() != null) {
            ImageView shopOptionBottomNavigation = getActivity().findViewById(R.id.shopOptionBottomNavigation);
            ImageView homeOptionBottomNavigation = getActivity().findViewById(R.id.homeOptionBottomNavigation);
            ImageView walletOptionBottomNavigation = getActivity().findViewById(R.id.walletOptionBottomNavigation);
            ImageView scheduleOptionBottomNavigation = getActivity().findViewById(R.id.scheduleOptionBottomNavigation);
            ImageView ordersOptionBottomNavigation = getActivity().findViewById(R.id.ordersOptionBottomNavigation);

            shopOptionBottomNavigation.setImageResource(R.drawable.selected_shop_bottom_navigation);
            scheduleOptionBottomNavigation.setImageResource(R.drawable.schedule_bottom_navigation);
            homeOptionBottomNavigation.setImageResource(R.drawable.home_bottom_navigation);
            ordersOptionBottomNavigation.setImageResource(R.drawable.orders_bottom_navigation);
            walletOptionBottomNavigation.setImageResource(R.drawable.wallet);
        }

        // Back-key handling is only installed when the screen was not opened from a notification.
        if (!NotificationUtils.isFromNotification) {
            handleBackClicks();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void handleBackClicks() {
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, keyCode, keyEvent) -> {
            // The back key is consumed only on key-up, when not from ads and when a main category
            // is set. Returning false leaves all other keys, and those cases, to the default
            // handling.
            if (!isFromAds)
                if (GaldaLorApp.getInstance().MAIN_CATEGORY_ID != -1)
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        backButtonClick();
                        return true;
                    }
            return false;
        });
    }

    /**
     * Created anew on each successful load. setData also registers this fragment as its click
     * listener.
     */
    SubSubCategoryAdapter subSubCategoryAdapter;

}
