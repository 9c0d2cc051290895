/*
 * Shows a category's products with price, offer, favourite toggle and a stepper for tomorrow's
 * quick order, keeping all order state in the QuickOrderService singleton. Construction loads
 * tomorrow's orders for the list and hands the list to the listener. Each bind reads the product's
 * quantity and loading flag from the service. A plus or minus tap checks the account, subscription
 * and order deadline, changes the quantity in the service, redraws and schedules createFastOrder
 * on the shared main-thread handler. Only one product can be pending at a time, and favourite
 * toggles post to the server and update the product only on success.
 */
package hussein.apps.talabaty.Adapter.shop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CreateFavoriteResponse;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.RowShopProductsBinding;
import hussein.apps.talabaty.services.QuickOrderService;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The products of a category on the older shop screen: image, names, price (and old price and
 * offer label), a favourite toggle, a notify-me button for products on hold and a quick-order
 * stepper for tomorrow. Stepper taps change tomorrow's order in QuickOrderService at once and are
 * sent to the server after its delay, or right away by createFastOrder.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {
    private static final String TAG = "ProductsAdapter";
    private final Activity activity;
    private final List<Product> products;
    private ClickListener clickListener;
    /**
     * One main-looper handler holds the delayed send; it is cleared with
     * removeCallbacksAndMessages(null), so any other message posted to it would be dropped too.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * fromFavorites and fromSearch tell where the list is shown and position its row on such a
     * screen; the category screen passes false, false and 0.
     */
    public ProductsAdapter(Activity activity, ClickListener clickListener, List<Product> products,
                           boolean fromFavorites, boolean fromSearch, int position) {
        this.activity = activity;
        this.clickListener = clickListener;
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder use
        // products without null checks.
        this.products = products != null ? products : new ArrayList<>();
        // Tomorrow's orders are loaded for these products so the steppers show their quantities.
        QuickOrderService.getInstance().getTomorrowOrdersConnection(this.products, activity);
        if (clickListener != null) {
            // The listener receives the list the adapter renders, which is the empty replacement
            // when null was passed.
            clickListener.onGetCurrentList(this.products);
        }
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowShopProductsBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = products.get(position);
        RowShopProductsBinding binding = holder.binding;

        binding.productIdLabel.setText(String.valueOf(product.getId()));
        binding.mainCategoryTitle.setText(product.getName());
        binding.mainCategoryArabicTitle.setText(product.getArabicname());
        if (product.getImage() != null && !product.getImage().isEmpty()) {
            Picasso.with(activity).load(product.getImage()).error(R.drawable.app_icon).into(binding.mainCategoryImageView);
        } else {
            binding.mainCategoryImageView.setImageResource(R.drawable.app_icon);
        }
        bindPrice(binding, product.getUnit());

        // A hold of 1 marks the product out of stock, and notify-me shows only when halfhidden is
        // also 1; hold 1 with halfhidden 0 shows neither notify-me nor the stepper.
        boolean outOfStock = product.getHold() == 1;
        boolean notifyMe = outOfStock && product.getHalfhidden() == 1;
        binding.btnNotifyMe.setVisibility(notifyMe ? View.VISIBLE : View.GONE);
        binding.btnNotifyMe.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onNotifyClick(product.getId());
            }
        });

        bindFavorite(binding, product);
        bindQuantity(holder, product, outOfStock);

        binding.rootLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                // The second argument is always 1 here; the third is 1 for out of stock and 0
                // otherwise.
                clickListener.onItemClick(product.getId(), 1, outOfStock ? 1 : 0, product);
            }
        });
    }

    private void bindPrice(RowShopProductsBinding binding, Unit unit) {
        // Without a unit, price, old price and offer are cleared, and bindQuantity hides the
        // stepper as well.
        if (unit == null) {
            binding.productPriceTextView.setText("");
            binding.productOldPriceTextView.setVisibility(View.GONE);
            binding.offerLabelTextView.setVisibility(View.GONE);
            return;
        }
        String currency = activity.getResources().getString(R.string.currency);
        binding.productPriceTextView.setText(String.format("%s %s / %s",
                Utils.convertDoubleToString(unit.getPrice(), false), currency, unit.getLocalizedName()));
        // An old price of exactly 0 hides the field; any other value is shown struck through
        // beside the current price.
        if (unit.getOld_price() == 0) {
            binding.productOldPriceTextView.setVisibility(View.GONE);
        } else {
            binding.productOldPriceTextView.setVisibility(View.VISIBLE);
            binding.productOldPriceTextView.setPaintFlags(binding.productOldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.productOldPriceTextView.setText(String.format("%s %s",
                    Utils.convertDoubleToString(unit.getOld_price(), false), currency));
        }
        // The Arabic label, passed through Utils.replaceEnglishNumbers, is used only when the
        // session language is "ar" and that label is non-empty. Otherwise the English label is
        // used, and a null or empty value hides the label.
        String offerLabel = "ar".equals(GaldaLorApp.getInstance().getSession().getLanguage())
                && unit.getOffer_label_ar() != null && !unit.getOffer_label_ar().isEmpty()
                ? Utils.replaceEnglishNumbers(unit.getOffer_label_ar()) : unit.getOffer_label();
        if (offerLabel != null && !offerLabel.isEmpty()) {
            binding.offerLabelTextView.setVisibility(View.VISIBLE);
            binding.offerLabelTextView.setText(offerLabel);
        } else {
            binding.offerLabelTextView.setVisibility(View.GONE);
        }
    }

    private void bindFavorite(RowShopProductsBinding binding, Product product) {
        // A null favourite flag counts as not favourite.
        boolean isFavorite = product.getIsFavorite() != null && product.getIsFavorite() == 1;
        // An inactive account cannot keep favourites, so the toggle is hidden.
        binding.linToggle.setVisibility(GaldaLorApp.getInstance().getSession().getAddressId() == 0 ? View.GONE : View.VISIBLE);
        // The checked-change listener is cleared before setChecked so an earlier listener on a
        // recycled holder cannot fire on this programmatic change. The server call hangs off the
        // click listener, which setChecked does not trigger.
        binding.buttonFavorite.setOnCheckedChangeListener(null);
        binding.buttonFavorite.setChecked(isFavorite);
        binding.buttonFavorite.setOnClickListener(v -> {
            // By the time the click runs, the button has already toggled, so a checked state sends
            // 1 (add) and an unchecked state sends 0 (remove).
            boolean addToFavorite = binding.buttonFavorite.isChecked();
            addRemoveFavoriteConnection(addToFavorite ? 1 : 0, product);
        });
    }

    private void bindQuantity(ViewHolder holder, Product product, boolean outOfStock) {
        RowShopProductsBinding binding = holder.binding;
        if (outOfStock || product.getUnit() == null) {
            binding.fastOrderLayout.setVisibility(View.GONE);
            return;
        }
        binding.fastOrderLayout.setVisibility(View.VISIBLE);
        QuickOrderService quickOrderService = QuickOrderService.getInstance();
        // While the service reports a request in flight for this product, the stepper is dimmed to
        // 0.3 alpha and the progress bar is shown.
        boolean loading = quickOrderService.getIsLoading(product.getId());
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.plusImageView.setAlpha(loading ? .3f : 1f);
        binding.minusImageView.setAlpha(loading ? .3f : 1f);

        double quantity = quickOrderService.getProductTotalQuantity(product.getId(), product);
        // A zero quantity hides both the text and the minus button, so the row offers only plus.
        if (quantity == 0) {
            binding.quantityTextView.setVisibility(View.GONE);
            binding.minusImageView.setVisibility(View.GONE);
        } else {
            binding.quantityTextView.setVisibility(View.VISIBLE);
            binding.minusImageView.setVisibility(View.VISIBLE);
            binding.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(quantity), quickOrderService.getProductUnit()));
        }

        binding.plusImageView.setOnClickListener(v -> {
            // loading is captured at bind time, so taps stay ignored until the row is rebound
            // after the flag changes.
            if (!loading) {
                increaseOrderQuantity(holder, product);
            }
        });
        binding.minusImageView.setOnClickListener(v -> {
            if (!loading) {
                decreaseOrderQuantity(product);
            }
        });
    }

    private void increaseOrderQuantity(ViewHolder holder, Product product) {
        // The checks run in order: missing address opens the inactive-account dialog, then an
        // expired subscription, then a disabled order or a passed last-order time; the order is
        // touched only after all pass.
        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            Utils.showUnActiveAccountDialog(activity);
            return;
        }
        if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(activity);
            return;
        }
        if (Utils.isCreateOrderNotEnabled(product) || Utils.isLastTimeIsExceeded(product.getLastorder())) {
            Toast.makeText(activity, activity.getString(R.string.last_time_is_exceeded), Toast.LENGTH_SHORT).show();
            return;
        }
        QuickOrderService quickOrderService = QuickOrderService.getInstance();
        TomorrowOrder order = getOrCreateOrder(product);

        // A result of -1 lets the order grow; any other value is shown in the dialog as the most
        // that can be ordered, followed by the unit name.
        double limit = quickOrderService.isQuantityLimitReachedMax(order, product.getAvailableQty());
        if (limit != -1) {
            Utils.okDialog(activity, R.drawable.ic_error_outline, QuickOrderService.ERROR_TITLE,
                    activity.getResources().getString(R.string.cant_order_more_than) + " " + Utils.doubleFormat(limit)
                            + " " + product.getUnit().getLocalizedName() + " " + activity.getResources().getString(R.string.from_product));
            return;
        }
        // A false return is treated as too little balance and goes to the listener's fast-charge
        // screen with the warning text; nothing is scheduled then.
        if (!quickOrderService.increaseProductOrderQuantityAndGet(product.getId(), product)) {
            if (clickListener != null) {
                clickListener.openFastCharge(activity.getResources().getString(R.string.dont_have_enough_balance));
            }
            return;
        }
        // Only this row is redrawn here, whereas a decrease redraws the whole list.
        notifyItemChanged(holder.getBindingAdapterPosition());
        scheduleFastOrder(product);
    }

    private void decreaseOrderQuantity(Product product) {
        if (Utils.isCreateOrderNotEnabled(product) || Utils.isLastTimeIsExceeded(product.getLastorder())) {
            Toast.makeText(activity, activity.getString(R.string.last_time_is_exceeded), Toast.LENGTH_SHORT).show();
            return;
        }
        // Called for its side effect, so the product has an entry in the service's order map
        // before its quantity is lowered.
        getOrCreateOrder(product);
        QuickOrderService.getInstance().decreaseProductOrderQuantity(product.getId());
        notifyDataSetChanged();
        scheduleFastOrder(product);
    }

    /**
     * Returns the existing order if the product is already in tomorrow's orders. Otherwise it
     * builds one from getProductOrderDetails and registers it as a one-element list under the
     * product id, so later lookups by id find it.
     */
    private TomorrowOrder getOrCreateOrder(Product product) {
        QuickOrderService quickOrderService = QuickOrderService.getInstance();
        if (quickOrderService.isProductExistsInTomorrowOrders(product.getId())) {
            return quickOrderService.getProductOrder(product);
        }
        TomorrowOrder order = quickOrderService.getProductOrderDetails(product);
        List<TomorrowOrder> orders = new ArrayList<>();
        orders.add(order);
        quickOrderService.getProductOrders().put(product.getId(), orders);
        return order;
    }

    /**
     * Waits for more taps on the same product before sending; a pending change of another product
     * is sent first.
     */
    private void scheduleFastOrder(Product product) {
        QuickOrderService quickOrderService = QuickOrderService.getInstance();
        // Restarting the delay on each tap means rapid taps on one product are sent once,
        // CREATE_ORDER_AFTER after the last tap.
        handler.removeCallbacksAndMessages(null);
        if (quickOrderService.productToBeCreated != -1 && quickOrderService.productToBeCreated != product.getId()) {
            // productToBeCreated holds one id only, so another product's pending change is flushed
            // before this product takes its place.
            createFastOrder(null, null);
        }
        quickOrderService.productToBeCreated = product.getId();
        handler.postDelayed(() -> createFastOrder(product, null), QuickOrderService.CREATE_ORDER_AFTER);
    }

    /**
     * Sends the pending product's changed orders now: a new or changed quantity creates or
     * replaces the order, a repeated order updates its schedule and a quantity of 0 deletes it.
     * Both arguments may be null (the pending product is taken from QuickOrderService).
     */
    public void createFastOrder(Product product, ViewHolder holder) {
        QuickOrderService quickOrderService = QuickOrderService.getInstance();
        // Nothing is pending, so it returns without redrawing.
        if (quickOrderService.productToBeCreated == -1) {
            return;
        }
        // Cancels the delayed call so a direct flush is not followed by a second send.
        handler.removeCallbacksAndMessages(null);
        List<TomorrowOrder> orders = quickOrderService.getProductOrders().get(quickOrderService.productToBeCreated);
        if (orders != null) {
            for (TomorrowOrder order : orders) {
                // Unchanged orders are skipped. Of the rest, qty 2 non-repeated creates or
                // replaces, any non-created order with no id only clears loading, a repeated order
                // with an id updates its schedule, and qty 0 non-repeated with an id deletes.
                if (order.getQty() == order.getOldQuantity()) {
                    continue;
                }
                order.setLoading(true);
                if (order.getQty() != 0 && !order.getIsRepeated()) {
                    quickOrderService.createUpdateOrderConnection(activity, this, order, holder);
                } else if (order.getOrderid() == null || order.getOrderid() == 0) {
                    order.setLoading(false);
                } else if (order.getIsRepeated()) {
                    quickOrderService.updateScheduleConnection(activity, this, order, holder);
                } else {
                    quickOrderService.deleteOrderConnection(activity, this, order, holder);
                }
            }
        }
        // Cleared after the requests start, so the next scheduleFastOrder does not flush this
        // product again; the redraw shows the loading flags set above.
        quickOrderService.productToBeCreated = -1;
        notifyDataSetChanged();
    }

    private void addRemoveFavoriteConnection(int favorite, Product product) {
        // The progress dialog is dismissed in both the success and the error callback.
        ProgressDialog progressDialog = Utils.getProgressDialog(activity);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CREATEUSERFAVORITES, response -> {
            progressDialog.dismiss();
            Log.w(TAG, response);
            CreateFavoriteResponse createFavoriteResponse = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create()
                    .fromJson(response, CreateFavoriteResponse.class);
            // The local flag changes only on a true status; otherwise the redraw below puts the
            // toggle back to the stored flag.
            if (createFavoriteResponse != null && createFavoriteResponse.isStatus()) {
                product.setIsFavorite((long) favorite);
                if (clickListener != null) {
                    if (favorite == 1) {
                        clickListener.onAddToFav(product.getId());
                    } else {
                        // Removal always reports status 0.
                        clickListener.onRemoveFromFav(product.getId(), 0);
                    }
                }
            }
            // The server's message is toasted whatever the status, unless the activity is
            // finishing.
            if (createFavoriteResponse != null && createFavoriteResponse.getMessage() != null && !activity.isFinishing()) {
                Toast.makeText(activity, createFavoriteResponse.getMessage(), Toast.LENGTH_LONG).show();
            }
            notifyDataSetChanged();
        }, error -> {
            progressDialog.dismiss();
            Utils.okDialog(activity, R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            // On a network or server error, the redraw returns the toggle to the unchanged
            // favourite flag.
            notifyDataSetChanged();
        }) {
            @Override
            public Map<String, String> getParams() {
                // Sent as form fields: the product id and 1 to add or 0 to remove.
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(product.getId()));
                params.put("is_favorite", String.valueOf(favorite));
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    @Override
    public int getItemCount() {
        // products is never null because the constructor replaces null with an empty list.
        return products.size();
    }

    public interface ClickListener {
        void onItemClick(long productId, int productOptionsCount, int isOutOfStock, Product productModel);

        void onNotifyClick(long id);

        void openFastCharge(String balance_warning_note);

        void onAddToFav(long id);

        void onRemoveFromFav(long id, Integer status);

        void onGetCurrentList(List<Product> list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowShopProductsBinding binding;

        ViewHolder(RowShopProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
