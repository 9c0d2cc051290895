/*
 * Shows the shop's top-level categories and opens a SubCategoryFragment for the one the user taps.
 * onCreateView binds views with ButterKnife, reads any order_date argument and sets up the
 * RecyclerView. onViewCreated sends a Volley POST only when no CategoriesResponse is cached, and
 * otherwise renders the cached one again, so coming back from the back stack reuses the earlier
 * data. A response passes through onLoadingCategories, which checks the status and parses with
 * Gson, and then into setData, which fills the adapter or shows the empty image. A tap forwards
 * the category id and any order date, and logs a select_category record.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import hussein.apps.talabaty.Adapter.shop.MainCategoryAdapter;
import hussein.apps.talabaty.Fragments.BottomNavigationBaseFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.ModelApi.CategoriesResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.DividerItemDecorator;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class MainCategoryFragment extends BottomNavigationBaseFragment implements MainCategoryAdapter.ClickListener {
    @BindView(R.id.EmptyProductsImageView)
    ImageView EmptyProductsImageView;

    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private MainCategoryAdapter mainCategoryAdapter;
    /**
     * Parsed response kept on the fragment instance; onItemClick and saveUserLog look up
     * categories in it by the tapped position.
     */
    private CategoriesResponse categoriesResponse;
    /**
     * Copied from the "order_date" argument and passed on to the next fragment when it is
     * non-empty.
     */
    private String orderDate;
    public MainCategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        // The host activity is cast to HomeActivity on the next line, so this fragment must be
        // hosted there.
        Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar),getActivity().getResources().getString(R.string.shop_title));
        ((HomeActivity)getActivity()).currentView = "category_list";
        if (this.isVisible() && this.isAdded()) {
            //clear the stored name of the currently opened fragment
            GaldaLorApp.getInstance().FRAGMENT_NAME  = "";

        }
        // Arguments are read here, before the first request, so orderDate is set by the time a
        // category can be tapped.
        initializeViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null on the first view of this instance, and also after a failed request or a false
        // status, so those cases fetch again.
        if( categoriesResponse== null){
            getCategories();
        }else{
            setData();
        }
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        // Sends the request again; the success callback hides the error layout that the failure
        // callback showed.
        getCategories();
    }


    private void getExtraData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            if(bundle.containsKey("order_date")){
                orderDate = bundle.getString("order_date");
            }
            if(!bundle.containsKey("order_date")){
                boolean isFromNotification = NotificationUtils.isFromNotification;
            }
        }
    }
    @Override
    public void onItemClick(int p,View v) {
        Fragment fragment = new SubCategoryFragment();
        Bundle bundle = new Bundle();
        // The position p indexes the same list given to the adapter in setData, so it maps
        // straight to a category.
        bundle.putLong("category_id",categoriesResponse.getData().getCategories().get(p).getId());
        // The id is also stored app-wide, beyond what the bundle carries to the next fragment.
        GaldaLorApp.getInstance().MAIN_CATEGORY_ID  =categoriesResponse.getData().getCategories().get(p).getId();

        if(orderDate!=null && !orderDate.isEmpty()){
            bundle.putString("order_date",orderDate);
        }
        fragment.setArguments(bundle);
        // The container with this fragment's id is replaced and the transaction is added to the
        // back stack. Back returns to this instance with categoriesResponse still set.
        getFragmentManager().beginTransaction()
                .replace(getId(), fragment)
                .addToBackStack(null)
                .commit();
        // The log runs after commit, and it still reads categoriesResponse, which the transaction
        // does not clear.
        saveUserLog(p);
    }
    private void saveUserLog(int p) {
        JSONObject actionObj = new JSONObject();
        try {
            actionObj.put("current_tab","shop");
            actionObj.put("current_view","category_list");
            actionObj.put("timestamp", Utils.getCurrentTimeStamp());
            actionObj.put("action","select_category");
            // This is the same id that was put in the bundle and in MAIN_CATEGORY_ID.
            actionObj.put("category_id",categoriesResponse.getData().getCategories().get(p).getId());

            Logger.getInstance().addUserLog(actionObj);
            Log.w("userLogAction",actionObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The activity may be detached or finishing when resume runs; all the lookups below depend
        // on it.
        if(getActivity()!=null && !getActivity().isFinishing()) {
            ((HomeActivity) getActivity()).currentView = "category_list";
            ImageView shopOptionView = getActivity().findViewById(R.id.shopOptionBottomNavigation);
            ImageView mainOptionView = getActivity().findViewById(R.id.homeOptionBottomNavigation);
            ImageView walletOptionView = getActivity().findViewById(R.id.walletOptionBottomNavigation);
            ImageView scheduleOptionView = getActivity().findViewById(R.id.scheduleOptionBottomNavigation);
            ImageView ordersOptionView = getActivity().findViewById(R.id.ordersOptionBottomNavigation);

            // Marks the shop icon as selected and resets the other four bottom-navigation icons to
            // their unselected images.
            shopOptionView.setImageResource(R.drawable.selected_shop_bottom_navigation);
            scheduleOptionView.setImageResource(R.drawable.schedule_bottom_navigation);
            mainOptionView.setImageResource(R.drawable.home_bottom_navigation);
            ordersOptionView.setImageResource(R.drawable.orders_bottom_navigation);
            walletOptionView.setImageResource(R.drawable.wallet);
            Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.shop_title));
        }

    }

    private void initializeViews(View view) {
        getExtraData();
        recyclerView = view.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new RecyclerView comes with each inflation, so adding the decoration here never stacks
        // dividers on one list.
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecorator(getActivity(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    private void getCategories() {
        CustomStringRequest jsObjRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CATEGORIES,
                response -> {
                    // Only the error layout is hidden here; the progress bar is hidden later in
                    // setData or in the false-status branch.
                    internetConnectionErrorLayout.setVisibility(View.GONE);
                    Log.w("categoriesRes",response);
                    onLoadingCategories(response);
                },
                error -> {
                    // On a network error the retry layout is shown and the spinner stopped, and
                    // categoriesResponse stays as it was.
                    internetConnectionErrorLayout.setVisibility(View.VISIBLE);
                    error.printStackTrace();
                    progress_bar.setVisibility(View.GONE);
                });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsObjRequest);
    }

    private void onLoadingCategories(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            // If "status" is missing or not boolean, JSONException is thrown and only printed, so
            // the spinner keeps running.
            boolean status = responseObj.getBoolean("status");
            if (status) {
                Type listType = new TypeToken<CategoriesResponse>() {
                }.getType();
                Gson gson = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls()
                        .create();

                // The parsed JSONObject is turned back into a string so Gson can map the whole
                // body, with final, transient and static fields left out.
                categoriesResponse = gson.fromJson(responseObj.toString(), listType);
                setData();
            } else {
                // A false status is handled like an empty result: the list and spinner are hidden
                // and the empty image is shown.
                recyclerView.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
                EmptyProductsImageView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setData() {
        progress_bar.setVisibility(View.GONE);
        // A null data object or an empty category list both lead to the empty image;
        // getCategories() must not be null when data is present.
        if (categoriesResponse.getData() != null && categoriesResponse.getData().getCategories().size() > 0) {
            mainCategoryAdapter = new MainCategoryAdapter(getActivity(), this,categoriesResponse.getData().getCategories(), categoriesResponse.getData().getCategories());
            recyclerView.setAdapter(mainCategoryAdapter);
            mainCategoryAdapter.setOnItemClickListener(this);
        } else {
            recyclerView.setVisibility(View.GONE);
            EmptyProductsImageView.setVisibility(View.VISIBLE);
        }
    }
}
