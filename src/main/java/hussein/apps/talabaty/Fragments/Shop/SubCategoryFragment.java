/*
 * Shows the subcategories of the category passed in the arguments and opens the next level when
 * one is tapped. On view creation it binds views and reads category_id, order_date and whether a
 * source key is present. It then POSTs the id to the categories endpoint; the reply's status
 * decides between filling the list and showing the empty image. A tap builds a
 * SubSubCategoryFragment with the chosen child's id and name, replaces this fragment and logs the
 * action. The static preventCallingApiTwice flag, set true in onCreate and false by backClick,
 * decides whether onViewCreated sets anything up, and back handling clears the back stack and
 * returns to MainCategoryFragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import hussein.apps.talabaty.Adapter.shop.SubCategoryAdapter;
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

public class SubCategoryFragment extends BaseFragment implements SubCategoryAdapter.ClickListener {

    /**
     * Static, so every instance shares it. When it is false at view creation, nothing is bound and
     * no request is made. onCreate resets it to true, so only a view recreated on an instance
     * without a new onCreate, after backClick has run, skips setup.
     */
    static boolean preventCallingApiTwice = true;

    /**
     * The activity's toolbar, not one in this fragment's layout.
     */
    Toolbar toolbar;

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    SubCategoryAdapter subCategoryAdapter;

    /**
     * Filled by ButterKnife in initializeViews. If setup was skipped, this field and the other
     * bound views stay null.
     */
    @BindView(R.id.EmptyProductsImageView)
    ImageView EmptyProductsImageView;

    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * -1 means no usable id. Both the first load and the retry button skip the request in that
     * case.
     */
    private long category_id;
    private String orderDate;

    /**
     * True when the arguments contain any "source" key, whatever its value. It turns off this
     * screen's own back handling and is passed on to the next level as isFromAds.
     */
    private boolean isFromAds;

    /**
     * The last parsed reply. onItemClick and saveUserLog index its category list by adapter
     * position, which works because the adapter receives that same list.
     */
    private CategoriesResponse categoriesResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preventCallingApiTwice = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_category, container, false);

        if (!GaldaLorApp.getInstance().CLEARBACKSTACK) {
            ((GaldaLorApp) Objects.requireNonNull(getActivity()).getApplication()).FRAGMENT_NAME = "SubCategoryFragment";
        }

        // Both toolbar lookups search the activity's views, so the activity must already show a
        // toolbar with this id.
        toolbar = Objects.requireNonNull(getActivity()).findViewById(R.id.toolbar);
        Utils.renameToolbarTitle(getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.shop_title));
        ((HomeActivity) getActivity()).currentView = "category_list";
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (preventCallingApiTwice) {
            initializeViews(view);
        }
    }

    private void initializeViews(View view) {
        // Must run before the BindView fields or the tryAgainButton click are used.
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));

        // divider between every two recycler items
        recyclerView.addItemDecoration(new DividerItemDecorator(getActivity(), DividerItemDecoration.VERTICAL));

        Bundle bundle = getArguments();

        if (bundle != null) {

            // getLong returns -1 when category_id is missing or stored under another type, and the
            // request is then skipped.
            category_id = bundle.getLong("category_id", -1);
            isFromAds = bundle.containsKey("source");

            if (!GaldaLorApp.getInstance().CLEARBACKSTACK) {
                ((GaldaLorApp) getActivity().getApplication()).CATEGORY_ID = category_id;
            }

            if (bundle.containsKey("order_date")) {
                orderDate = bundle.getString("order_date");
            }

            // When the screen is opened from a notification, no listener is set. When it is opened
            // from an ad, only FRAGMENT_NAME is cleared and the toolbar keeps whatever listener it
            // had.
            if (!NotificationUtils.isFromNotification) {
                if (!isFromAds) {
                    toolbar.setNavigationOnClickListener(v -> backClick());
                } else {
                    ((GaldaLorApp) getActivity().getApplication()).FRAGMENT_NAME = "";
                }
            }

            Log.w("category_id", String.valueOf(category_id));
            // With no arguments, or with an id of -1, nothing is requested, and the progress bar
            // and list keep their layout state.
            if (category_id != -1) {
                getCategoriesById(category_id);
            }
        }
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        if (category_id != -1) {
            getCategoriesById(category_id);
        }
    }

    private void getCategoriesById(long category_id) {

        // A form POST whose anonymous subclass supplies category_id as a string. The parameter
        // shadows the field but holds the same value when called from this class.
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CATEGORIES, response -> {
            // The error layout is hidden before parsing. A reply with status false therefore shows
            // the empty image rather than the retry layout.
            this.internetConnectionErrorLayout.setVisibility(View.GONE);
            progress_bar.setVisibility(View.GONE);
            Log.w("SubcategoriesRes", response);
            onLoadingCategories(response);
        }, error -> {
            this.internetConnectionErrorLayout.setVisibility(View.VISIBLE);
            error.printStackTrace();
            progress_bar.setVisibility(View.GONE);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", String.valueOf(category_id));
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    private void onLoadingCategories(@NonNull String response) {

        try {
            // The body is read twice. First it is parsed as a JSONObject to check status, then
            // turned back into a string and mapped by Gson. A missing or non-boolean status throws
            // JSONException, which is only printed, so the screen stays as it was.
            JSONObject mainJson = new JSONObject(response);
            boolean status = mainJson.getBoolean("status");
            if (status) {
                // The TypeToken gives Gson the full type. For this non-generic class it is
                // equivalent to passing CategoriesResponse.class.
                Type subCategoryResponseType = new TypeToken<CategoriesResponse>() {
                }.getType();
                categoriesResponse = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls()
                        .create().fromJson(mainJson.toString(), subCategoryResponseType);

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
        progress_bar.setVisibility(View.GONE);
        // A null list and an empty list both lead to the empty image.
        if (categoriesResponse.getData().getCategories() != null && categoriesResponse.getData().getCategories().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            EmptyProductsImageView.setVisibility(View.GONE);
            // The fragment is passed here as the listener and set again just below through
            // setOnItemClickListener.
            subCategoryAdapter = new SubCategoryAdapter(getActivity(), this,
                    addBannerToList(categoriesResponse.getData().getCategories()
                            , categoriesResponse.getData().getBanners()));
            recyclerView.setAdapter(subCategoryAdapter);
            subCategoryAdapter.setOnItemClickListener(this);
            // Posts a scroll to the first row 200 ms later. The Handler uses the looper of the
            // thread running this method, which is the thread of the Volley callback.
            new Handler().postDelayed(() -> recyclerView.scrollToPosition(0), 200);
        } else {
            recyclerView.setVisibility(View.GONE);
            EmptyProductsImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns categories unchanged and does not read banners. With a non-null list it reads the
     * first element, which would throw on an empty list. setData calls it only after checking that
     * size is above 0.
     */
    private List<Category> addBannerToList(@Nullable List<Category> categories, List<CategoryBanner> banners) {
        if (categories != null) {
            categories.get(0).getId();
        }
        return categories;
    }

    @Override
    public void onItemClick(int position, View v) {
        // The position indexes categoriesResponse directly, which matches the adapter because
        // addBannerToList hands over the same list. For example, a tap at position 2 sends the
        // third category's id and name.
        SubSubCategoryFragment subSubCategoryFragment = new SubSubCategoryFragment();
        Bundle categoryBundle = new Bundle();
        categoryBundle.putBoolean("isFromAds", isFromAds);
        categoryBundle.putLong("category_id", categoriesResponse.getData().getCategories().get(position).getId());
        categoryBundle.putString("category_name", categoriesResponse.getData().getCategories().get(position).getName());
        GaldaLorApp.getInstance().SUB_CATEGORY_ID = categoriesResponse.getData().getCategories().get(position).getId();
        // order_date is forwarded only when it is present and not empty.
        if (orderDate != null && !orderDate.isEmpty()) {
            categoryBundle.putString("order_date", orderDate);
        }
        subSubCategoryFragment.setArguments(categoryBundle);
        // Replaces the fragment in the container that holds this one, found with getId().
        // addToBackStack lets back return here. The log entry is written after the commit is
        // scheduled.
        getFragmentManager().beginTransaction()
                .replace(getId(), subSubCategoryFragment)
                .addToBackStack(null)
                .commit();
        saveUserLog(position);
    }


    private void saveUserLog(int position) {
        // Builds a select_category entry with the chosen id and a timestamp, then hands it to the
        // Logger singleton. If put throws JSONException, the entry is printed and dropped.
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "shop");
            userLogAction.put("current_view", "category_list");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "select_category");
            userLogAction.put("category_id", categoriesResponse.getData().getCategories().get(position).getId());

            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "category_list";
        }

        if (getActivity() != null) {
            // Highlights the shop tab and resets the other four icons. These ImageViews belong to
            // the activity layout, and each must exist there or setImageResource fails on null.
            ImageView mImageViewShop = getActivity().findViewById(R.id.shopOptionBottomNavigation);
            ImageView mImageViewHome = getActivity().findViewById(R.id.homeOptionBottomNavigation);
            ImageView mImageViewWallet = getActivity().findViewById(R.id.walletOptionBottomNavigation);
            ImageView mImageViewSchedule = getActivity().findViewById(R.id.scheduleOptionBottomNavigation);
            ImageView mImageViewOrders = getActivity().findViewById(R.id.ordersOptionBottomNavigation);

            mImageViewShop.setImageResource(R.drawable.selected_shop_bottom_navigation);
            mImageViewSchedule.setImageResource(R.drawable.schedule_bottom_navigation);
            mImageViewHome.setImageResource(R.drawable.home_bottom_navigation);
            mImageViewOrders.setImageResource(R.drawable.orders_bottom_navigation);
            mImageViewWallet.setImageResource(R.drawable.wallet);
        }

        // Uses the same notification condition as the toolbar listener in initializeViews, so both
        // kinds of back handling are skipped together.
        if (!NotificationUtils.isFromNotification) {
            handleBackClicks();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The key listener fires only while the root view has focus, hence the focus request. Nothing
     * is set up when there is no view yet or any longer.
     */
    private void handleBackClicks() {
        if (getView() == null) {
            return;
        }

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (getActivity() != null && !isFromAds) {
                // Acts only on key-up, so one press triggers once, and returning true consumes the
                // key. For screens opened from an ad, false is returned and back falls through to
                // the default handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    backClick();
                    return true;
                }
            }
            return false;
        });
    }

    private void backClick() {
        // Cleared first, so that if this instance's view is recreated without a new onCreate,
        // setup and the request are skipped.
        preventCallingApiTwice = false;
        if (getActivity() != null) {
            // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every entry.
            // MainCategoryFragment is then shown without animation.
            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        GaldaLorApp.getInstance().FRAGMENT_NAME = "";
        Utils.backToFragmentNoAnimation(getActivity(), new MainCategoryFragment(), false);
    }

}
