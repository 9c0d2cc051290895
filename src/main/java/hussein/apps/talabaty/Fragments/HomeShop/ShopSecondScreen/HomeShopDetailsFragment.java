/*
 * Shows one category level of the shop. onCreate reads the sibling list and the start index from
 * the arguments, and onViewCreated builds one custom tab per sibling and loads the selected one.
 * Each load is a LiveData from the repository, watched by the single observer field. A successful
 * reply fills the banner slider and the child grid, and tapping a child or a banner navigates
 * away. The binding exists only between onCreateView and onDestroyView, and the observer is tied
 * to the view lifecycle.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopSecondScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.Adapter.ChildType;
import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopCategoryAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.ModelApi.homeshop.HomeShopDetailsResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentHomeShopDetailsBinding;
import hussein.apps.talabaty.databinding.ItemTabChildCategorySecondLevelBinding;

import java.io.Serializable;
import java.util.List;

/**
 * Second-level shop screen: a tab row of the categories it was opened with ("categoryList", the
 * one at "position" selected), and for the selected one its banners and its child categories
 * (POST categories {category_id}) in a 3-column grid. A child opens the product screen, or this
 * screen again when it holds a second level (or a third level under the recipes category).
 */
public class HomeShopDetailsFragment extends Fragment implements HomeShopCategoryAdapter.ClickListener, BaseSliderView.OnSliderClickListener {
    /**
     * Id of the recipes category. For example, a thirdLevel child tagged with parentId 75 opens
     * this screen again, while the same child type under parent 10 goes to the product screen.
     */
    private static final long RECIPE_ID = 75;
    private FragmentHomeShopDetailsBinding binding;
    /**
     * Built anew in each onViewCreated from the activity, so a rebuilt view gets a fresh
     * repository.
     */
    private HomeShopDetailsRepository homeShopDetailsRepository;
    /**
     * Null until the first load; afterwards it holds the LiveData of the latest request, so the
     * observer can be detached from it before the next one.
     */
    private LiveData<Resource<HomeShopDetailsResponse>> childCategoriesSource;
    /**
     * The siblings shown as tabs, read once in onCreate; tab index i always matches index i of
     * this list.
     */
    List<Category> categoryList;
    /**
     * The category whose reply is awaited; setData uses its id to tag the children and hands it to
     * the adapter as their parent.
     */
    Category currentCategory;
    /**
     * The selected tab; it outlives the view, so coming back from a child shows the same tab.
     */
    int position;
    /**
     * The flipper's child 0 is the content and child 1 the loading view; an error shows the content
     * with a dialog.
     */
    final Observer<Resource<HomeShopDetailsResponse>> observer = (resource) -> {
        // setData runs only on SUCCESS, so an ERROR leaves the previous banners and grid on screen
        // under the dialog.
        switch (resource.getStatus()) {
            case LOADING:
                binding.mViewFlipper.setDisplayedChild(1);
                break;
            case SUCCESS:
                binding.mViewFlipper.setDisplayedChild(0);
                setData(resource.getData());
                break;
            case ERROR:
                binding.mViewFlipper.setDisplayedChild(0);
                // errorMessageStringResource picks one of two string ids from the same error, once
                // for the dialog title and once for its message.
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                        VolleySingleton.errorMessageStringResource(resource.getError(),
                                R.string.title_network_error, R.string.title_server_error),
                        VolleySingleton.errorMessageStringResource(resource.getError(),
                                R.string.no_internet_connection, R.string.server_error));
                break;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked, so the caller must store a serializable List of Category under
        // "categoryList", as onItemClick does; requireArguments throws if the fragment has no
        // arguments.
        categoryList = (List<Category>) requireArguments().getSerializable("categoryList");
        // A missing "position" reads as 0, the first tab; onCreate runs only when the fragment is
        // created, so a later tab choice is not overwritten when the view is rebuilt.
        position = requireArguments().getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeShopDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeShopDetailsRepository = new HomeShopDetailsRepository(getActivity());
        for (int i = 0; i < categoryList.size(); i++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            // Each tab gets its own inflated layout holding the category name, added in list
            // order.
            ItemTabChildCategorySecondLevelBinding tabBinding = ItemTabChildCategorySecondLevelBinding.inflate(getLayoutInflater());
            tabBinding.tvCategoryName.setText(categoryList.get(i).getName());
            tab.setCustomView(tabBinding.getRoot());
            // The second argument selects only the tab whose index equals position.
            binding.tabs.addTab(tab, i == position);
        }
        // Added after the tabs, so selecting the opening tab does not load twice.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                getChildCategories(categoryList.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        getChildCategories(categoryList.get(position));
    }

    private void getChildCategories(Category category) {
        // Set before the request starts because setData reads it when the reply arrives; the cast
        // in the toolbar line needs the host activity to be HomeActivity.
        currentCategory = category;
        ((HomeActivity) requireActivity()).toolbar.setTitle(category.getName());
        // Only the latest request is followed, so a late answer for another tab is not shown.
        if (childCategoriesSource != null) {
            childCategoriesSource.removeObserver(observer);
        }
        // The repository takes the id as a string, e.g. id 12 is sent as "12".
        childCategoriesSource = homeShopDetailsRepository.getChildCategories(String.valueOf(category.getId()));
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed,
        // before the binding is nulled.
        childCategoriesSource.observe(getViewLifecycleOwner(), observer);
    }

