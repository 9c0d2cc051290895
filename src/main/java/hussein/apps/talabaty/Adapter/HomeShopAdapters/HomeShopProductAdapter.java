/*
 * Backs a RecyclerView of product cards for the shop, explore and favourites lists. Each card
 * shows price, offer or sold-out state, a favourite toggle, and plus/minus buttons that change the
 * quantity of that product's next-day order. Quantity taps pass availability checks, change the
 * order held in FastOrderSinglton's shared map, rebind the card and post an EventBus event.
 * Sending to the server is debounced: a Handler delays createFastOrder, and
 * FastOrderSinglton.productToBeCreated records which product still has unsent changes. A tap on a
 * different product, or the app going to background, sends the pending one at once. Favourite taps
 * post with Volley and update GaldaLorApp.FAVS_HASHMAP, which later bindings read.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Fragments.CreateOrderFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CreateFavoriteResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import ru.noties.vt.Holder;

/**
 * Every constructor registers the adapter with the process lifecycle, so the activity passed in
 * must implement LifecycleOwner or the cast in stopObservingOnDestroy fails.
 */
public class HomeShopProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, Serializable {
    /**
     * Display width in pixels, read once in the constructor and used to size the fixed-width
     * horizontal cells.
     */
    int screenWidth = 0;
    /**
     * Tab name handed to Logger with wallet-dialog actions: "shop", "explore" for the category
     * constructor, or "tab_account" when built for favourites.
     */
    String currentTap;
    /**
     * True while the last item is the placeholder added by addLoadingFooter; getItemViewType uses
     * it to render that item as the loading row.
     */
    private boolean isLoadingAdded = false;
    private final Activity activity;
    public List<Product> data;
    /**
     * Holds the delayed send after quantity taps; each tap clears its callbacks and replaces it,
     * so only the latest pending createFastOrder runs.
     */
    private Handler handler = new Handler();
    /**
     * Static, so setting a listener on any instance replaces it for every instance of this
     * adapter; most taps call it directly, so it must be set before cards are clicked.
     */
    public static ClickListener clickListener;
    public static ClickListenerFav clickListenerFav;
    boolean fromFav;
    /**
     * Position supplied by the favourites caller and handed back unchanged to
     * clickListenerFav.onItemRemove; it is not a row index in data.
     */
    int position;
    /**
     * Set only by the explore constructor; it drives the see-all click and the sub-category in
     * getOrderSource, and stays null otherwise.
     */
    Category category;

