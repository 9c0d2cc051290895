/*
 * Runs a product search screen in which typing in one text field drives two data paths. After an
 * 800 ms pause the typed text either loads suggestions and popular keywords (queries shorter than
 * two characters) or runs a product search through SearchFragViewModel. Both paths clear and
 * refill the same mFilteredList that backs the adapter, and a ViewFlipper switches between the
 * list (child 0), an empty pane (child 1) and an error pane (child 2). Tapping an item either
 * navigates to product details after logging the choice, or, for held products, offers a notify-me
 * POST request. EventBus delivery is limited to the onStart–onStop window, and a keyboard layout
 * listener lives from onCreateView until onPause.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Adapter.SearchCategoriesAdapter;
import hussein.apps.talabaty.Adapter.TrendingItemAdapter;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.Fragments.Shop.di.Injection;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.StatefulRecyclerView;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for both adapters, so item taps and notify taps from the
 * search list land in the onItemClick and onNotifyClick methods below.
 */
public class SearchProductsFragment extends BaseFragment implements HomeShopProductAdapter.ClickListener, SearchCategoriesAdapter.ClickListener {

    View view;

    private SearchCategoriesAdapter searchCategoriesAdapter;
    @BindView(R.id.progressBar1)
    ProgressBar loader;
    @BindView(R.id.searchProductEditText)
    AppCompatEditText searchProductEditText;
    @BindView(R.id.recyclerView)
    StatefulRecyclerView recyclerView;
    @BindView(R.id.clearSearchQueryImageView)
    ImageView clearSearchQueryImageView;
    @BindView(R.id.cantFindLabelLinear)
    LinearLayout cantFindLabelLinear;
    @BindView(R.id.cantFindLabelClickHere)
    AppCompatTextView cantFindLabelClickHere;
    @BindView(R.id.cantFindLabelTextView)
    AppCompatTextView cantFindLabelTextView;
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    /**
     * Last successful search response; it is kept so an UPDATE_PRODUCTS_DATA event can rebuild the
     * list without a new request.
     */
    ProductsByCategoryResponse data;
    /**
     * Last successful suggestions response; it stays null until the first suggestion load
     * succeeds, and bindSuggestedList requests again while it is null.
     */
    SuggestProductRemote searchSuggestionData;
    SearchFragViewModel searchfragVm;
    /**
     * Handed to the adapter by reference, so it must be cleared and refilled in place and never
     * reassigned after the adapter is built.
     */
    private ArrayList<ProductsResponse> mFilteredList;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    /**
     * Kept in a field so onPause can remove the exact listener instance added in
     * handleKeyboardVisibility.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Rewritten on every keystroke by the text watcher and read later by the delayed task, the
     * search observer and the details navigation.
     */
    private String searchText;   //Autocomplete Key to Search
    private int lastFirstVisiblePosition = 0;
    /**
     * Defaults to "shop" but is replaced by the "current_tab" argument whenever arguments exist;
     * it feeds the order source and the user log.
     */
    private String currentTab = "shop";
    @BindView(R.id.rv_popular_search)
    RecyclerView rvPopularSearch; //Popular Keywords
    @BindView(R.id.tv_popular_search_title)
    TextView tvPopularSearch;