    private void setData(HomeShopDetailsResponse response) {
        // A reply with status false or without data changes nothing on screen.
        if (response == null || !response.isStatus() || response.getData() == null) {
            return;
        }
        showBannersList(response.getData().getBanners());
        // A null category list keeps the previous adapter, while an empty list installs an adapter
        // with no items.
        List<Category> children = response.getData().getCategories();
        if (children != null) {
            // Children are tagged with their parent id, as the explore sections tag theirs, for the
            // recipes rule in onItemClick.
            for (Category child : children) {
                child.setParentId(currentCategory.getId());
            }
            // A new adapter is made for every reply, so switching tabs replaces the whole grid.
            HomeShopCategoryAdapter categoryAdapter = new HomeShopCategoryAdapter(getActivity(), children, currentCategory);
            categoryAdapter.setOnItemClickListener(this);
            binding.rvCategoriesProducts.setAdapter(categoryAdapter);
        }
    }

    private void showBannersList(List<BannersItem> banners) {
        // Old slides are removed first so that a tab switch does not add to the previous
        // category's banners.
        binding.slider.removeAllSliders();
        if (banners != null && banners.size() != 0) {
            binding.cardBanners.setVisibility(View.VISIBLE);
            for (BannersItem bannersItem : banners) {
                DefaultSliderView sliderView = new DefaultSliderView(getActivity());
                sliderView.description(null).image(bannersItem.getImage()).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(this);
                // Each slide carries its own Bundle describing the banner's target, and
                // onSliderClick reads these keys back.
                sliderView.bundle(new Bundle());
                sliderView.getBundle().putString("type", bannersItem.getType());
                sliderView.getBundle().putLong("destination_id", bannersItem.getTypeItemId());
                sliderView.getBundle().putString("url", bannersItem.getTypeItem());
                // description, image_url and category_name are stored only when present, so
                // onSliderClick reads null for them otherwise.
                if (bannersItem.getDescription() != null) {
                    sliderView.getBundle().putString("description", bannersItem.getDescription().toString());
                }
                if (bannersItem.getImage() != null) {
                    sliderView.getBundle().putString("image_url", bannersItem.getImage());
                }
                if (bannersItem.getCategory() != null) {
                    sliderView.getBundle().putString("category_name", bannersItem.getCategory().getName());
                }
                binding.slider.addSlider(sliderView);
            }
            // With a single banner, auto-cycling is stopped because there is no other slide to
            // rotate to.
            if (banners.size() < 2) {
                binding.slider.stopAutoCycle();
            }
        } else {
            // With no banners the whole card is hidden, not just the slider.
            binding.cardBanners.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the child as the explore screen opens its categories: a second level (or a third level
     * under the recipes category) here again, anything else in the product screen at its first tab.
     */
    @Override
    public void onItemClick(int position, Category category, List<Category> categoryList, Category parentCategory) {
        // The bundle uses the same keys that onCreate reads, so the next screen opens with the
        // tapped child's tab selected among its siblings.
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putSerializable("parentCategory", parentCategory);
        bundle.putSerializable("categoryList", (Serializable) categoryList);
        // Here position is the tapped item's index, which shadows the field of the same name.
        bundle.putInt("position", position);
        // For example, a secondLevel child opens a new copy of this screen; a thirdLevel child
        // tagged 75 does the same; a thirdLevel child tagged with any other id, or any other child
        // type, goes to the product screen.
        if (category.getChild_type().equals(ChildType.secondLevel.name())
                || (category.getChild_type().equals(ChildType.thirdLevel.name()) && category.getParentId() == RECIPE_ID)) {
            Navigation.findNavController(requireView()).navigate(R.id.action_global_homeShopScreen_to_homeShopDetailsScreen, bundle);
        } else {
            // These are static fields of GaldaLorApp, so every screen that reads them sees these
            // zeros.
            GaldaLorApp.childPosition = 0;
            GaldaLorApp.parentPosition = 0;
            Navigation.findNavController(requireView()).navigate(R.id.action_homeShopDetailsScreen_to_homeShopCategoryProductFragment, bundle);
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Reads back the keys written in showBannersList; url falls back to "" and destination_id
        // to -1 when absent.
        String type = slider.getBundle().getString("type");
        String url = slider.getBundle().getString("url", "");
        long destId = slider.getBundle().getLong("destination_id", -1);
        String description = slider.getBundle().getString("description");
        String image_url = slider.getBundle().getString("image_url");
        String categoryName = slider.getBundle().getString("category_name");
        Utils.resetShopBackValues(requireActivity());
        NavController navController = NavHostFragment.findNavController(this);
        // Tested in order: video with a url, then image (even with no image_url), then browser
        // with a url, then any other typed banner with a destination id. A banner that matches
        // none does nothing.
        if ("video".equals(type) && url != null && !url.isEmpty()) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, url, description, type, categoryName);
        } else if ("image".equals(type)) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, image_url, description, type, categoryName);
        } else if ("browser".equals(type) && url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else if (type != null && destId != -1) {
            NotificationUtils.getInstance().openDestinationFragment(getActivity(), this, type, destId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view on the back stack, and it should then
        // hold no views.
        binding = null;
    }
}
