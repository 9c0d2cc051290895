/*
 * Binds a product card in a multi-view-type list and drives its quick-order controls. bindView
 * fills in the name, favorite toggle, sold-out or offer tag, prices and image, then setUpQuntatiy
 * shows the quantity stepper from the quantities kept by FastOrderSinglton. Plus and minus taps
 * pass availability checks, change the order quantity held by the singleton and rebind the row.
 * They then debounce order creation: each tap cancels the pending Handler callback and reposts
 * createFastOrder after CREATE_ORDER_AFTER, while the singleton's productToBeCreated records which
 * product is pending. Favorite and notify-me taps are posted to EventBus as MessageEvents, and
 * taps and their outcomes are logged through saveUserLog.
 */
package hussein.apps.talabaty.Utils.Scroll;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Fragments.CreateOrderFragment;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.MessageFavoritePojo;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import ru.noties.vt.Holder;
import ru.noties.vt.ViewType;
import ru.noties.vt.ViewTypesAdapter;

/**
 * View type for Product rows; the shared Handler and adapter fields make every row bound by one
 * instance share a single pending order-creation callback.
 */
public class ViewTypeItem extends ViewType<Product, ViewTypeItem.ItemHolder> {
    public TapTargetView tapTargetView;
    /**
     * Reassigned on every bindView from the bound product, so the click handlers notify whichever
     * adapter the most recently bound item returned.
     */
    ViewTypesAdapter<Product> adapter;
    /**
     * Not final because each scheduled creation replaces it with a new Handler after clearing the
     * old one's queue.
     */
    private Handler handler = new Handler();
    /**
     * Used for resources, dialogs, toasts and navigation; the constructor takes a
     * FragmentActivity.
     */
    private final Activity activity;

    /**
     * Holds the card's views; ButterKnife fills every annotated field from the inflated
     * product_home_card_view layout when the holder is built.
     */
    public static class ItemHolder extends Holder {

        @BindView(R.id.productImg)
        ImageView productImg;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productDescription)
        TextView productDescription;
        @BindView(R.id.productOldPrice)
        TextView productOldPrice;
        @BindView(R.id.productNewPrice)
        TextView productNewPrice;

        @BindView(R.id.offerPercentageTextView)
        TextView offerPercentageTextView;
        @BindView(R.id.imageContainerLayout)
        RelativeLayout imageContainerLayout;
        @BindView(R.id.OrderNowImg)
        ImageView OrderNowImg;
        @BindView(R.id.minusTextView)
        TextView minusTextView;
        @BindView(R.id.quantityTextView)
        AutofitTextView quantityTextView;
        @BindView(R.id.plusTextView)
        TextView plusTextView;
        @BindView(R.id.btnNotifyMe)
        TextView btnNotifyMe;
        @BindView(R.id.buttonFavorite)
        ToggleButton buttonFavorite;
        @BindView(R.id.linToggle)
        LinearLayout linToggle;
        @BindView(R.id.QuantityLayout)
        LinearLayout QuantityLayout;
        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;


        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ViewTypeItem(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Inflates the card with attachToRoot false, because the list itself attaches the row view to
     * the parent.
     */
    @NonNull
    @Override
    public ItemHolder createView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ItemHolder(layoutInflater.inflate(R.layout.product_home_card_view, viewGroup, false));
    }