    private TrendingItemAdapter trendingItemAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastFirstVisiblePosition = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_search_products, container, false);
        // Binding must happen before any @BindView field is touched, and the next line already
        // uses one.
        ButterKnife.bind(this,view);
        // The label is wrapped in <u> tags so Html.fromHtml renders it underlined like a link.
        cantFindLabelClickHere.setText(Html.fromHtml("<u>" + getString(R.string.click_here) + "</u>"));
        // Setup needs the activity for the view model, the layout managers and the input method
        // service, so it is skipped while detached.
        if(getActivity() != null && isAdded())
            initializeViews(view);
        // The listener is registered on every view creation and removed again in onPause.
        handleKeyboardVisibility();
        return view;
    }

    private void initializeViews(View view) {
        // The view model is scoped to this fragment and built through a factory that injects the
        // search repository, so its firstOpen flag outlives a recreated view.
        searchfragVm = new ViewModelProvider(this,
                new ViewModelFactory(Injection.getInstance().provideSearchRepository(getActivity())))
                .get(SearchFragViewModel.class);
        mFilteredList = new ArrayList<>();
        setHasOptionsMenu(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Popular Search LayoutManager "Flex"
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        rvPopularSearch.setLayoutManager(flexboxLayoutManager);
        // Writing the tapped keyword into the field fires the text watcher, so the keyword goes
        // through the same delayed search as typed text; Unit is returned because the adapter
        // takes a Kotlin function type.
        trendingItemAdapter = new TrendingItemAdapter((keyWord) -> {
            searchProductEditText.setText((String) keyWord);
            return Unit.INSTANCE;
        });
        rvPopularSearch.setAdapter(trendingItemAdapter);

        // current_tab is read here, before any click can use it for logging or the order source.
        getExtraData();

        cantFindLabelLinear.setOnClickListener((view1) -> {
            openSendMissingProductDialog();
        });
        // The adapter shares mFilteredList, which later observers fill, and gets this fragment as
        // its listener.
        searchCategoriesAdapter = new SearchCategoriesAdapter(requireActivity(),this, this, mFilteredList, false);
        recyclerView.setAdapter(searchCategoriesAdapter);
        searchCategoriesAdapter.setOnItemClickListener(this);
        searchProductEditText.requestFocus();
        searchProductEditText.setHorizontallyScrolling(true);
        searchProductEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchProductEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Touching the list hides the keyboard; returning false leaves the touch for the
        // RecyclerView to scroll or click.
        recyclerView.setOnTouchListener((view1, motionEvent) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            return false;
        });

        Bundle bun = getArguments();
        if (bun != null) {
            // The watcher is attached before setText so the preset query from the arguments starts
            // the delayed search.
            if (bun.containsKey("search_text")) {
                searchText = bun.getString("search_text");
                searchProductEditText.removeTextChangedListener(textWatcher);
                searchProductEditText.addTextChangedListener(textWatcher);
                searchProductEditText.setText(searchText);
            }
        }
        searchProductEditText.addTextChangedListener(textWatcher);
        // Clearing sets empty text, which through the watcher hides this icon and reloads
        // suggestions after the delay.
        clearSearchQueryImageView.setOnClickListener(view12 -> searchProductEditText.setText(""));
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open so the user can type at once into the focused field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Suggestions are fetched only while firstOpen is true; bindSuggestedList sets it to false
        // after the first successful load.
        if (searchfragVm.firstOpen)
            getSearchProductSuggestionsList();
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
    }

    private void handleKeyboardVisibility() {
        globalLayoutListener = () -> {
            Rect r = new Rect();
            mainLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = mainLayout.getRootView().getHeight();
            // Worked example: root height 2000 px and visible bottom 1200 give 800 px, above 300,
            // so the keyboard counts as open; a bottom of 1900 gives 100 and counts as closed.
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // While the keyboard is shown the window stops adjusting, and once it is hidden
                // the window pans again.
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                // keyboard is opened
            } else {
                // keyboard is closed
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        };
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Show the suggested products and popular keywords
     **/
    private void bindSuggestedList() {
        // Cleared here so a later view recreation does not fetch suggestions again.
        searchfragVm.firstOpen = false;
        // The list is emptied before adding, so suggestions never mix with earlier search rows.
        mFilteredList.clear();
        if (searchSuggestionData != null) {
            Log.e("xxxxxxxxx",searchSuggestionData.getData().getSuggestions().size()+"");
            mFilteredList.addAll(searchSuggestionData.getData().getSuggestions());
            searchCategoriesAdapter.notifyDataSetChanged();


            // A null or empty keyword list hides the keyword title and the flex list.
            if (searchSuggestionData.getData().getPopularKeywords() == null
                    || searchSuggestionData.getData().getPopularKeywords().isEmpty()) {
                rvPopularSearch.setVisibility(View.GONE);
                tvPopularSearch.setVisibility(View.GONE);
            } else {
                trendingItemAdapter.submitList(searchSuggestionData.getData().getPopularKeywords());
                tvPopularSearch.setText(searchSuggestionData.getData().getPopularKeywordsTitle());
            }
        } else
            getSearchProductSuggestionsList();
        searchCategoriesAdapter.notifyDataSetChanged();
        rvPopularSearch.setVisibility(View.VISIBLE);
        tvPopularSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Observe the search results
     **/
    final Observer<Resource<ProductsByCategoryResponse>> observer = resources -> {
        // Handles each state the product search LiveData emits: loading shows the spinner, error
        // shows pane 2, and success fills or empties the list.
        switch (resources.getStatus()) {
            case LOADING:
                loader.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                // An error shows pane 2 and hides the popular keyword section and the spinner.
                mViewFlipper.setDisplayedChild(2);
                rvPopularSearch.setVisibility(View.GONE);
                tvPopularSearch.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                break;
            case SUCCESS:
                // The "can't find" label appears on every success, so a missing product can be
                // reported even when results exist.
                cantFindLabelLinear.setVisibility(View.VISIBLE);
                // Results are applied only when at least one category came back and the query is
                // still non-empty; if the query was emptied meanwhile the list is left as it is.
                if (resources.getData() != null && resources.getData().getCategories().size() > 0) {
                    if (!searchText.isEmpty()) {
                        mFilteredList.clear();
                        data = resources.getData();
                        getProductsListAndCallTowmorrowOrders();
                    }
                } else {
                    // Null data or zero categories show the empty pane 1 with the keyword section
                    // hidden.
                    loader.setVisibility(View.GONE);
                    mViewFlipper.setDisplayedChild(1);
                    rvPopularSearch.setVisibility(View.GONE);
                    tvPopularSearch.setVisibility(View.GONE);
                }
                break;

        }
    };

    /**
     * Binding the Response data to an ArrayList
     **/
    private void getProductsListAndCallTowmorrowOrders() {
        // The caller has already cleared the list; this shows pane 0, appends the categories and
        // hides the keyword section because the list now holds search results.
        mViewFlipper.setDisplayedChild(0);
        loader.setVisibility(View.GONE);
        mFilteredList.addAll(data.getCategories());
        searchCategoriesAdapter.notifyDataSetChanged();
        rvPopularSearch.setVisibility(View.GONE);
        tvPopularSearch.setVisibility(View.GONE);

    }

    private void getProductList() {
        // The observer is bound to the fragment's own lifecycle here, whereas suggestions use the
        // view lifecycle below.
        searchfragVm.getProductsList(searchText).observe(this, observer);
    }

    private void getSearchProductSuggestionsList() {
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed.
        searchfragVm.searchProductsSuggestions().observe(getViewLifecycleOwner(), productSuggestionsObserver);
    }

    final Observer<Resource<SuggestProductRemote>> productSuggestionsObserver = resource -> {
        switch (resource.getStatus()) {
            case LOADING:
                loader.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                mViewFlipper.setDisplayedChild(2);
                loader.setVisibility(View.GONE);
                break;
            case SUCCESS:
                // The response nests its payload, so the outer getData is the wrapper and the
                // inner one holds the suggestions; zero suggestions show the empty pane 1.
                if (resource.getData() != null && resource.getData().getData().getSuggestions().size() > 0) {
                    loader.setVisibility(View.GONE);
                    mViewFlipper.setDisplayedChild(0);
                    searchSuggestionData = resource.getData();
                    bindSuggestedList();
                } else {
                    loader.setVisibility(View.GONE);
                    mViewFlipper.setDisplayedChild(1);
                }
                break;

        }
    };


    private void getExtraData() {
        if (getArguments() != null) {
            // A present bundle overwrites the default even when it lacks the key.
            currentTab = getArguments().getString("current_tab");
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null && !getActivity().isFinishing()) {
            ((HomeActivity) getActivity()).currentView = "search_list";
            searchProductEditText.requestFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the first visible row, unregisters the keyboard listener, sets HomeActivity's
        // static search icon flag and hides the keyboard.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        lastFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        HomeActivity.clickableSearchIcon = true;
        if (mainLayout != null)
            mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        Utils.hideKeyboard(requireActivity());

    }

    /**
     * Delays the query: each change cancels the pending Timer and schedules a new one, so only the
     * last change within 800 ms triggers work; typing "m" then "i" 300 ms later searches "mi" 800
     * ms after the "i".
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private Timer timer = new Timer();

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // searchText is updated immediately, so the delayed task reads the text at fire time,
            // not at scheduling time.
            searchText = s.toString();
            if (searchText.isEmpty()) {
                clearSearchQueryImageView.setVisibility(View.GONE);
            } else {
                clearSearchQueryImageView.setVisibility(View.VISIBLE);
            }

            timer.cancel();
            // A cancelled Timer cannot schedule again, so a fresh one replaces it on every change.
            timer = new Timer();
            long DELAY = 800;
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's background thread, so UI work is
                            // posted to the main thread and dropped if the fragment is detached or
                            // its view is gone.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() == null)
                                            return;
                                        // Zero or one character hides the "can't find" label and
                                        // shows suggestions; "a" loads suggestions while "ab" runs
                                        // a search.
                                        if (searchText.isEmpty() || searchText.length() < 2) {
                                            cantFindLabelLinear.setVisibility(View.GONE);
                                            getSearchProductSuggestionsList();
                                        } else {
                                            // Pending requests carrying the view model's tag are
                                            // cancelled before the new search is issued.
                                            searchfragVm.cancelRequestByTag();
                                            getProductList();
                                        }
                                    }
                                });
                            }
                        }
                    },
                    DELAY
            );
        }
    };

    /**
     * Holds the last clicked product id and stays -1 before any click.
     */
    long id = -1L;

    @Override
    public void onItemClick(Product item) {
        id = item.getId();
        // A product with both halfhidden and hold equal to 1 is not opened; the user gets a
        // notify-me offer if notifications are enabled, otherwise a prompt to open settings.
        if (item.getHalfhidden() == 1 && item.getHold() == 1) {
            if (Utils.areNotificationsEnabled(requireContext()))
                showNotifyMeDialog(getString(R.string.unavailable_product_notify), id);
            else
                showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
        } else {
            openProductDetailsFragment(id, item);
        }
    }

    @Override
    public void openFastCharge(String type) {
        openFastChargeDialog(type);
    }

    void openFastChargeDialog(String title) {
        FastChargeDialog dialog = new FastChargeDialog();
        // The dialog is shown through the parent fragment manager under a fixed tag.
        dialog.show(getParentFragmentManager(), "app_tutorial_dialog");
    }

    @Override
    public void onItemClick(int p, View v, int flag) {

    }

    /** On Product Notify Clicked **/
    @Override
    public void onNotifyClick(Product item) {
        // The notify request is sent only when notifications are enabled; otherwise the user is
        // sent towards the settings.
        if (Utils.areNotificationsEnabled(requireContext())) {
            id = item.getId();
            callNotifyMe(id);
        } else
            showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
    }


    @Override
    public void onSeeAllClick(Category category) {

    }

    private void showNotifyMeDialog(String msg, long id) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(msg)
                .setCancelable(true)
                .configureTitleView(tv -> tv.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me), onClick -> {
                    // The positive button posts the notify request for the id passed to this
                    // dialog.
                    callNotifyMe(id);
                })
                .setNegativeButton(android.R.string.cancel, onClick -> {
                })
                .show();
    }

    private void showEnableNotificationsDialog(String msg) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(msg)
                .setCancelable(true)
                .configureTitleView(tv -> tv.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.settings), onClick -> {
                    // The flag is set before the system notification settings are opened.
                    isShowNotificationsSettings = true;
                    Utils.openAppNotifications(requireContext());
                })
                .setNegativeButton(android.R.string.cancel, onClick -> {
                })
                .show();
    }

    Boolean isShowNotificationsSettings = false;

    /**
     * Posts a notify-me request for the product with the session's profile and user ids and a
     * fixed source; the progress dialog is dismissed in both the success and the error callbacks.
     */
    private void callNotifyMe(long productId) {
        ProgressDialog progress = Utils.getProgressDialog(getActivity());
        CustomStringRequest VolleyRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.NOTIFY_ME, response -> {
            progress.dismiss();
            Log.w("response", response);
            onCheckNotifySuccess(response);
        }, error -> {
            onCheckNotifyFail(error);
            progress.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(productId));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                params.put("source", "search_list_notifyMe");
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(VolleyRequest);
    }

    private void onCheckNotifySuccess(String response) {
        try {
            // The body is expected to be JSON with a "message" string; malformed JSON or a missing
            // key throws, the exception is printed and no toast appears.
            JSONObject res = new JSONObject(response);
            Toast.makeText(getActivity(), res.getString("message"), Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        // VolleySingleton chooses between the no-internet and the server-error string resource for
        // the given error.
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    private void openProductDetailsFragment (long product_id, Product item) {
        Fragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        // The order source is built from the current tab with "textSearch" as the origin, and
        // category_id 0 goes with it.
        bundle.putString("source", LoggerOrderSource.getInstance().currentTab(currentTab, "textSearch", false));
        bundle.putLong("product_id", product_id);
        bundle.putSerializable("product", item);
        bundle.putLong("category_id", 0);
        bundle.putString("search_text", searchText);
        fragment.setArguments(bundle);

        // The selection is logged before navigating, with the query that led to it.
        saveUserLog(product_id, searchText);
        // The NavController is found from the view inflated in onCreateView, and the bundle
        // travels as the destination's arguments.
        Navigation.findNavController(view).navigate(R.id.action_global_productDetailsFragment,bundle);

    }

    private void saveUserLog(long productId, String searchKeyword) {
        // Each put can throw JSONException; a failure is printed and the log entry is not added.
        JSONObject logData = new JSONObject();
        try {
            logData.put("current_tab", currentTab);
            logData.put("current_view", "search_list");
            logData.put("timestamp", Utils.getCurrentTimeStamp());
            logData.put("action", "select_product");
            logData.put("product_id", productId);
            logData.put("search_keyword", searchKeyword);
            Logger.getInstance().addUserLog(logData);
            Log.w("userLogAction", logData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again while its activity is alive, it refocuses the field,
        // renames the toolbar and marks the search list as current.
        if (!hidden && getActivity() != null && !getActivity().isFinishing()) {
            searchProductEditText.requestFocus();
            Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.search_title));
            ((HomeActivity) getActivity()).currentView = "search_list";
        }
    }


    /**
     * MAIN thread mode delivers events on the UI thread, so the adapter and views can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent event) {
        if (event.getEventType().equals(MessageEvent.CHANGE_TAB)) {
            // The session flag is reset before the fast order call, so one set of the flag
            // triggers at most one call.
            if (GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()){
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
                if (searchCategoriesAdapter != null) {
                    searchCategoriesAdapter.callFastOrder();
                }
            }
        }if (event.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {
            // The list pane is shown and the spinner hidden even when no search response is stored
            // yet.
            mViewFlipper.setDisplayedChild(0);
            loader.setVisibility(View.GONE);
            if (data != null) {
                // The list is cleared before the categories are added, so repeated
                // UPDATE_PRODUCTS_DATA events do not add duplicate rows.
                mFilteredList.clear();
                mFilteredList.addAll(data.getCategories());
            }
            if (searchCategoriesAdapter != null) {
                searchCategoriesAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop, so events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    private void openSendMissingProductDialog(){
        // The bottom sheet is opened from a tap on the "can't find" row and lives in the child
        // fragment manager under a fixed tag.
        MissingProductBottomSheet bottomSheet = MissingProductBottomSheet.Companion.newInstance();
        bottomSheet.show(getChildFragmentManager(), "MISSING_PRODUCT_BOTTOM_SHEET_TAG");
    }


}