    /**
     * Runs when the whole app leaves the foreground, not only this screen; if the session flag
     * says a quantity change is waiting, it is sent now instead of after the debounce delay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        if (GaldaLorApp.getInstance().getSession().getIsCreateOrderInBackground()) {
            // A null product only affects logging: createFastOrder then writes -1 as the product
            // id.
            createFastOrder(null);
        }
    }

    public HomeShopProductAdapter(Activity activity, List<Product> data) {
        currentTap = "shop";
        isLoadingAdded = false;
        this.activity = activity;
        this.data = data;
        // The process lifecycle keeps a strong reference to this adapter until the observer added
        // by stopObservingOnDestroy removes it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        stopObservingOnDestroy();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }

    public HomeShopProductAdapter(Activity activity, List<Product> data, Category category) {
        currentTap = "explore";
        isLoadingAdded = false;
        this.activity = activity;
        this.data = data;
        this.category = category;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        stopObservingOnDestroy();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }

    public HomeShopProductAdapter(Activity activity, List<Product> data, boolean fromFav, int position) {


        currentTap = "shop";
        isLoadingAdded = false;
        // fromFav overrides the default assigned on the line above.
        if (fromFav)
            currentTap = "tab_account";
        else
            currentTap = "shop";
        this.activity = activity;
        this.data = data;
        this.fromFav = fromFav;
        this.position = position;

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        stopObservingOnDestroy();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

    }

    /**
     * The process lifecycle would keep this adapter, and its activity, for as long as the app
     * runs; the activity's destroy lets go of it.
     */
    private void stopObservingOnDestroy() {
        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(HomeShopProductAdapter.this);
            }
        });
    }

    /**
     * Appends an empty Product as the footer; getItemViewType shows it as the loading row only
     * while it is last and isLoadingAdded is true.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        this.add(new Product());
    }

    /**
     * Expects the footer to be the last item and the list to be non-empty; the null check only
     * guards a null element stored at that index.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = data.size() - 1;
        Product item = getItem(position);
        if (item != null) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void add(Product item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public Product getItem(int position) {
        return data.get(position);
    }


    public void setOnItemClickListener(ClickListener clickListener) {
        HomeShopProductAdapter.clickListener = clickListener;
    }

    public void setOnItemClickListener(ClickListenerFav clickListener) {
        HomeShopProductAdapter.clickListenerFav = clickListener;
    }


    /**
     * The view type is a layout id from getItemViewType. The horizontal type reuses the grid
     * layout with a fixed width: at 1080 px the cell is (1080 - 15 - 23.8) / 3.4 ≈ 306.2, cast to
     * 306 px, so about three and a third cards fit across. The grid type and any other type keep
     * the layout's own width.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v = null;
        if (viewType == R.layout.item_product_home_shop_horizontal_newskin) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_home_shop_grid_newskin, parent, false);
            double cellSize = (screenWidth - 15 - 23.8) / 3.4;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) cellSize, ViewGroup.LayoutParams.MATCH_PARENT);
            v.setLayoutParams(params);
            viewHolder = new ItemHolder(v);
        } else if (viewType == R.layout.item_see_all) {
            // The see-all cell gets the same width, so it lines up with the product cells in a
            // horizontal row.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_all, parent, false);
            double cellSize = (screenWidth - 15 - 23.8) / 3.4;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) cellSize, ViewGroup.LayoutParams.MATCH_PARENT);
            v.setLayoutParams(params);
            viewHolder = new SeeAllViewHolder(v);
        } else if (viewType == R.layout.item_product_loading_more) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_loading_more, parent, false);
            viewHolder = new ItemLoadingHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_home_shop_grid_newskin, parent, false);
            viewHolder = new ItemHolder(v);
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Checks are ordered: a grid product wins over see-all, and the loading row is chosen only for
     * the last item when neither flag is set. With 5 items and isLoadingAdded true, position 4
     * gets the loading layout unless that Product reports isGrid or isSeeAll.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).isGrid()) {
            return R.layout.item_product_home_shop_grid_newskin;
        } else if (data.get(position).isSeeAll()) {
            return R.layout.item_see_all;
        } else {
            return (position == data.size() - 1 && isLoadingAdded) ? R.layout.item_product_loading_more : R.layout.item_product_home_shop_horizontal_newskin;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Product model = data.get(position);
        // Branching on the holder's view type keeps the casts below in step with
        // onCreateViewHolder.
        if (viewHolder.getItemViewType() == R.layout.item_see_all) {

            SeeAllViewHolder allViewHolder = (SeeAllViewHolder) viewHolder;
            // Replaces the holder's own empty click listener; for adapters built without a
            // category a tap does nothing.
            allViewHolder.itemView.setOnClickListener(v -> {
                if (clickListener != null && category != null) {
                    clickListener.onSeeAllClick(category);
                }
            });


        } else if (viewHolder.getItemViewType() == R.layout.item_product_loading_more) {
        } else {

            ItemHolder holder = (ItemHolder) viewHolder;

            // An address id of 0 hides the favourite toggle; increaseOrderQuantity treats the same
            // value as an inactive account.
            if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
                holder.linToggle.setVisibility(View.GONE);
            } else {
                holder.linToggle.setVisibility(View.VISIBLE);
            }


            holder.productName.setText(model.getName());


            // A product counts as favourite if the server flag is 1 or the in-memory map holds
            // true after a toggle in this run. When getIsFavorite is null the toggle's checked
            // state is left as it was.
            if (model.getIsFavorite() != null) {
                if (model.getIsFavorite() == 1 || inFavHashMap(model)) {

                    holder.buttonFavorite.setChecked(true);
                } else {
                    holder.buttonFavorite.setChecked(false);
                }
            }


            // Holders are recycled, so views are reset to the normal state first; the sold-out
            // branch below then overrides them.
            holder.btnNotifyMe.setVisibility(View.INVISIBLE);
            holder.offerPercentageTextView.setVisibility(View.GONE);
            holder.QuantityLayout.setVisibility(View.VISIBLE);
            holder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.cardContainer.setCardBackgroundColor(activity.getResources().getColor(R.color.white));


            // Sold out means both halfhidden and hold are 1, but a product already in the next-day
            // orders keeps its normal card so its quantity can still be changed.
            if ((model.getHalfhidden() == 1 && model.getHold() == 1) && !FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(model.getId())) {

                holder.btnNotifyMe.setVisibility(View.VISIBLE);
                holder.btnNotifyMe.setOnClickListener(v -> {
                    clickListener.onNotifyClick(model);

                });

                holder.QuantityLayout.setVisibility(View.GONE);
                holder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.lightest_grey));
                holder.cardContainer.setCardBackgroundColor(activity.getResources().getColor(R.color.lightest_grey));
                holder.offerPercentageTextView.setVisibility(View.VISIBLE);
                holder.offerPercentageTextView.setText(activity.getString(R.string.sold_out));
            } else {

                // This branch only ever sets the offer view to VISIBLE. With a unit but an empty
                // label it stays GONE from the reset above. For a language other than en or ar it
                // becomes visible with no text set in this method.
                if (model.getUnit() != null) {
                    if (model.getUnit().getOffer_label() != null && !model.getUnit().getOffer_label().isEmpty()) {
                        holder.offerPercentageTextView.setVisibility(View.VISIBLE);

                        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
                            holder.offerPercentageTextView.setText(String.format("%s", model.getUnit().getOffer_label()));

                        } else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
                            if (model.getUnit().getOffer_label_ar() != null && !model.getUnit().getOffer_label_ar().isEmpty()) {
                                // The Arabic label goes through Utils.replaceEnglishNumbers; the
                                // English label is used when the Arabic one is null or empty.
                                holder.offerPercentageTextView.setText(Utils.replaceEnglishNumbers(model.getUnit().getOffer_label_ar()));
                            } else {
                                holder.offerPercentageTextView.setText(String.format("%s", model.getUnit().getOffer_label()));
                            }
                        }

                    }


                } else {
                    holder.offerPercentageTextView.setVisibility(View.INVISIBLE);
                }
            }


            // prices
            Unit unit = null;

            if (model.getUnit() != null) {
                unit = model.getUnit();
            }

            if (unit != null) {


                // min is the smallest orderable amount. Prices are per unit, so both prices are
                // multiplied by min whenever it is not 1.
                double min = unit.getMin();
                String minUintName = unit.getLocalizedName();
                // An old price of 0 means no discount: the strike-through line is hidden and the
                // name gets three fixed lines instead of the two used when the old price shows.
                if (unit.getOld_price() == 0) {
                    holder.productOldPrice.setVisibility(View.GONE);
                    holder.productName.setMaxLines(3);
                    holder.productName.setMinLines(3);
                } else {
                    holder.productName.setMaxLines(2);
                    holder.productName.setMinLines(2);
                    holder.productOldPrice.setVisibility(View.VISIBLE);
                    // OR-ing the flag keeps any paint flags already set; the strike-through stays
                    // on the recycled view even when the view is hidden later.
                    holder.productOldPrice.setPaintFlags(holder.productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (min == 1) {
                        holder.productOldPrice.setText(String.format("%s %s", Utils.convertDoubleToString(unit.getOld_price(), false), activity.getResources().getString(R.string.currency)));
                    } else {
                        // Example: old price 3, min 4.0 and unit name kg give 12.0 formatted by
                        // convertDoubleToString, the currency, then " / 4.0 kg"; min is a double,
                        // so it prints with a decimal point.
                        holder.productOldPrice.setText(String.format("%s / %s",
                                Utils.convertDoubleToString(unit.getOld_price() * min, false) + " " + activity.getResources().getString(R.string.currency),
                                min + " " + minUintName));
                    }
                }

                if (min == 1) {
                    holder.productNewPrice.setTextSize(13);
                    holder.productNewPrice.setText(String.format("%s  %s", Utils.convertDoubleToString(unit.getPrice(),
                            false), activity.getResources().getString(R.string.currency)));
                } else {

                    // Price and per-min suffix are passed separately to Utils.setTextSpannable;
                    // price 2.5 with min 4.0 gives 10.0 formatted plus currency, then " / 4.0 kg".
                    Utils.setTextSpannable(Utils.convertDoubleToString(unit.getPrice() * min, false) + " " +
                            activity.getResources().getString(R.string.currency), " / " + min + " " +
                            minUintName, holder.productNewPrice, 0.5f, 13);
                }

            }


            Glide.with(activity)
                    .load(model.getImage())
                    .centerCrop()
                    .into(holder.productImg);

            // Both the card and the quantity area open the item; the plus and minus buttons inside
            // get their own listeners in setUpQuntatiy.
            holder.itemView.setOnClickListener(view -> {
                clickListener.onItemClick(model);

            });

            holder.QuantityLayout.setOnClickListener(view -> {
                clickListener.onItemClick(model);

            });

            // Unlike the sold-out check above, this ignores whether the product is already
            // ordered. It only tells setUpQuntatiy not to re-show the quantity area when the
            // quantity is 0.
            Boolean isNotify = false;
            if ((model.getHalfhidden() == 1 && model.getHold() == 1)) {
                isNotify = true;
            }
            // The toggle is flipped and the product's added flag set before the request is sent.
            // position is the value bound here; after a successful removal in the favourites list,
            // that row is dropped.
            holder.linToggle.setOnClickListener(v -> {
                boolean isAddToFavorite = !holder.buttonFavorite.isChecked();
                model.setAddedToFavorite(isAddToFavorite);
                holder.buttonFavorite.setChecked(!holder.buttonFavorite.isChecked());

                if (isAddToFavorite) {
                    AddRemoveFavoriteConnection(1, model.getId(), position);
                    saveUnFavUserLg("addToFavourites");
                } else {
                    AddRemoveFavoriteConnection(0, model.getId(), position);
                    saveUnFavUserLg("removeFromFavourites");
                }
            });

            setUpQuntatiy(holder, model, isNotify, activity);
        }

    }


    /**
     * Returns the value stored after a favourite request succeeded in this app run, or false if
     * the product was never toggled.
     */
    private boolean inFavHashMap(Product model) {

        if (GaldaLorApp.FAVS_HASHMAP.containsKey(model.getId())) {
            return GaldaLorApp.FAVS_HASHMAP.get(model.getId());
        }
        return false;
    }


    /**
     * Rebinds the plus/minus controls from FastOrderSinglton state. While the product's request is
     * loading, both buttons are dimmed to 30% alpha and made unclickable, and the spinner shows.
     */
    public void setUpQuntatiy(ItemHolder holder, Product product, Boolean notifyMe, Context context) {
        boolean loading = false;
        if (product != null) {
            loading = FastOrderSinglton.getInstance().getIsLoading(product.getId());
        }
        if (loading) {
            holder.plusTextView.setAlpha(.3f);
            holder.minusTextView.setAlpha(.3f);
            holder.plusTextView.setClickable(false);
            holder.minusTextView.setClickable(false);
            holder.progress_bar.setVisibility(View.VISIBLE);
        } else {
            holder.plusTextView.setAlpha(1f);
            holder.minusTextView.setAlpha(1f);
            holder.plusTextView.setClickable(true);
            holder.minusTextView.setClickable(true);
            holder.progress_bar.setVisibility(View.GONE);
        }
        // -1 stands for no product; 0 means the product is not ordered yet.
        double quantity = -1;
        if (product != null) {
            quantity = FastOrderSinglton.getInstance().getProductTotalQuantity(product.getId(), product);
        }
        double FinalQuantity = quantity;


        holder.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(FinalQuantity), ""));


        // Four cases. At 0 only the plus button shows, and the area is re-shown unless the product
        // is sold out. At -1 the area is hidden. A positive quantity for a product in the next-day
        // orders shows the framed area with count and minus. Anything else hides it all.
        if (FinalQuantity == 0) {
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
            holder.QuantityLayout.setBackground(null);
            if (notifyMe != null && !notifyMe) {
                holder.QuantityLayout.setVisibility(View.VISIBLE);
            }
        } else if (FinalQuantity == -1) {
            holder.QuantityLayout.setVisibility(View.GONE);
        } else if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            holder.QuantityLayout.setVisibility(View.VISIBLE);
            holder.QuantityLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangle_stroke_fo_rounded));
            holder.quantityTextView.setVisibility(View.VISIBLE);
            holder.minusTextView.setVisibility(View.VISIBLE);


        } else {
            holder.QuantityLayout.setVisibility(View.GONE);
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
        }

        // Captured at bind time, so taps are ignored until the card is rebound after loading ends;
        // createFastOrder calls notifyDataSetChanged for that.
        boolean finalLoading = loading;
        holder.plusTextView.setOnClickListener(v -> {
            if (finalLoading || product == null) {
                return;
            }
            increaseOrderQuantity(holder, product);

        });

        holder.minusTextView.setOnClickListener(v -> {
            if (finalLoading || product == null) {
                return;
            }
            decreaseOrderQuantity(holder, product);

        });
    }


    /**
     * Checks run in order, and each one stops the tap. No address shows the inactive-account
     * dialog. An expired subscription shows its alert. A product not orderable that day offers
     * later days. A passed order deadline offers the product details page. Only after all four is
     * the quantity increased.
     */
    public void increaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOPlus", "Fast_Order", null);
        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            Utils.showUnActiveAccountDialog(activity);
            saveUserLog(product.getId(), "unActiveAccount", "Fast_Order", null);
            return;
        }

        if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(activity);
            return;
        }

        if (Utils.isCreateOrderNotEnabled(product)) {

            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order", null);
        } else {

            if (Utils.isLastTimeIsExceeded(product.getLastorder())) {
                showAfterTommorrowDialog(product);
                saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order", null);
            } else {
                handleCreateOrderWithIncrement(holder, product);
            }

        }
    }

    /**
     * Gets or creates the product's order in the shared map. A new product's order is put into the
     * map before the limit check, so it stays there even when the increase is refused.
     */
    private void handleCreateOrderWithIncrement(ItemHolder holder, Product product) {
        HashMap<Long, List<TomorrowOrder>> productOrders = FastOrderSinglton.getInstance().getProductOrders();
        TomorrowOrder pOrder = null;
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) { // product added
            pOrder = FastOrderSinglton.getInstance().getProductOrder(product);
        } else { // new product
            pOrder = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> orderList = new ArrayList<>();
            orderList.add(pOrder);
            productOrders.put(product.getId(), orderList);

        }

        // -1 means another step is allowed; any other value is the maximum orderable quantity,
        // which is shown in the error message.
        double finalOrderQty = FastOrderSinglton.getInstance().isQuantityLimitReachedMax(pOrder, product.getAvailableQty());
        if (finalOrderQty != -1) {
            saveUserLog(product.getId(), "reachPossibleQuantityToOrder", "Fast_Order", String.valueOf(finalOrderQty));

            String unit_name = "";
            // unit_name stays empty for a language other than en or ar.
            if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
                unit_name = product.getUnit().getName();
            } else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar"))
                unit_name = product.getUnit().getName_ar();
            String msg = activity.getResources().getString(R.string.cant_order_more_than) + " " + Utils.doubleFormat(finalOrderQty) + " " + unit_name + " " + activity.getResources().getString(R.string.from_product);
            Utils.okDialog(activity, R.drawable.ic_error_outline, FastOrderSinglton.ERROR_TITLE, msg);
            return;
        }

        // False means the balance cannot cover the increase. The user is sent to fast charge with
        // a tab name for logging: "favourites" or "Fast_Order".
        boolean increaseQuantity = FastOrderSinglton.getInstance().increaseProductOrderQuantityAndGet(pOrder, product.getId(), product);
        if (!increaseQuantity) {
            saveUserLog(product.getId(), "noEnoughBalance", "Fast_Order", null);
            String messageTOShown = activity.getResources().getString(R.string.dont_have_enough_balance) + " " + activity.getResources().getString(R.string.from_product);
            if (fromFav) {
                showChargeOnline(messageTOShown, "favourites");
            } else {
                showChargeOnline(messageTOShown, "Fast_Order");
            }
            return;
        } else {
            // Rebinds only this card; other screens learn of the change through the EventBus
            // increment event.
            notifyItemChanged(holder.getAdapterPosition());
            MessageEvent messageEvent = new MessageEvent(MessageEvent.TOMORROW_ORDER_INCREMENT);
            messageEvent.setItem(product);
            EventBus.getDefault().post(messageEvent);

            if (pOrder != null) {
                saveUserLog(product.getId(), "tryingToIncrementQuantity", "Fast_Order", String.valueOf(pOrder.getQty()));
                // Pending callbacks are cleared first. If the unsent product is a different one,
                // it is sent now, so switching products does not drop a change. A new send for
                // this product is then scheduled after FastOrderSinglton.CREATE_ORDER_AFTER and
                // recorded in productToBeCreated. Example: plus on A, then plus on B within the
                // delay; A is sent at once and B after the delay.
                handler.removeCallbacksAndMessages(null);
                // These session flags let onMoveToBackground send the change if the app leaves the
                // foreground before the delay ends.
                GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);
                if (FastOrderSinglton.getInstance().productToBeCreated != -1 && FastOrderSinglton.getInstance().productToBeCreated != pOrder.getProduct().getId()) {
                    createFastOrder(product);
                }

                // debounce create order
                handler = new Handler();
                handler.postDelayed(() -> {
                    createFastOrder(product);
                }, FastOrderSinglton.CREATE_ORDER_AFTER);

                FastOrderSinglton.getInstance().productToBeCreated = pOrder.getProduct().getId();
            }

        }
    }

    /**
     * Only the tab name is passed on, to clickListener.openFastCharge.
     */
    private void showChargeOnline(String messageTOShown, String currentTabInEventAction) {
        clickListener.openFastCharge(currentTabInEventAction);
    }

    /**
     * Unlike the increase path, this checks neither the address nor the subscription, and a passed
     * deadline shows a toast instead of a dialog.
     */
    public void decreaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOMinus", "Fast_Order", null);
        if (Utils.isCreateOrderNotEnabled(product)) {
            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order", null);
        } else {
            if (Utils.isLastTimeIsExceeded(product.getLastorder())) {
                Toast.makeText(activity, activity.getString(R.string.last_time_is_exceeded), Toast.LENGTH_SHORT).show();
                saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order", null);
            } else {
                handleCreateOrderWithDecrement(holder, product);
            }

        }
    }

    /**
     * Same map lookup as the increase path. The decrease returns no failure result here, so the
     * card is always rebound and a decrement event posted.
     */
    private void handleCreateOrderWithDecrement(ItemHolder holder, Product product) {
        HashMap<Long, List<TomorrowOrder>> productOrders = FastOrderSinglton.getInstance().getProductOrders();

        TomorrowOrder pOrder = null;
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) { // product added
            pOrder = FastOrderSinglton.getInstance().getProductOrder(product);
        } else { // new product
            pOrder = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> orderList = new ArrayList<>();
            orderList.add(FastOrderSinglton.getInstance().getProductOrderDetails(product));
            productOrders.put(product.getId(), orderList);

        }

        FastOrderSinglton.getInstance().decreaseProductOrderQuantity(pOrder, product.getId(), product);
        notifyItemChanged(holder.getAdapterPosition());
        MessageEvent messageEvent = new MessageEvent(MessageEvent.TOMORROW_ORDER_DECREMENT);
        messageEvent.setItem(product);
        EventBus.getDefault().post(messageEvent);

        if (pOrder != null) {
            saveUserLog(product.getId(), "tryingToDecrementQuantity", "Fast_Order", String.valueOf(pOrder.getQty()));

            // Same debounce and session flags as in handleCreateOrderWithIncrement.
            handler.removeCallbacksAndMessages(null);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);
            if (FastOrderSinglton.getInstance().productToBeCreated != -1 && FastOrderSinglton.getInstance().productToBeCreated != pOrder.getProduct().getId()) {
                createFastOrder(product);
            }
            // debounce create order
            handler = new Handler();
            handler.postDelayed(() -> {
                createFastOrder(product);
            }, FastOrderSinglton.CREATE_ORDER_AFTER);

            FastOrderSinglton.getInstance().productToBeCreated = pOrder.getProduct().getId();

        }

    }

    /**
     * Sends the changes for productToBeCreated; the argument only supplies the id written to the
     * user log, or -1 when null. Each order whose qty differs from its old quantity is marked
     * loading and routed. A non-zero, non-repeated order is created or updated. Otherwise an order
     * without an id only has loading cleared, a repeated one updates its schedule, and the rest
     * are deleted. Example: qty 0, not repeated, order id 12 ends in a delete call.
     */
    public void createFastOrder(Product product) {

        if (FastOrderSinglton.getInstance().productToBeCreated != -1) {
            long pToBeCreated = FastOrderSinglton.getInstance().productToBeCreated;
            Log.w("createFastOrder", String.valueOf(pToBeCreated));
            // Clears the delayed call, so the pending send does not repeat the one made here.
            handler.removeCallbacksAndMessages(null);
            List<TomorrowOrder> currentOrders = FastOrderSinglton.getInstance().getProductOrders().get(pToBeCreated);
            if (currentOrders != null && currentOrders.size() > 0) {
                for (TomorrowOrder order : currentOrders) {
                    if (order.getQty() != order.getOldQuantity()) { // if qty changed
                        order.setLoading(true);
                        // Rebinds every card so the plus/minus controls pick up the loading state
                        // in setUpQuntatiy.
                        notifyDataSetChanged();
                        if (order.getQty() != 0 && !order.getIsRepeated()) { // create/update order
                            if (product != null) {
                                saveUserLog(product.getId(), "createUpdateOrderConnection", "Fast_Order", null);
                            } else {
                                saveUserLog(-1, "createUpdateOrderConnection", "Fast_Order", null);
                            }

                            FastOrderSinglton.getInstance().createUpdateOrderConnection(activity, HomeShopProductAdapter.this, order, getOrderSource(true));
                            Log.w("call create order", "create/update order");

                        } else if (order.getOrderid() == 0) { // no order id, nothing to send
                            order.setLoading(false);
                            notifyDataSetChanged();
                        } else if (order.getIsRepeated()) { // like schedule
                            if (product != null) {
                                saveUserLog(product.getId(), "updateScheduleConnection", "Fast_Order", null);
                            } else {
                                saveUserLog(-1, "updateScheduleConnection", "Fast_Order", null);
                            }
                            FastOrderSinglton.getInstance().updateScheduleConnection(activity, HomeShopProductAdapter.this, order, getOrderSource(true));
                            Log.w("call create order", "repeated update like schedule");

                        } else {  // like delete order
                            if (product != null) {
                                saveUserLog(product.getId(), "deleteOrderConnection", "Fast_Order", null);
                            } else {
                                saveUserLog(-1, "deleteOrderConnection", "Fast_Order", null);
                            }
                            FastOrderSinglton.getInstance().deleteOrderConnection(activity, HomeShopProductAdapter.this, order, getOrderSource(true));
                            Log.w("call create order", "delete like delete order");
                        }
                    }


                }

                // Cleared only when the product had orders in the map; otherwise the id stays
                // pending.
                FastOrderSinglton.getInstance().productToBeCreated = -1;
            }
        }
    }

    /**
     * The tab is favorites or explore, and the sub-category is the category name or empty.
     * LoggerOrderSource builds the source string from them and the AddQuantity flag.
     */
    private String getOrderSource(boolean AddQuantity) {

        String tab = null;
        if (fromFav) {
            tab = "favorites";
        } else {
            tab = "explore";
        }

        String subCat = "";
        if (category != null) {
            subCat = category.getName();

        }

        return LoggerOrderSource.getInstance().currentTab(tab, subCat, AddQuantity);
    }

    /**
     * Writes a favourite toggle to the user log; the tab and view are fixed strings whichever list
     * the adapter shows.
     */
    private void saveUnFavUserLg(String action) {
        JSONObject log = new JSONObject();
        try {
            log.put("current_tab", "tab_shop");
            log.put("current_view", "favourites");
            log.put("timestamp", Utils.getCurrentTimeStamp());
            log.put("action", action);
            Logger.getInstance().addUserLog(log);
            Log.w("userLogAction", log.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts product_id and is_favorite (1 to add, 0 to remove) as form parameters. The dialog from
     * Utils.getProgressDialog is dismissed on both success and error. On error a network or server
     * message is shown, and the toggle already flipped in onBindViewHolder is left as it is.
     */
    public void AddRemoveFavoriteConnection(int favorite, long productId, int adapterPosition) {

        ProgressDialog progressDialog = Utils.getProgressDialog(activity);
        CustomStringRequest stringRequest;
        String url = URls.BASE_URL + URls.CREATEUSERFAVORITES;
        Log.w("url", url);

        stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {

            progressDialog.dismiss();
            Log.w("response", response);
            onCreateFavoritesSuccess(response, favorite, productId, adapterPosition);

        }, error -> {
            Utils.okDialog(activity, R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            progressDialog.dismiss();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("product_id", String.valueOf(productId));
                map.put("is_favorite", String.valueOf(favorite));
                return map;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest);
    }


    /**
     * Parses with Gson, skipping final, transient and static fields. Only a true status changes
     * state. A removal in the favourites list drops the row at the bound position and tells
     * clickListenerFav. In every list the result goes into GaldaLorApp.FAVS_HASHMAP, so
     * inFavHashMap sees it on the next bind. Adding also fires the analytics event.
     */
    private void onCreateFavoritesSuccess(String response, int favorite, long productId, int posistion) {
        if (response != null) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();


            CreateFavoriteResponse createFavoriteResponse = gson.fromJson(response, CreateFavoriteResponse.class);

            if (createFavoriteResponse.isStatus()) {
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, createFavoriteResponse.getMessage(), Toast.LENGTH_LONG).show();

                if (favorite == 0) {
                    if (fromFav) {

                        data.remove(posistion);
                        notifyItemRemoved(posistion);
                        // Passes the adapter's position field, not the index of the removed row.
                        clickListenerFav.onItemRemove(productId, position);
                    }

                    GaldaLorApp.FAVS_HASHMAP.put(productId, false);
                } else {
                    fireAddToFaveEvent(String.valueOf(productId));
                    GaldaLorApp.FAVS_HASHMAP.put(productId, true);
                }

            } else {
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Fires the add-to-favourite event through the Branch, Facebook and Firebase wrappers, with
     * the session's user log id and the product id as metadata.
     */
    private void fireAddToFaveEvent(String productID) {

        List iend = new ArrayList<>();
        iend.add(new BranchIOEventImp(activity));
        iend.add(new FaceBookEventImp(activity));
        iend.add(new FireBaseEventImp(activity));

        List<Pair<String, String>> metaInfo = new ArrayList<>();
        metaInfo.add(new Pair<String, String>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        metaInfo.add(new Pair<String, String>("product_id", productID));
        new ClientAnalyticsEvents(iend).fireEvents(new AnalyticsData.AddToFave(metaInfo));
    }

    /**
     * Tells the user which weekdays the product can be ordered; OK opens the create-order screen.
     * Between hours 0 and 6 nothing is shown: at 06:45 the hour is 6 and the method returns, while
     * at 07:00 the dialog appears.
     */
    private void showLaterDays(Product product) {
        String weekDayName = Utils.getWeekDaysAvailable(product, activity);
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);

        if (hours >= 0 && hours <= 6)
            return;

        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(activity.getResources().getString(R.string.schedule_for_later) + weekDayName + activity.getResources().getString(R.string.schedule_for_later_part_two))
                .setTitle(activity.getResources().getString(R.string.product_not_avilable_today))
                .setCancelable(false)
                .configureTitleView(textView -> textView.setVisibility(View.GONE))
                .setPositiveButton(android.R.string.ok, v -> {
                    openCreateOrderFragment(product, v);
                })
                .setNegativeButton(android.R.string.cancel, v -> {
                }).show();
    }

    /**
     * Shows the product's order-deadline label, and OK opens product details; the same 00:00–06:59
     * window suppresses it.
     */
    private void showAfterTommorrowDialog(Product product) {

        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);

        if (hours >= 0 && hours <= 6)
            return;

        String lastTime = activity.getResources().getString(R.string.order_product_before) + " " + product.getLastTimeLabel();
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(lastTime)
                .setCancelable(false)
                .configureTitleView(textView -> textView.setVisibility(View.GONE))
                .setPositiveButton(android.R.string.ok, v -> {
                    openProductDetailsFragment(product, v);
                })
                .setNegativeButton(android.R.string.cancel, v -> {
                }).show();
    }


    /**
     * Parses a 24-hour "HH:mm" string and returns it as 12-hour "hh:mm a" in English; "14:30"
     * becomes "02:30 PM". A parse failure prints the stack trace and returns an empty string.
     */
    String getLastOrderData(String message) {

        Log.w("last_time", String.valueOf(message));
        String convertedDate = "";
        try {
            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            Date date = displayFormat.parse(message);
            System.out.println(date);
            convertedDate = parseFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertedDate;
    }


    /**
     * order_date is added only when FastOrderSinglton has a non-empty after-tomorrow date;
     * getOrderSource(false) marks the source as not coming from a quantity change.
     */
    private void openProductDetailsFragment(Product product, View view) {

        Bundle args = new Bundle();
        args.putString("source", getOrderSource(false));
        args.putLong("product_id", product.getId());
        args.putLong("category_id", product.getCategoryid());

        String formattedAfterTomorrowDate = FastOrderSinglton.getInstance().getFormattedAfterTomorrowDate();
        if (formattedAfterTomorrowDate != null && !formattedAfterTomorrowDate.isEmpty()) {
            args.putString("order_date", formattedAfterTomorrowDate);
        }

        args.putBoolean("isShowDialogAfterTomorrow", false);

        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.action_global_productDetailsFragment, args);
        saveUserLog(product.getId(), "click_on_product", "product_list", null);


    }

    /**
     * Navigates through the nav graph with these arguments; the CreateOrderFragment built here is
     * only given the arguments and is not used afterwards.
     */
    private void openCreateOrderFragment(Product product, View view) {

        CreateOrderFragment orderFragment = new CreateOrderFragment();
        Bundle args = new Bundle();
        args.putLong("product_id", product.getId());
        args.putSerializable("product", product);
        args.putString("source", getOrderSource(false));
        args.putLong("category_id", product.getCategoryid());
        args.putBoolean("isShowDialogAfterTomorrow", false);
        orderFragment.setArguments(args);

        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.action_global_createOrderFragment, args);

    }

    /**
     * Adds one user-log entry under tab_shop; productId -1 leaves out product_id, and a null
     * newQty leaves out new_qty.
     */
    private void saveUserLog(long productId, String action, String currentView, String newQty) {
        JSONObject log = new JSONObject();
        try {
            log.put("current_tab", "tab_shop");
            log.put("current_view", currentView);
            log.put("timestamp", Utils.getCurrentTimeStamp());
            log.put("action", action);

            if (newQty != null) {
                log.put("new_qty", newQty);

            }
            if (productId != -1) {
                log.put("product_id", productId);

            }


            Logger.getInstance().addUserLog(log);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to Logger with the tab name chosen by the constructor.
     */
    private void saveChargeWalletDialogAction(String action_type, String dialog_type) {
        Logger.getInstance().saveChargeWalletDialogAction(action_type, dialog_type, currentTap);
    }

    /**
     * Implemented by the hosting screen. Item and notify clicks, the see-all cell and the
     * low-balance path all go through it.
     */
    public interface ClickListener {
        void onItemClick(Product model);

        void onNotifyClick(Product product);

        void onSeeAllClick(Category category);

        void openFastCharge(String currentTabInEventAction);
    }

    /**
     * Called only from the favourites list after a successful removal.
     */
    public interface ClickListenerFav {
        void onItemRemove(long productId, Integer position);
    }

    /**
     * Its own onClick does nothing; onBindViewHolder replaces the item view's listener.
     */
    class SeeAllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.mainCardContainer)
        CardView mainCardContainer;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;


        SeeAllViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Views are bound by ButterKnife from the product card layout; the same holder serves both
     * grid and horizontal cells.
     */
    public class ItemHolder extends Holder {



        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;
        @BindView(R.id.linToggle)
        LinearLayout linToggle;
        @BindView(R.id.buttonFavorite)
        ToggleButton buttonFavorite;
        @BindView(R.id.cardContainer)
        androidx.cardview.widget.CardView cardContainer;
        @BindView(R.id.imageContainerLayout)
        RelativeLayout imageContainerLayout;
        @BindView(R.id.offerPercentageTextView)
        TextView offerPercentageTextView;
        @BindView(R.id.productImg)
        ImageView productImg;
        @BindView(R.id.plusTextView)
        LinearLayout plusTextView;
        @BindView(R.id.quantityTextView)
        AutofitTextView quantityTextView;
        @BindView(R.id.minusTextView)
        LinearLayout minusTextView;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(R.id.QuantityLayout)
        LinearLayout QuantityLayout;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productNewPrice)
        TextView productNewPrice;
        @BindView(R.id.productOldPrice)
        TextView productOldPrice;
        @BindView(R.id.btnNotifyMe)
        TextView btnNotifyMe;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loading footer; onBindViewHolder binds nothing to it.
     */
    public class ItemLoadingHolder extends Holder {
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;

        ItemLoadingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
