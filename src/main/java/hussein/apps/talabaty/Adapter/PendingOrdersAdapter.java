/*
 * Shows pending orders grouped into dated sections in a sectioned RecyclerView. Each section
 * header totals its orders' costs, and each row shows one order with plus and minus controls. A
 * tap on plus or minus runs a chain of checks and then changes the order's qty, or its exception
 * new_qty when one is set, in place. The new value is copied into the shared FastOrderSinglton
 * tomorrow-order lists, a MessageEvent is posted, and the OrdersFastOrderApis singleton is asked
 * to create, update, reschedule or delete the order. The order's loading flag is set before that
 * server call and dims and disables the row's controls on the next bind.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Fragments.CreateOrderFragment;
import hussein.apps.talabaty.Fragments.Orders.OrdersFastOrderApis;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.ModelApi.orders.Datum;
import hussein.apps.talabaty.ModelApi.orders.Order;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingOrdersAdapter extends SectionedRecyclerViewAdapter<PendingOrdersAdapter.ViewHolder> {
    /**
     * One Datum per section, whose orders list supplies that section's rows. submitData replaces
     * it with the caller's own list object, so later changes the caller makes to that list appear
     * on the next redraw.
     */
    public ArrayList<Datum> sectionItemList = new ArrayList<>();
    /**
     * Set through setOnItemClickListner. It is called by row taps in ViewHolder.onClick and by
     * showChargeOnline when the balance is too low.
     */
    OrderClickListner orderClickListner;
    /**
     * Used for resources, Picasso and dialogs. It is also cast to HomeActivity for navigation and
     * for every OrdersFastOrderApis call, so it must be that activity.
     */
    Context context;

    public PendingOrdersAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListner(OrderClickListner itemx) {
        orderClickListner = itemx;
    }

    @Override
    public int getSectionCount() {
        return sectionItemList.size();
    }

    @Override
    public int getItemCount(int section) {
        // A section whose orders list is null counts as having zero rows instead of failing.
        return (sectionItemList.get(section).getOrders() != null) ? sectionItemList.get(section).getOrders().size() : 0;
    }

    /**
     * Replaces the whole data set and redraws every section. Headers and rows are recomputed from
     * the new list when they bind.
     */
    public void submitData(ArrayList<Datum> sectionItemList) {

        for (int j = 0; j < sectionItemList.size(); j++) {

            for (int k = j; k < sectionItemList.size(); k++) {
            }
        }
        this.sectionItemList = sectionItemList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindFooterViewHolder(PendingOrdersAdapter.ViewHolder holder, int section) {

    }

    @Override
    public void onBindHeaderViewHolder(PendingOrdersAdapter.ViewHolder holder, int section, boolean expanded) {

        Datum s = sectionItemList.get(section);
        DecimalFormat df = new DecimalFormat("0.##");

        // Recomputes every order's cost here so the total below does not depend on the rows having
        // been bound first. The price multiplies new_qty when the exception has one, otherwise
        // qty. Example: price 1.5, qty 4, new_qty 2 gives 3.0.
        for (int i = 0; s.getOrders() != null && i < s.getOrders().size(); i++) {
            if (s.getOrders().get(i).getException().getNew_qty() == null) {
                s.getOrders().get(i).setOrderCost(s.getOrders().get(i).getUnit().getPrice() * s.getOrders().get(i).getQty());
            } else {
                s.getOrders().get(i).setOrderCost(s.getOrders().get(i).getUnit().getPrice() * s.getOrders().get(i).getException().getNew_qty());
            }
        }

        holder.orderSectionHeaderTextView.setText(s.getFormatted_date());
        // A day with delivery paused shows the holiday label. The label is hidden otherwise,
        // because recycled header views keep their last visibility.
        if (s.isDelivery_paused()) {
            holder.orderSectionHeaderHoliday.setVisibility(View.VISIBLE);
        } else {
            holder.orderSectionHeaderHoliday.setVisibility(View.GONE);
        }
        // The item count is the number of orders, or 0 when the orders list is null.
        String orderSize = String.format(Locale.getDefault(), "%d", s.getOrders() != null ? s.getOrders().size() : 0);
        holder.orderSectionHeaderItems.setText(orderSize);

        // Only non-null costs are summed. After the loop above, each order in a non-null list has
        // a cost set.
        Double orderTotal = 0.0;
        for (int i = 0; s.getOrders() != null && i < s.getOrders().size(); i++) {
            if (s.getOrders().get(i).getOrderCost() != null) {
                orderTotal = orderTotal + s.getOrders().get(i).getOrderCost();
            }

        }

        // The total is formatted by Utils.convertDoubleToString and followed by the localized
        // currency string.
        holder.orderSectionHeaderTotal.setText(String.format("%s %s",
                Utils.convertDoubleToString(orderTotal, false), context.getResources().getString(R.string.currency)));

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int section, int relativePosition, int absolutePosition) {

        // Stamps the order with its section and row index on each bind, so these stay current
        // after the list changes.
        Order s = sectionItemList.get(section).getOrders().get(relativePosition);
        s.setItemPos(relativePosition);
        s.setSectionPos(section);

        DecimalFormat df = new DecimalFormat("0.##");
        // The repeat icon is set in both branches because the row view may be recycled from a
        // different order.
        if (s.getIsRepeated()) {
            holder.repeatedOrderImageView.setVisibility(View.VISIBLE);
        } else {
            holder.repeatedOrderImageView.setVisibility(View.GONE);
        }
        holder.orderNameTextView.setText(s.getProduct().getName());

        // The quantity shown is new_qty when the exception has one, otherwise qty. The displayed
        // and stored cost follow the same choice, so the row agrees with the header total.
        if (s.getException().getNew_qty() == null) {
            holder.orderQuantityTextView.setText(String.format(Locale.getDefault(), "%s %s",
                    df.format(s.getQty()), s.getUnit().getLocalizedName()));

            holder.orderCostTextView.setText(String.format("%s %s", Utils.convertDoubleToString(s.getUnit().getPrice()
                    * s.getQty(), false), context.getResources().getString(R.string.currency)));
            s.setOrderCost(s.getUnit().getPrice() * s.getQty());
        } else {
            holder.orderQuantityTextView.setText(String.format(Locale.getDefault(), "%s %s",
                    df.format(s.getException().getNew_qty()), s.getUnit().getLocalizedName()));
            holder.orderCostTextView.setText(String.format("%s %s", Utils.convertDoubleToString(s.getUnit().getPrice() *
                    s.getException().getNew_qty(), false), context.getResources().getString(R.string.currency)));
            s.setOrderCost(s.getUnit().getPrice() * s.getException().getNew_qty());
        }


        holder.profileNameTextView.setText(s.getProfile().getFirstName());

        // The image is loaded only for a non-empty URL, and a failed load shows the app icon.
        // FIT_CENTER is applied only after a successful load.
        if (s.getProduct().getImage() != null && !s.getProduct().getImage().isEmpty()) {
            Picasso.with(context).load(s.getProduct().getImage())
                    .error(R.drawable.app_icon)
                    .into(holder.orderImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.orderImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }

        // The repeat type chooses the date text. "weekly" joins localized day names with spaces,
        // "once" shows the formatted start date, and "monthly" joins the occurrence values with ",
        // ", so ["1","15"] becomes "1, 15". Any other type leaves the text view unchanged.
        switch (s.getRepeatedType()) {
            case "weekly":
                StringBuilder strPrice = new StringBuilder();

                for (int i = 0; i < s.getRepeatedOccurrence().size(); i++) {
                    if (strPrice.length() > 0) {
                        strPrice.append(" ");
                    }

                    // occurrence values are names of string resources (week days)
                    String variable = s.getRepeatedOccurrence().get(i);
                    // getIdentifier returns 0 when no string resource has that name, and
                    // getString(0) then throws Resources.NotFoundException.
                    int resId = context.getResources().getIdentifier(variable, "string", context.getPackageName());
                    String name = context.getResources().getString(resId);

                    strPrice.append(name);

                }
                holder.orderDateTextView.setText(strPrice.toString());

                break;
            case "once":

                holder.orderDateTextView.setText(Utils.getSingleOrderDateFormat(context, s.getStartDate()));
                break;
            case "monthly":
                StringBuilder monthlyOccurrence = new StringBuilder();
                for (int i = 0; i < s.getRepeatedOccurrence().size(); i++) {
                    if (monthlyOccurrence.length() > 0) {
                        monthlyOccurrence.append(", ");
                    }

                    monthlyOccurrence.append(String.format(Locale.getDefault(), "%s", s.getRepeatedOccurrence().get(i)));
                }
                holder.orderDateTextView.setText(monthlyOccurrence.toString());
        }


        // Quantity controls are rebound on every row bind, so their listeners always capture the
        // current order. On a day with delivery paused, they are left without listeners.
        setUpQuntatiy(section, holder, s.getProduct(), s);
        if (sectionItemList.get(section).isDelivery_paused()) {
            holder.plusTextView.setOnClickListener(null);
            holder.minusTextView.setOnClickListener(null);
        }

    }

    /**
     * Reads the loading flag only when a product is present. While an order is loading, plus and
     * minus are dimmed to 0.3 alpha and made unclickable, and the spinner is shown. A quantity of
     * -1 marks a missing product and hides the whole quantity layout. A quantity of 0 hides the
     * count and minus and leaves plus visible, and any other value shows all three.
     */
    public void setUpQuntatiy(Integer section, ViewHolder holder, Product item, Order order) {
        boolean isOrderLoading = false;
        if (item != null) {
            isOrderLoading = order.isLoading();
        }

        if (isOrderLoading) {
            holder.plusTextView.setAlpha(0.3f);
            holder.minusTextView.setAlpha(0.3f);

            holder.plusTextView.setClickable(false);
            holder.minusTextView.setClickable(false);

            holder.progress_bar.setVisibility(View.VISIBLE);
        } else {
            holder.plusTextView.setAlpha(1.0f);
            holder.minusTextView.setAlpha(1.0f);

            holder.plusTextView.setClickable(true);
            holder.minusTextView.setClickable(true);

            holder.progress_bar.setVisibility(View.GONE);
        }

        double quantity = -1;

        if (item != null) {
            // The quantity used for the controls follows the same new_qty-over-qty rule as the row
            // text.
            if (order.getException().getNew_qty() == null) {
                quantity = order.getQty();
            } else {
                quantity = order.getException().getNew_qty();
            }

        }

        holder.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(quantity), ""));

        if (quantity == 0) {
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
        } else if (quantity == -1) {
            holder.QuantityLayout.setVisibility(View.GONE);
        } else {
            holder.QuantityLayout.setVisibility(View.VISIBLE);
            holder.quantityTextView.setVisibility(View.VISIBLE);
            holder.minusTextView.setVisibility(View.VISIBLE);
        }

        // In Android, setting a click listener makes a view clickable again, which undoes
        // setClickable(false) above. The loading flag captured at bind time and checked inside
        // each listener is what keeps taps inert while the order loads.
        boolean finalIsOrderLoading = isOrderLoading;
        holder.plusTextView.setOnClickListener(v -> {
            if (!finalIsOrderLoading && item != null) {
                increaseOrderQuantity(section, holder, item, order);
            }
        });

        holder.minusTextView.setOnClickListener(v -> {
            if (!finalIsOrderLoading && item != null) {
                decreaseOrderQuantity(section, holder, item, order);
            }
        });
    }

    /**
     * Runs checks in order and stops at the first one that fails. An address id of 0 shows the
     * inactive-account dialog, and an expired subscription shows its alert without a log entry. A
     * product not orderable today offers later days, and a passed cut-off time offers a later
     * date. Each failing check except the subscription one writes a user log.
     */
    public void increaseOrderQuantity(Integer section, ViewHolder holder, Product item, Order order) {
        saveUserLog(item.getId(), "hitFOPlus", "Fast_Order", null);

        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            Utils.showUnActiveAccountDialog(context);
            saveUserLog(item.getId(), "unActiveAccount", "Fast_Order", null);
            return;
        }

        // This check comes after the address check, so an account with no address never sees the
        // subscription alert.
        if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(context);
            return;
        }

        if (Utils.isCreateOrderNotEnabled(item)) {
            showLaterDays(item);
            saveUserLog(item.getId(), "createOrderNotEnabled", "Fast_Order", null);
            return;
        }

        if (Utils.isLastTimeIsExceeded(item.getLastorder())) {
            showAfterTommorrowDialog(item);
            saveUserLog(item.getId(), "lastTimeIsExceeded", "Fast_Order", null);
            return;
        }

        handleCreateOrderWithIncrement(section, holder, item, order);
    }

    /**
     * Shows no dialog at all between 00:00 and 06:59, because the hour 0 to 6 range is inclusive;
     * at 06:30 the hour is 6 and the method returns. Otherwise the message wraps the product's
     * available week days, and OK opens the create-order screen for the product.
     */
    private void showLaterDays(Product item) {
        String weekDays = Utils.getWeekDaysAvailable(item, context);
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (hour >= 0 && hour <= 6) {
            return;
        }
        LovelyStandardDialog dialog = new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(context.getResources().getString(R.string.schedule_for_later) + weekDays + context.getResources().getString(R.string.schedule_for_later_part_two))
                .setTitle(context.getResources().getString(R.string.product_not_avilable_today))
                .setCancelable(false);
        dialog.configureTitleView(v ->
                v.setVisibility(View.GONE)
        );

        dialog.setPositiveButton(android.R.string.ok, v ->
                openCreateOrderFragment(item)
        ).setNegativeButton(android.R.string.cancel, v -> {

        }).show();
    }

    /**
     * Navigates through the host NavController with the product, its id, its category id, an empty
     * source and the after-tomorrow dialog turned off.
     */
    private void openCreateOrderFragment(Product item) {
        Fragment fragment = new CreateOrderFragment();
        Bundle args = new Bundle();
        args.putLong("product_id", item.getId());
        args.putSerializable("product", item);
        args.putString("source", "");
        args.putLong("category_id", item.getCategoryid());
        args.putBoolean("isShowDialogAfterTomorrow", false);
        fragment.setArguments(args);
        HomeActivity activity = (HomeActivity) context;
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_container);
        navController.navigate(R.id.action_global_createOrderFragment, args);
    }

    /**
     * Uses the same quiet hours as showLaterDays. The message is the order_product_before string
     * followed by a space and the product's last-time label, and OK opens the product details
     * screen.
     */
    private void showAfterTommorrowDialog(Product item) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (hour >= 0 && hour <= 6) {
            return;
        }

        String lastOrderDate = item.getLastTimeLabel();

        String message = context.getResources().getString(R.string.order_product_before);

        String refactoredMessage = message + " " + lastOrderDate;

        LovelyStandardDialog dialog = new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(refactoredMessage)
                .setCancelable(false);
        dialog.configureTitleView(v ->
                v.setVisibility(View.GONE)
        );

        dialog.setPositiveButton(android.R.string.ok, v ->
                openProductDetailsFragment(item)
        ).setNegativeButton(android.R.string.cancel, v -> {

        }).show();
    }

    /**
     * Passes the logging source for the orders tab. The after-tomorrow date is passed as
     * order_date only when it is non-empty, and the tap is logged after navigation.
     */
    private void openProductDetailsFragment(Product item) {
        Bundle args = new Bundle();
        args.putString("source", getOrderSource(false));
        args.putLong("product_id", item.getId());
        args.putLong("category_id", item.getCategoryid());

        String orderDate = OrdersFastOrderApis.getInstance().getFormattedAfterTomorrowDate();
        if (orderDate != null && !orderDate.isEmpty()) {
            args.putString("order_date", orderDate);
        }

        args.putBoolean("isShowDialogAfterTomorrow", false);
        HomeActivity activity = (HomeActivity) context;
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_container);
        navController.navigate(R.id.action_global_productDetailsFragment, args);
        saveUserLog(item.getId(), "click_on_product", "product_list", null);
    }

    /**
     * Converts a 24-hour "HH:mm" value to 12-hour "hh:mm a" in English, so "18:30" gives "06:30
     * PM". Any failure, including null input, is caught and gives an empty string.
     */
    String getLastOrderData(String s) {
        Log.w("last_time", String.valueOf(s));
        String last_updated_time = "";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

            Date inputDate;
            inputDate = inputFormat.parse(s);
            System.out.println(inputDate);
            last_updated_time = outputFormat.format(inputDate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return last_updated_time;
    }

    /**
     * Returns the allowed cap when one more increment would pass it, otherwise -1. It uses qty,
     * not new_qty. Example: qty 3, inc 3, max 5, available 2 gives 6 > min(5,2+3) = 5, so it
     * returns 2. With inc 1 it gives 4 ≤ 5, so it returns -1.
     */
    public double isQuantityLimitReachedMax(Order order, double availableQty) {
        // The reachable total is the current qty plus the remaining available quantity, capped by
        // the unit max. What is returned is min(max, availableQty), not that total.
        if (order.getProduct() != null && order.getProduct().getUnit() != null &&
                order.getProduct().getUnit() != null) {
            Unit unit = order.getProduct().getUnit();
            double inc = unit.getInc();
            double max = unit.getMax();
            double availableInc = order.getQty() + inc;
            double availableMax = Math.min(max, availableQty + order.getQty());
            if (availableInc > availableMax)
                return Math.min(max, availableQty);
        }
        return -1;
    }

    //if product max order count is reached
    // 1-> show dialog quantity reached max
    // else create order
    private void handleCreateOrderWithIncrement(Integer section, ViewHolder holder, Product item, Order order) {
        // Any value other than -1 means one more increment would pass the cap. The message then
        // states that cap in the unit name for the session language: name for "en", name_ar for
        // "ar", and no unit name for any other language.
        double maxQuantity = isQuantityLimitReachedMax(order, item.getAvailableQty());
        if (maxQuantity != -1) {
            saveUserLog(item.getId(), "reachPossibleQuantityToOrder", "Fast_Order", String.valueOf(maxQuantity));

            String lang = GaldaLorApp.getInstance().getSession().getLanguage();
            String unitName = "";
            if (lang.equals("en")) {
                unitName = item.getUnit().getName();
            } else if (lang.equals("ar")) {
                unitName = item.getUnit().getName_ar();
            }

            String maxQuantityAllowed = context.getResources().getString(R.string.cant_order_more_than)
                    + " " + Utils.doubleFormat(maxQuantity) + " " + unitName + " " +
                    context.getResources().getString(R.string.from_product);

            Utils.okDialog(context, R.drawable.ic_error_outline, FastOrderSinglton.ERROR_TITLE,
                    maxQuantityAllowed);
            return;
        }

        // Available stock drops by one unit increment before the balance check. REMAINING_BALANCE
        // is refreshed from the tomorrow-order totals as they stand before this order changes.
        item.setAvailableQty(item.getAvailableQty() - item.getUnit().getInc());
        FastOrderSinglton.REMAINING_BALANCE = FastOrderSinglton.BALANCE
                - FastOrderSinglton.getInstance().getTomorrowOrdersTotalPriceForAll();
        // On false the order is left unchanged and the low-balance path goes through the
        // listener's fast-charge screen.
        boolean isIncreased = increaseProductOrderQuantityAndGet(item, order);
        if (!isIncreased) {
            saveUserLog(item.getId(), "noEnoughBalance", "Fast_Order", null);
            String title = context.getResources().getString(R.string.dont_have_enough_balance) + " " +
                    context.getResources().getString(R.string.from_product);
            showChargeOnline(title, "Fast_Order");
            return;
        }
        notifyItemChanged(holder.getBindingAdapterPosition());
        notifyDataSetChanged();
        // Tells EventBus subscribers that the product's tomorrow quantity went up, before the
        // server call is made.
        MessageEvent event = new MessageEvent(MessageEvent.TOMORROW_ORDER_INCREMENT);
        event.setItem(item);
        EventBus.getDefault().post(event);
        // Both session flags are set before the server call. The product id is then written back
        // from the order's product onto the item.
        if (order != null) {
            saveUserLog(item.getId(), "tryingToIncrementQuantity", "Fast_Order",
                    String.valueOf(order.getQty()));
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);
            createFastOrder(order, holder, section);
            item.setId(order.getProduct().getId());
        }
    }

    /**
     * Checks only this order's new total price against BALANCE, and an equal price passes.
     * Example: price 2, no new_qty, qty 3, inc 1 gives 4 units costing 8; a balance of 7 returns
     * false and changes nothing, while 8 returns true. A product without a unit prices at 0, so it
     * passes unless BALANCE is negative.
     */
    public boolean increaseProductOrderQuantityAndGet(Product item, Order order) {
        Unit unit = item.getUnit() != null ? item.getUnit() : null;
        double price = unit != null ? unit.getPrice() : 0;
        boolean canBeIncreased = false;
        if (order != null) {
            double orderQty;
            // The increment is added to new_qty when the exception has one, otherwise to qty, so
            // the same field that is displayed gets changed.
            if (order.getException().getNew_qty() == null)
                orderQty = order.getQty() + order.getProduct().getUnit().getInc();
            else
                orderQty = order.getException().getNew_qty() + order.getProduct().getUnit().getInc();

            double totalOrderPrice = price * orderQty;
            canBeIncreased = !(totalOrderPrice > FastOrderSinglton.BALANCE);
            if (canBeIncreased) {
                if (order.getException().getNew_qty() == null) {
                    order.setQty(order.getQty() + order.getProduct().getUnit().getInc());
                } else {
                    order.getException().setNew_qty(order.getException().getNew_qty() +
                            order.getProduct().getUnit().getInc());
                }
            }
            // The shared tomorrow-order lists get the same new quantity only after a successful
            // increase.
            if (canBeIncreased)
                updateTomorrowOrders(item.getId(), orderQty);
        }
        return canBeIncreased;
    }

    /**
     * Writes the quantity onto every tomorrow order of this product in the response list. It then
     * does the same in the per-product map entry, when that entry exists and is non-empty.
     */
    private void updateTomorrowOrders(long id, double orderQty) {
        for (TomorrowOrder order : FastOrderSinglton.tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
            if (order.getProductid() == id) {
                order.setQty(orderQty);
            }
        }
        List<TomorrowOrder> orders = FastOrderSinglton.productOrders.get(id);
        if (orders != null && orders.size() > 0) {
            for (TomorrowOrder order : orders) {
                if (order.getProductid() == id) {
                    order.setQty(orderQty);
                }
            }
        }
    }

    /**
     * Sets the loading flag and redraws, which disables the row's controls, then picks a server
     * call. A non-zero qty on a non-repeated order creates or updates it, a repeated order updates
     * its schedule, and a qty of 0 on a non-repeated order deletes it. The choice reads qty, not
     * new_qty.
     */
    public void createFastOrder(Order s, ViewHolder holder, Integer section) {
        Log.w("createFastOrder", String.valueOf(s.getProduct().getId()));
        if (s != null) {
            s.setLoading(true);
            notifyDataSetChanged();
            if (s.getQty() != 0 && !s.getIsRepeated()) {
                if (s.getProduct() != null) {
                    // The log uses the product id when the order has a product, and -1 otherwise,
                    // which saveUserLog leaves out.
                    saveUserLog(s.getProduct().getId(), "createUpdateOrderConnection", "Fast_Order", null);
                } else {
                    saveUserLog(-1, "createUpdateOrderConnection", "Fast_Order", null);
                }
                OrdersFastOrderApis.getInstance().createUpdateOrderConnection((HomeActivity) context, this, s, holder);
                Log.w("call create order", "create/update order");
            } else {
                // In the update-schedule and delete branches, an order with id 0 has its loading
                // flag cleared at once. The call below is still made.
                if (s.getId() == 0) {
                    s.setLoading(false);
                    notifyDataSetChanged();
                }
                if (s.getIsRepeated()) {
                    if (s.getProduct() != null) {
                        saveUserLog(s.getProduct().getId(), "updateScheduleConnection", "Fast_Order", null);
                    } else {
                        saveUserLog(-1, "updateScheduleConnection", "Fast_Order", null);
                    }
                    OrdersFastOrderApis.getInstance().updateScheduleConnection((HomeActivity) context, this, s, holder);
                    Log.w("call create order", "repeated update like schedule");
                } else {
                    if (s.getProduct() != null) {
                        saveUserLog(s.getProduct().getId(), "deleteOrderConnection", "Fast_Order", null);
                    } else {
                        saveUserLog(-1, "deleteOrderConnection", "Fast_Order", null);
                    }
                    OrdersFastOrderApis.getInstance().deleteOrderConnection((HomeActivity) context, this, s, holder, section);
                    Log.w("call create order", "delete like delete order");
                }
            }
        }
    }

    /**
     * Records the wallet-charge prompt with the given source and then lets the listener open the
     * fast charge screen.
     */
    private void showChargeOnline(String title, String source) {
        Logger.getInstance().saveChargeWalletDialogAction("inSuffientBalanceAlert", source,
                "orders");
        orderClickListner.openFastCharge(source);
    }


    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return super.getItemViewType(section, relativePosition, absolutePosition);

    }


    /**
     * Picks the layout by view type and wraps each one in the same ViewHolder class. View ids
     * missing from a layout leave the matching fields null, since findViewById returns null for
     * them.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                layout = R.layout.orders_section_header;
                break;
            case VIEW_TYPE_FOOTER:
                layout = R.layout.orders_section_footer;
                break;
            case VIEW_TYPE_ITEM:
                layout = R.layout.orders_section_child;
                break;
            default:
                layout = 0;
                break;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v, this);
    }

    /**
     * Builds a JSON log entry with the orders tab, the given view source, a timestamp and the
     * action. new_qty is added only for a non-null value, and product_id is left out when it is
     * -1. A JSONException is printed and that entry is dropped.
     */
    private void saveUserLog(long productId, String action, String source, String newValue) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_tab", "orders");
            params.put("current_view", source);
            params.put("timestamp", Utils.getCurrentTimeStamp());
            params.put("action", action);
            if (newValue != null) {
                params.put("new_qty", newValue);
            }
            if (productId != -1) {
                params.put("product_id", productId);
            }

            Logger.getInstance().addUserLog(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * onOrderClick receives a tapped order with its section's Datum. openFastCharge is called when
     * the balance cannot cover an increase.
     */
    public interface OrderClickListner {
        void onOrderClick(Order item, Datum section);

        void openFastCharge(String source);
    }

    /**
     * Has no address or subscription check and no max or balance check, unlike the increase path.
     * A passed cut-off time only shows a toast, where the increase path shows a dialog.
     */
    public void decreaseOrderQuantity(Integer section, ViewHolder holder, Product item, Order order) {
        saveUserLog(item.getId(), "hitFOMinus", "Fast_Order", null);
        if (Utils.isCreateOrderNotEnabled(item)) {
            showLaterDays(item);
            saveUserLog(item.getId(), "createOrderNotEnabled", "Fast_Order", null);
            return;
        }

        if (Utils.isLastTimeIsExceeded(item.getLastorder())) {
            Toast.makeText(context, context.getString(R.string.last_time_is_exceeded), Toast.LENGTH_SHORT).show();
            saveUserLog(item.getId(), "lastTimeIsExceeded", "Fast_Order", null);
            return;
        }

        handleCreateOrderWithDecrement(section, holder, item, order);
    }

    /**
     * Lowers the order first, then redraws, tells EventBus subscribers about the decrement, and
     * makes the server call. That call deletes the order once qty reaches 0 on a non-repeated
     * order.
     */
    private void handleCreateOrderWithDecrement(Integer section, ViewHolder holder, Product item, Order order) {
        decreaseProductOrderQuantity(item, order);
        notifyItemChanged(holder.getBindingAdapterPosition());
        notifyDataSetChanged();
        MessageEvent event = new MessageEvent(MessageEvent.TOMORROW_ORDER_DECREMENT);
        event.setItem(item);
        EventBus.getDefault().post(event);
        if (order != null) {
            saveUserLog(item.getId(), "tryingToDecrementQuantity", "Fast_Order",
                    String.valueOf(order.getQty()));
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);
            createFastOrder(order, holder, section);
        }
    }

    public void decreaseProductOrderQuantity(Product item, Order order) {
        // Available quantity is restored first, by min when the value being lowered (new_qty when
        // set, otherwise qty) equals min, otherwise by inc. This happens even when the order ends
        // up unchanged below.
        double lowered = order.getException().getNew_qty() != null ? order.getException().getNew_qty() : order.getQty();
        item.setAvailableQty(item.getAvailableQty() + ((lowered == item.getUnit().getMin()) ? item.getUnit().getMin() : item.getUnit().getInc()));
        // A qty of 0 leaves the order and the shared lists unchanged, even when new_qty is set.
        if (order == null || order.getQty() == 0) {
            return;
        }
        // The step is the unit min when qty equals min, so an order drops straight from min to 0.
        // Example: min 2, inc 1: qty 2 becomes 0, qty 5 becomes 4. The step is chosen from the
        // value being lowered.
        double orderQty = 0;
        if (order.getException().getNew_qty() == null)
            orderQty = order.getQty() - ((order.getQty() == order.getProduct().getUnit().getMin()) ? order.getProduct().getUnit().getMin() : order.getProduct().getUnit().getInc());
        else
            orderQty = order.getException().getNew_qty() - ((order.getException().getNew_qty() == order.getProduct().getUnit().getMin()) ? order.getProduct().getUnit().getMin() : order.getProduct().getUnit().getInc());
        if (order.getException().getNew_qty() == null)
            order.setQty(orderQty);
        else
            order.getException().setNew_qty(orderQty);

        // The shared tomorrow-order lists receive the same lowered value.
        updateTomorrowOrders(item.getId(), orderQty);
    }

    /**
     * Builds the logging source string for the orders tab from LoggerOrderSource.
     */
    private String getOrderSource(boolean isLike) {
        return LoggerOrderSource.getInstance().currentTab("orders", "", isLike);
    }

    /**
     * Serves header, footer and item rows alike. The whole item view listens for taps.
     */
    public class ViewHolder extends SectionedViewHolder implements View.OnClickListener {
        final PendingOrdersAdapter adapter;
        TextView orderSectionHeaderTextView, orderSectionHeaderTotal, orderSectionHeaderHoliday;
        ImageView categoryImageView;
        TextView orderNameTextView, orderDateTextView;
        ImageView orderImageView, repeatedOrderImageView, expandableArrow;
        TextView orderQuantityTextView, orderCostTextView;
        TextView profileNameTextView, orderSectionHeaderItems;
        TextView quantityTextView, minusTextView, plusTextView;
        ProgressBar progress_bar;
        LinearLayout QuantityLayout;

        ViewHolder(final View itemView, PendingOrdersAdapter adapter) {
            super(itemView);
            orderSectionHeaderTextView = itemView.findViewById(R.id.orderSectionHeaderTextView);
            orderSectionHeaderTotal = itemView.findViewById(R.id.orderSectionHeaderTotal);
            orderSectionHeaderHoliday = itemView.findViewById(R.id.orderSectionHeaderHoliday);

            categoryImageView = itemView.findViewById(R.id.categoryImageView);
            orderNameTextView = itemView.findViewById(R.id.orderNameTextView);
            orderDateTextView = itemView.findViewById(R.id.smallOrderDateTextView);
            orderImageView = itemView.findViewById(R.id.orderImageView);
            repeatedOrderImageView = itemView.findViewById(R.id.repeatedOrderImageView);
            expandableArrow = itemView.findViewById(R.id.expandableArrow);
            orderQuantityTextView = itemView.findViewById(R.id.orderQuantityTextView);
            orderCostTextView = itemView.findViewById(R.id.orderCostTextView);
            profileNameTextView = itemView.findViewById(R.id.profileNameTextView);
            orderSectionHeaderItems = itemView.findViewById(R.id.orderSectionHeaderItems);
            quantityTextView = itemView.findViewById(R.id.quantityTextView);
            minusTextView = itemView.findViewById(R.id.minusTextView);
            plusTextView = itemView.findViewById(R.id.plusTextView);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            QuantityLayout = itemView.findViewById(R.id.QuantityLayout);

            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        /**
         * Footer and header taps do nothing. An item tap looks up its order by section and
         * position within the section and passes it along with that section's Datum.
         */
        @Override
        public void onClick(View view) {
            if (isFooter()) {
                return;
            }


            if (!isHeader()) {


                Order order = sectionItemList.get(getRelativePosition().section()).getOrders().get(getRelativePosition()
                        .relativePos());
                orderClickListner.onOrderClick(order, sectionItemList.get(getRelativePosition().section()));

            }
        }
    }
}