    /**
     * Every visibility, background and listener is set on each call, because a recycled holder
     * still carries the state of the product it showed before.
     */
    @Override
    public void bindView(@NonNull Context context, @NonNull ItemHolder holder, @NonNull Product item, @NonNull List<Object> payloads) {
        holder.productName.setText(item.getName());
        // isFavorite is stored as a number; only the value 1 counts as checked.
        if (item.getIsFavorite() == 1) {
            holder.buttonFavorite.setChecked(true);
        } else {
            holder.buttonFavorite.setChecked(false);
        }
        // Defaults for the common case: no notify button, no tag, stepper shown, white background.
        // The branches below override them.
        holder.btnNotifyMe.setVisibility(View.GONE);
        holder.offerPercentageTextView.setVisibility(View.GONE);
        holder.QuantityLayout.setVisibility(View.VISIBLE);
        holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.offerPercentageTextView.setBackground(context.getResources().getDrawable(R.drawable.ic_offer_tag));
        // Sold-out state: halfhidden and hold both 1 and no tomorrow order yet for this product.
        // The stepper is replaced by the notify button, the background goes grey and the tag shows
        // the sold-out label on its own drawable.
        if (item.getHalfhidden() == 1 && item.getHold() == 1
                && !FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(item.getId())) {
            holder.btnNotifyMe.setVisibility(View.VISIBLE);
            holder.QuantityLayout.setVisibility(View.GONE);
            holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.lightest_grey));
            holder.offerPercentageTextView.setVisibility(View.VISIBLE);
            holder.offerPercentageTextView.setText(context.getString(R.string.sold_out));
            holder.offerPercentageTextView.setBackground(context.getResources().getDrawable(R.drawable.ic_sold_out_tag));
        } else if (item.getUnit() != null) {
            // An offer tag is shown only when the unit has a non-empty English label; the text
            // then comes from the label matching the session language.
            if (item.getUnit().getOffer_label() != null && !item.getUnit().getOffer_label().isEmpty()) {
                holder.offerPercentageTextView.setVisibility(View.VISIBLE);
                // For a language other than en or ar the tag is made visible but its text is left
                // as set on this holder earlier.
                if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
                    holder.offerPercentageTextView.setText(String.format("%s", item.getUnit().getOffer_label()));
                } else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
                    holder.offerPercentageTextView.setText(Utils.replaceEnglishNumbers(item.getUnit().getOffer_label_ar()));

                }
            }
        } else {
            // No unit at all: the tag keeps its space in the layout but is hidden.
            holder.offerPercentageTextView.setVisibility(View.INVISIBLE);
        }


        // When the product has no unit, both price views keep whatever this holder displayed last.
        Unit unit = null;
        if (item.getUnit() != null) {
            unit = item.getUnit();
        }
        if (unit != null) {
            double min = unit.getMin();
            String unitName = unit.getLocalizedName();
            // An old price of exactly 0.0 means there is no discount to show, so the
            // struck-through price is hidden.
            if (unit.getOld_price() == 0.0) {
                holder.productOldPrice.setVisibility(View.GONE);
            } else {
                holder.productOldPrice.setVisibility(View.VISIBLE);
                // ORing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags.
                holder.productOldPrice.setPaintFlags(holder.productOldPrice.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);

                // A min of 1 shows the plain unit price. Otherwise the price is for the minimum
                // amount: an old price of 3 with min 2 shows the converted 6, the currency, then "
                // / 2.0 " and the unit name, since min is a double.
                if (min == 1) {
                    holder.productOldPrice.setText(String.format("%s %s", Utils.convertDoubleToString(unit.getOld_price(), false)
                            , activity.getResources().getString(R.string.currency)));
                } else {
                    holder.productOldPrice.setText(String.format("%s / %s",
                            Utils.convertDoubleToString(unit.getOld_price() * min, false) + " " + activity.getResources().getString(R.string.currency) ,
                            min + " " + unitName));
                }
            }

            // The new price follows the same min rule; for min other than 1 Utils.setTextSpannable
            // joins the total-price text and the " / min unit" suffix in one styled view, with
            // 0.8f and 14 passed as its size arguments.
            if (min == 1) {
                holder.productNewPrice.setTextSize(14);
                holder.productNewPrice.setText(String.format("%s  %s", Utils.convertDoubleToString(unit.getPrice(), false), activity.getResources().getString(R.string.currency)));
            } else {
                Utils.setTextSpannable(Utils.convertDoubleToString(unit.getPrice() * min, false) + " " + activity.getResources().getString(R.string.currency), " / " + min + " " + unitName, holder.productNewPrice, 0.8f, 14);
            }
        }
        // Picasso fits the image into the ImageView's size and centers it inside without cropping.
        Picasso.with(context).load(item.getImage()).fit().centerInside().into(holder.productImg);
        holder.btnNotifyMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notify-me tap is not handled here; it is posted on the default EventBus with
                // the bound product attached.
                MessageEvent event = new MessageEvent(MessageEvent.NOTIFY_ME_CLICK);
                event.setItem(item);

                EventBus.getDefault().post(event);
            }
        });

        holder.linToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // favoriteValue is read before the toggle flips: an unchecked button yields 1, so
                // the stored value matches the state the button is about to take.
                long favoriteValue = (!holder.buttonFavorite.isChecked()) ? 1 : 0;
                item.setIsFavorite(favoriteValue);
                holder.buttonFavorite.setChecked(!holder.buttonFavorite.isChecked());
                MessageEvent messageEvent = new MessageEvent(MessageEvent.TOGGLE_FAV_CLICK);
                MessageFavoritePojo messageFavoritePojo = new MessageFavoritePojo();
                // Read after the toggle, so addToFav carries the new checked state.
                messageFavoritePojo.setAddToFav(holder.buttonFavorite.isChecked());
                messageFavoritePojo.setProductId(item.getId());
                messageEvent.setMessageFavoritePojo(messageFavoritePojo);

                EventBus.getDefault().post(messageEvent);
            }
        });

        adapter = item.getAdapter();
        // isPause only tests halfhidden and hold, not tomorrow orders, so setUpQuntatiy keeps the
        // stepper hidden for such a product when its quantity is 0.
        boolean isPause = item.getHalfhidden() == 1 &&
                item.getHold() == 1;
        setUpQuntatiy(holder, item, isPause, context);
    }

    /**
     * Shows the stepper from the singleton's per-product state and wires plus and minus.
     * notifyItemChanged in the tap handlers triggers a rebind, so this runs again after each
     * quantity change.
     */
    public void setUpQuntatiy(ItemHolder holder,
                              Product product, Boolean isHiddenAndHeld, Context context) {
        // isLoading means a request for this product is in progress; the stepper is dimmed to 0.3
        // alpha, made unclickable and shows the progress bar until a rebind finds it false.
        boolean isLoading = false;

        if (product != null) {
            isLoading = FastOrderSinglton.getInstance().getIsLoading(product.getId());
        }
        if (isLoading) {
            holder.plusTextView.setAlpha(0.3f);
            holder.minusTextView.setAlpha(0.3f);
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
        // -1 marks "no product", which hides the whole stepper below.
        double quantity = -1;
        if (product != null) {
            quantity = FastOrderSinglton.getInstance().getProductTotalQuantity(product.getId(), product);
        }

        FastOrderSinglton.getInstance().getProductUnit();
        if (FastOrderSinglton.getInstance().getmUnitCounts() >= 2) {
            holder.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(quantity), ""));
        } else {
            holder.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(quantity), ""));
        }

        // Quantity 0 hides the count and minus and leaves only plus. The layout is forced visible
        // only when isHiddenAndHeld is non-null and false, so a sold-out product stays hidden as
        // bindView set it.
        if (quantity == 0) {
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
            if (isHiddenAndHeld != null && !isHiddenAndHeld) {
                holder.QuantityLayout.setVisibility(View.VISIBLE);
            }
        } else if (quantity == -1) {
            // Only reached when product was null.
            holder.QuantityLayout.setVisibility(View.GONE);
        } else {
            // A positive quantity is displayed only while the product has a tomorrow order;
            // otherwise the stepper, count and minus are all hidden.
            if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
                holder.QuantityLayout.setVisibility(View.VISIBLE);
                holder.quantityTextView.setVisibility(View.VISIBLE);
                holder.minusTextView.setVisibility(View.VISIBLE);
            } else {
                holder.QuantityLayout.setVisibility(View.GONE);
                holder.quantityTextView.setVisibility(View.GONE);
                holder.minusTextView.setVisibility(View.GONE);
            }
        }

        // The listeners capture the loading state from this bind, so a tap during loading is
        // ignored even though the views are only set unclickable.
        final boolean isLoading1 = isLoading;
        holder.plusTextView.setOnClickListener(v -> {
            if (!isLoading1 && product != null) {
                increaseOrderQuantity(holder, product);
            }

        });
        holder.minusTextView.setOnClickListener(v -> {
            if (!isLoading1 && product != null) {
                decreaseOrderQuantity(holder, product);
            }
        });

    }

    /**
     * Checks run in order and the first one that matches ends the tap: no address (id 0) shows the
     * inactive-account dialog; expired subscription shows the subscription alert; ordering not
     * enabled shows the later-days dialog; last order time passed shows the after-tomorrow dialog.
     * Only when none match is the quantity raised.
     */
    public void increaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOPlus", "Fast_Order", null);
        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            Utils.showUnActiveAccountDialog(activity);
            saveUserLog(product.getId(), "unActiveAccount", "Fast_Order", null);
        } else if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(activity);
        } else if (Utils.isCreateOrderNotEnabled(product)) {
            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order", null);
        } else if (Utils.isLastTimeIsExceeded(product.getLastorder())) {
            showAfterTommorrowDialog(product);
            saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order", null);
        } else {
            handleCreateOrderWithIncrement(holder, product);
        }
    }

    /**
     * Finds or builds the product's TomorrowOrder, checks the quantity limit and balance, raises
     * the quantity, then debounces the create call.
     */
    private void handleCreateOrderWithIncrement(ItemHolder holder, Product product) {
        HashMap<Long, List<TomorrowOrder>> productOrders = FastOrderSinglton.getInstance().getProductOrders();
        TomorrowOrder order;
        // A product without a tomorrow order gets a new order from getProductOrderDetails, put
        // into the map from getProductOrders as a one-item list under the product id, which is the
        // key createFastOrder reads.
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            order = FastOrderSinglton.getInstance().getProductOrder(product);
        } else {
            order = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> ordersList = new ArrayList<>();
            ordersList.add(order);
            productOrders.put(product.getId(), ordersList);
        }
        // Returns -1 while another unit may still be added; any other value is the highest
        // quantity allowed, which goes into the error message below.
        double maxPossibleQty = FastOrderSinglton.getInstance().isQuantityLimitReachedMax(order, product.getAvailableQty());
        if (maxPossibleQty == -1) {
            // A false result is treated as not enough balance and leads to the charge-online
            // dialog.
            if (FastOrderSinglton.getInstance().increaseProductOrderQuantityAndGet(order, product.getId(), product)) {
                // Rebinding the row reruns setUpQuntatiy so the count and the loading state
                // reflect the new quantity.
                adapter.notifyItemChanged(holder.getAdapterPosition());
                if (order != null) {
                    saveUserLog(product.getId(), "tryingToIncrementQuantity", "Fast_Order", String.valueOf(order.getQty()));
                    // Dropping every pending callback resets the debounce window, so rapid taps
                    // lead to a single delayed createFastOrder.
                    handler.removeCallbacksAndMessages(null);
                    GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
                    GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);
                    // Flush the pending order of another product before scheduling this one
                    if (FastOrderSinglton.getInstance().productToBeCreated != -1
                            && FastOrderSinglton.getInstance().productToBeCreated != order.getProduct().getId()) {
                        // Runs while productToBeCreated still names the other product, because it
                        // is only overwritten after scheduling. That lets the other product's
                        // pending change be handled now instead of being lost with the cancelled
                        // callback.
                        createFastOrder(adapter, holder, product);
                    }
                    // Created after the immediate createFastOrder, which clears handler's queue,
                    // so the new delayed call is not removed by it.
                    handler = new Handler();
                    handler.postDelayed(() -> createFastOrder(adapter, holder, product),
                            FastOrderSinglton.CREATE_ORDER_AFTER);
                    // Set last, so the delayed createFastOrder, when it fires, works on this
                    // product's order list.
                    FastOrderSinglton.getInstance().productToBeCreated = order.getProduct().getId();
                }
            } else {
                // No balance: the log is written first, then a message naming the shortage is
                // shown with a charge option.
                saveUserLog(product.getId(), "noEnoughBalance", "Fast_Order", null);
                String message = activity.getResources().getString(R.string.dont_have_enough_balance) + " " +
                        activity.getResources().getString(R.string.from_product);
                showChargeOnline(message, "Fast_Order");
            }
        } else {
            // Limit reached: for example, maxPossibleQty 5 shows the cant-order-more text, then 5,
            // the unit name and the from-product text in an OK dialog.
            saveUserLog(product.getId(), "reachPossibleQuantityToOrder", "Fast_Order", String.valueOf(maxPossibleQty));
            // Stays empty for languages other than en and ar, so the message then has no unit
            // name.
            String unitName = "";
            if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
                unitName = product.getUnit().getName();
            } else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
                unitName = product.getUnit().getName_ar();
            }
            String message = activity.getResources().getString(R.string.cant_order_more_than) + " " +
                    Utils.doubleFormat(maxPossibleQty) + " " + unitName + " " + activity.getResources().getString(R.string.from_product);
            Utils.okDialog(activity, R.drawable.ic_error_outline, FastOrderSinglton.ERROR_TITLE, message);
        }
    }

    /**
     * Logs that the balance alert was shown, then logs which button was pressed; the positive
     * button also sets isFromExplore on the activity cast to HomeActivity.
     */
    private void showChargeOnline(String message, String source) {
        Logger.getInstance().saveChargeWalletDialogAction("inSuffientBalanceAlert", source, "shop");
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(true)
                .setMessage(message)
                .setPositiveButton(R.string.charge_online, v -> {
                    Logger.getInstance().saveChargeWalletDialogAction("confirmClicked", source, "shop");
                    ((HomeActivity) activity).isFromExplore = true;
                })
                .setNegativeButton(R.string.cancel, v -> {
                    Logger.getInstance().saveChargeWalletDialogAction("laterClicked", source, "shop");
                })
                .show();
    }

    /**
     * Lowering the quantity runs fewer checks than raising it: no address or subscription check,
     * and a passed last order time only shows a toast.
     */
    public void decreaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOMinus", "Fast_Order", null);
        if (Utils.isCreateOrderNotEnabled(product)) {
            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order", null);
        } else if (Utils.isLastTimeIsExceeded(product.getLastorder())) {
            Toast.makeText(activity, activity.getString(R.string.last_time_is_exceeded), Toast.LENGTH_SHORT).show();
            saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order", null);
        } else {
            handleCreateOrderWithDecrement(holder, product);
        }
    }

    /**
     * Mirrors the increment path without limit or balance checks: decreaseProductOrderQuantity is
     * called, the row is rebound, and creation is debounced the same way.
     */
    private void handleCreateOrderWithDecrement(ItemHolder holder, Product product) {
        HashMap<Long, List<TomorrowOrder>> productOrders = FastOrderSinglton.getInstance().getProductOrders();
        TomorrowOrder order;
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            order = FastOrderSinglton.getInstance().getProductOrder(product);
        } else {
            // The list stored for a new product holds the result of a second
            // getProductOrderDetails call, not the order object kept in order.
            order = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> ordersList = new ArrayList<>();
            ordersList.add(FastOrderSinglton.getInstance().getProductOrderDetails(product));
            productOrders.put(product.getId(), ordersList);
        }

        FastOrderSinglton.getInstance().decreaseProductOrderQuantity(order, product.getId(), product);
        adapter.notifyItemChanged(holder.getAdapterPosition());
        if (order != null) {
            saveUserLog(product.getId(), "tryingToDecrementQuantity", "Fast_Order", String.valueOf(order.getQty()));

            // Same debounce order as the increment path: clear pending callbacks, handle a
            // different pending product now, schedule this one, then record it.
            handler.removeCallbacksAndMessages(null);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);

            if (FastOrderSinglton.getInstance().productToBeCreated != -1
                    && FastOrderSinglton.getInstance().productToBeCreated != order.getProduct().getId()) {
                createFastOrder(adapter, holder, product);
            }
            handler = new Handler();
            handler.postDelayed(() -> createFastOrder(adapter, holder, product),
                    FastOrderSinglton.CREATE_ORDER_AFTER);
            FastOrderSinglton.getInstance().productToBeCreated = order.getProduct().getId();
        }
    }

    /**
     * Handles the order list of the product in productToBeCreated, not necessarily the product
     * passed in; the product argument is used only for the id in the logs.
     */
    public void createFastOrder(ViewTypesAdapter<Product> adapter, ItemHolder holder, Product product) {
        // -1 means nothing is pending, so a repeated or late call does nothing.
        if (FastOrderSinglton.getInstance().productToBeCreated != -1) {
            long productIdToBeCreated = FastOrderSinglton.getInstance().productToBeCreated;
            Log.w("createFastOrder", "createFastOrder called");
            Log.w("createFastOrder", String.valueOf(productIdToBeCreated));

            // Clears any queued call so the same pending product is not handled twice.
            handler.removeCallbacksAndMessages(null);
            // An empty or missing list returns early and leaves productToBeCreated set.
            List<TomorrowOrder> ordersList = FastOrderSinglton.getInstance().getProductOrders().get(productIdToBeCreated);
            if (ordersList != null && ordersList.size() > 0) {
                for (TomorrowOrder order : ordersList) {
                    // Orders whose quantity equals the old quantity are skipped.
                    if (order.getQty() != order.getOldQuantity()) {
                        // Loading is set per changed order and the whole list is refreshed, so
                        // setUpQuntatiy dims the stepper of any row bound while it is set.
                        order.setLoading(true);
                        adapter.notifyDataSetChanged();
                        // The case is chosen per order: a non-zero quantity on a non-repeated
                        // order logs a create or update; otherwise an order id of 0 (nothing yet
                        // created) only clears loading; otherwise a repeated order logs a schedule
                        // update; otherwise the quantity is 0 on an existing order and a delete is
                        // logged.
                        if (order.getQty() != 0 && !order.getIsRepeated()) {
                            if (product != null) saveUserLog(product.getId(), "createUpdateOrderConnection", "Fast_Order", null);
                            else saveUserLog(-1, "createUpdateOrderConnection", "Fast_Order", null);
                            Log.w("call create order", "create/update order");
                            continue;
                        } else if (order.getOrderid() == 0) {
                            // With quantity 0 and no order id there is nothing to remove, so
                            // loading is turned off again right away.
                            order.setLoading(false);
                            adapter.notifyDataSetChanged();
                            continue;
                        } else if (order.getIsRepeated()) {
                            // Repeated orders with a changed quantity land here whether the new
                            // quantity is 0 or not.
                            if (product != null) saveUserLog(product.getId(), "updateScheduleConnection", "Fast_Order", null);
                            else saveUserLog(-1, "updateScheduleConnection", "Fast_Order", null);

                            Log.w("call create order", "repeated update like schedule");
                            continue;
                        } else {
                            // The last case, a non-repeated order with quantity 0 and a non-zero
                            // id.
                            if (product != null) saveUserLog(product.getId(), "deleteOrderConnection", "Fast_Order", null);
                            else saveUserLog(-1, "deleteOrderConnection", "Fast_Order", null);
                            Log.w("call create order", "delete like delete order");
                        }
                    }
                }
            } else {
                return;
            }
            // Cleared only after the list was processed, so the next tap starts a new pending
            // product.
            FastOrderSinglton.getInstance().productToBeCreated = -1;
        }
    }

    /**
     * Explains on which weekdays the product can be ordered; OK opens the create-order screen so
     * the order can be scheduled.
     */
    private void showLaterDays(Product product) {
        // Built before the hour check, so it is computed even when no dialog follows.
        String txt = Utils.getWeekDaysAvailable(product, activity);

        // HOUR_OF_DAY is 0 to 23 and the test includes 6, so the dialog is suppressed until 6:59;
        // a tap at 6:30 shows nothing, one at 7:00 shows the dialog.
        Calendar mcurrentTime = Calendar.getInstance();
        // No dialog between midnight and 6 AM
        if (mcurrentTime.get(Calendar.HOUR_OF_DAY) >= 0 && mcurrentTime.get(Calendar.HOUR_OF_DAY) <= 6) {
            return;
        }
        // Not cancelable, so the user must answer with OK or cancel; the title is set but its view
        // is hidden.
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(activity.getResources().getString(R.string.schedule_for_later) + txt +
                        activity.getResources().getString(R.string.schedule_for_later_part_two))
                .setTitle(activity.getResources().getString(R.string.product_not_avilable_today))
                .setCancelable(false)
                .configureTitleView(tw -> tw.setVisibility(View.GONE))
                .setPositiveButton(android.R.string.ok, v -> openCreateOrderFragment(product))
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .show();
    }

    /**
     * Shown when the last order time has passed; OK opens the product details screen.
     */
    private void showAfterTommorrowDialog(Product product) {

        // Same 0:00 to 6:59 suppression as showLaterDays.
        Calendar mcurrentTime = Calendar.getInstance();
        // No dialog between midnight and 6 AM
        if (mcurrentTime.get(Calendar.HOUR_OF_DAY) >= 0 && mcurrentTime.get(Calendar.HOUR_OF_DAY) <= 6) {
            return;
        }
        String dateFormat = "";
        // The message is the order-before text followed by the product's own last-time label.
        dateFormat = activity.getResources().getString(R.string.order_product_before) + " " + product.getLastTimeLabel();

        // Not cancelable and titleless; cancel does nothing.
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(dateFormat)
                .setCancelable(false)
                .configureTitleView(tw -> tw.setVisibility(View.GONE))
                .setPositiveButton(android.R.string.ok, v -> {
                    openProductDetailsFragment(product);
                })
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .show();
    }

    /**
     * Product id, category id and the source "offers" travel in the arguments; the fragment is
     * shown through Utils.replaceFragmentWithAnimation and the click is logged against
     * product_list.
     */
    private void openProductDetailsFragment(Product product) {
        Fragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "offers");
        bundle.putLong("product_id", product.getId());
        bundle.putLong("category_id", product.getCategoryid());

        // The date is passed only when the singleton gives a non-empty value.
        String formattedAfterTomorrowDate = FastOrderSinglton.getInstance().getFormattedAfterTomorrowDate();
        if (formattedAfterTomorrowDate != null && !formattedAfterTomorrowDate.isEmpty()) {
            bundle.putString("order_date", formattedAfterTomorrowDate);
        }
        // false keeps the after-tomorrow dialog from appearing in the opened screen.
        bundle.putBoolean("isShowDialogAfterTomorrow", false);
        fragment.setArguments(bundle);
        Utils.replaceFragmentWithAnimation(activity, fragment, true);
        saveUserLog(product.getId(), "click_on_product", "product_list", null);
    }

    /**
     * Passes the serialized product along with its ids, and navigates through the global
     * create-order action of the nav host container.
     */
    private void openCreateOrderFragment(Product product) {
        Fragment fragment = new CreateOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", product.getId());
        bundle.putSerializable("product", product);
        bundle.putString("source", "offers");
        bundle.putLong("category_id", product.getCategoryid());
        bundle.putBoolean("isShowDialogAfterTomorrow", false);
        fragment.setArguments(bundle);
        // The navigation action receives the same bundle that was set as the fragment's arguments.
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.action_global_createOrderFragment, bundle);
    }

    /**
     * Turns a 24-hour "HH:mm" time into "hh:mm a" in English: "14:30" becomes "02:30 PM".
     */
    String getLastOrderData(String lastOrder) {
        String dateTime = "";
        Log.w("last_time", String.valueOf(lastOrder));
        try {
            // The formats use Locale.ENGLISH, so digits and AM or PM do not follow the device
            // language.
            SimpleDateFormat df1 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            SimpleDateFormat df2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            Date d = df1.parse(lastOrder);
            System.out.println(d);
            String s2 = df2.format(d);
            dateTime = s2;
        } catch (Exception e) {
            // Any parse failure, including null input, is printed and leaves the result as an
            // empty string.
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Builds one JSON entry with tab "shop", the given view, a timestamp and the action, and hands
     * it to Logger.
     */
    private void saveUserLog(long productId, String action, String currentView, String newQty) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "shop");
            object.put("current_view", currentView);
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", action);
            // Optional fields are omitted: new_qty when null, product_id when -1, which
            // createFastOrder passes when it has no product.
            if (newQty != null)
                object.put("new_qty", newQty);
            if (productId != -1)
                object.put("product_id", productId);
            Logger.getInstance().addUserLog(object);
        } catch (JSONException e) {
            // A JSON failure is printed and the entry is not passed to Logger.
            e.printStackTrace();
        }
    }


}
