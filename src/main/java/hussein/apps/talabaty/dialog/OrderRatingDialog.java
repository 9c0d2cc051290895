/*
 * Runs a two-step order rating flow and posts the result to the backend.
 * getRatingDetailsConnection fetches rating details, onLoadingRatingDetails parses them into
 * orderRating and opens a compact star dialog, and onRatingChanged replaces that dialog with a
 * full-height bottom sheet when fewer than five stars are picked. setRatingDetails opens the
 * bottom sheet directly in update mode for a rating that already exists. Both layouts are bound by
 * ButterKnife onto the same shared instance, so the view fields point at whichever layout was
 * bound last. Every submission goes through submitRatingConnection, and onSubmitRatingSuccess
 * clears the session flag and, in update mode, posts the edited rating on the EventBus.
 */
package hussein.apps.talabaty.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.volley.Request;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.greenfrvr.hashtagview.HashtagView;

import hussein.apps.talabaty.Adapter.RatingProductsAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.OrderRating;
import hussein.apps.talabaty.Model.WalletDayDetails;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.services.FirebaseRemoteConfigSingleton;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the rating bar listener only for the compact dialog's bar; the bottom sheet's bar
 * gets its own lambda in setupViews.
 */
public class OrderRatingDialog implements RatingBar.OnRatingBarChangeListener {
    /**
     * The single shared instance handed out by getInstance.
     */
    private static OrderRatingDialog orderRatingDialog;
    /**
     * Replaced on each getInstance call; every dialog, toast and request queue lookup uses it.
     */
    private Activity activity;
    /**
     * The detailed bottom sheet; it stays null until setupFullScreenDialog runs with an activity
     * that is not finishing.
     */
    public BottomSheetDialog dialog;
    /**
     * Replaced by setRatingDetails or onLoadingRatingDetails; the date, reasons, products, star
     * labels and the submit parameters are all read from it.
     */
    private OrderRating orderRating;
    @BindView(R.id.submitRatingTextView)
    @Nullable
    TextView submitRatingTextView;
    @BindView(R.id.orderDateTextView)
    @Nullable
    TextView orderDateTextView;
    @BindView(R.id.dayNumberSuffixTextView)
    TextView dayNumberSuffixTextView;
    @BindView(R.id.ratingLabelTextView)
    @Nullable
    TextView ratingLabelTextView;
    @BindView(R.id.specifyProductHeaderLayout)
    @Nullable
    ExpansionHeader specifyProductHeaderLayout;
    @BindView(R.id.specifyProductLayout)
    @Nullable
    ExpansionLayout specifyProductLayout;
    @BindView(R.id.ratingBar)
    @Nullable
    RatingBar ratingBar;
    @BindView(R.id.commentEditText)
    @Nullable
    AppCompatEditText commentEditText;
    @BindView(R.id.hashTags)
    @Nullable
    HashtagView hashtagView;
    @BindView(R.id.productsRecyclerView)
    @Nullable
    RecyclerView productsRecyclerView;
    //small rating dialog
    private AlertDialog smallDialogRatingDialog;
    @BindView(R.id.smallDialogRatingBar)
    @Nullable
    RatingBar smallDialogRatingBar;
    @BindView(R.id.smallDialogLabelTextView)
    @Nullable
    TextView smallDialogLabelTextView;
    @BindView(R.id.smallDialogTextView)
    @Nullable
    TextView smallDialogTextView;
    @BindView(R.id.smallDialogSubmitRatingTextView)
    @Nullable
    TextView smallDialogSubmitRatingTextView;
    @BindView(R.id.smallDialogSkipTextView)
    @Nullable
    TextView smallDialogSkipTextView;
    /**
     * Last value from the compact bar, used as the starting rating of the bottom sheet when it is
     * not in update mode.
     */
    private float smallDialogRate;

    //rated before
    private WalletDayDetails.Rating ratingObject;
    /**
     * True only when setRatingDetails found an existing rating; a fresh load from the server
     * resets it to false.
     */
    private boolean isUpdateRate = false;
    /**
     * Last selection read from the tag view, kept so getSelectedReasons can reuse it if the tag
     * view is not bound.
     */
    private List<OrderRating.Review> result;
    private RatingProductsAdapter ratingProductsAdapter;


    private OrderRatingDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * One shared instance is kept; each call binds it to the activity passed in, so the dialog
     * always uses the latest activity.
     */
    public static OrderRatingDialog getInstance(Activity activity) {

        if (orderRatingDialog == null)
            orderRatingDialog = new OrderRatingDialog(activity);
        else
            orderRatingDialog.activity = activity;
        return orderRatingDialog;

    }

    /**
     * Enters update mode when the wallet day already carries a rating, and opens the bottom sheet
     * straight away without the compact dialog.
     */
    public void setRatingDetails(WalletDayDetails walletDayDetails) {
        orderRating = new OrderRating();
        orderRating.setData(walletDayDetails.getData().getRatingdetails());


        ratingObject = walletDayDetails.getData().getRating();
        isUpdateRate = walletDayDetails.getData().getRating() != null;
        if (activity != null)
            showDetailedRatingDialog();
    }

    /**
     * Failures are ignored by the empty error listener, so no dialog appears if the request fails.
     */
    public void getRatingDetailsConnection() {
        if (activity != null) {
            CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.RATING_DETAILS,
                    this::onLoadingRatingDetails, error -> {
            });
            VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest);
        }
    }

    private void onLoadingRatingDetails(String response) {
        Log.w("ratingObject details", response);
        // Fields declared final, transient or static are skipped when the response is mapped onto
        // OrderRating.
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
        orderRating = gson.fromJson(response, OrderRating.class);
        // A freshly loaded rating is always a new one, so a close or skip in this flow is sent to
        // the server as a skip.
        isUpdateRate = false;

        // The compact dialog is shown only if the activity is still alive and the server reports a
        // true status.
        if (!activity.isFinishing())
            if (orderRating.getStatus()) {
                showRatingDialog();
            }
    }

//dialog to record small rating

    /**
     * show the small rating dialog
     */
    private void showRatingDialog() {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(activity, R.style.PauseDialog);


        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.rating_dialog, null);

        builder.setView(v).setCancelable(false);

        // Rebinds the annotated fields to views in the compact layout, replacing any earlier
        // binding.
        ButterKnife.bind(this, v);
        //setView Date
        if (orderDateTextView != null && orderRating.getData().getRating() != null) {
            if (((GaldaLorApp) activity.getApplicationContext()).getSession().getLanguage().equals("en")) {
                orderDateTextView.setText(activity.getString(R.string.on) + " " + Utils.englishRatingFormattedDate(orderRating.getData().getRating().getDate()));
                dayNumberSuffixTextView.setVisibility(View.VISIBLE);
                dayNumberSuffixTextView.setText(Utils.getDayOfMonthSuffix(activity, orderRating.getData().getRating().getDate()) + " ");
            } else if (((GaldaLorApp) activity.getApplicationContext()).getSession().getLanguage().equals("ar")) {
                dayNumberSuffixTextView.setVisibility(View.GONE);
                orderDateTextView.setText(activity.getString(R.string.on) + " " + Utils.arabicRatingFormattedDate(orderRating.getData().getRating().getDate()));
            }
        }


        if (smallDialogRatingBar != null) {
            // Routes compact bar changes to onRatingChanged, which decides between staying here
            // and opening the bottom sheet.
            smallDialogRatingBar.setOnRatingBarChangeListener(this);

        }
        smallDialogRatingDialog = builder.create();
        // The no-title feature is requested before show, since a window feature can't be requested
        // once content is added.
        smallDialogRatingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        smallDialogRatingDialog.show();
    }

    /**
     * send user comment and stars code to the backend server
     *
     * @param isSmallDialog true when the rate comes from the small dialog
     * @param rate          rate chosen by the user, 0 when skipped
     */
    private void submitRatingConnection(boolean isSmallDialog, int rate) {
        // Posts the rating; getParams is read when Volley builds the request body, so it uses
        // orderRating and the comment field as they are at send time.
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.ADD_NEW_RATING,
                this::onSubmitRatingSuccess, error ->
                Toast.makeText(activity,
                        VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error),
                        Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                // Although named headers, this map is returned from getParams and is sent as form
                // parameters.
                Map<String, String> headers = new HashMap<>();
                headers.put("date", orderRating.getData().getRating().getDate());
                headers.put("rate_id", String.valueOf(orderRating.getData().getRating().getId()));

                // A rate of 0 means skipped, e.g. date, rate_id and skipped=1 only; a compact
                // dialog rate of 4 adds skipped=0 and rating=4.
                if (rate == 0)
                    headers.put("skipped", "1");
                else {
                    headers.put("skipped", "0");
                    headers.put("rating", String.valueOf(rate));

                    // Only the bottom sheet has the comment field, product list and reason tags,
                    // so these are added only when the rate did not come from the compact dialog.
                    if (!isSmallDialog) {
                        headers.put("comment", commentEditText.getText().toString());


                        // A five-star rating sends no products or reasons; e.g. 3 stars from the
                        // sheet sends comment, walletIds like [12] and reviews like [2,7].
                        if (rate < 5) {
                            headers.put("walletIds", getSelectedProducts());
                            headers.put("reviews", getSelectedReasons());

                        }
                    }
                }

                Log.w("params", headers.toString());

                return headers;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest);
    }

    /**
     * success submit rate method
     */
    private void onSubmitRatingSuccess(String response) {
        Log.w("submit rating response", response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            // On success the session flag is cleared so the rating prompt is not offered again.
            if (status) {
                saveSubmitRatingUserLog();
                GaldaLorApp.getInstance().getSession().setIsShowRatingDialog(false);

                // Only edits of an existing rating are broadcast, so open screens can refresh the
                // stored rating.
                if (isUpdateRate)
                    EventBus.getDefault().post(getWalletDetails());

                // The server echoes the skipped flag; skips finish silently while real ratings
                // show the server message.
                int skipped = Integer.parseInt(jsonObject.getJSONObject("data").getString("skipped"));

                if (skipped != 1)
                    Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * save a user log entry for the submitted rating
     */
    private void saveSubmitRatingUserLog() {
        // Records the sent rating in the user log, keyed by the rating id that was submitted.
        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "rating");
            userLog.put("current_view", "rating_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", "send_rate");
            userLog.put("order_rating_id", orderRating.getData().getRating().getId());
            Logger.getInstance().addUserLog(userLog);

            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * builds the event that carries the updated rating to its subscribers
     */

    private MessageEvent getWalletDetails() {
        // Copies the current comment into the stored rating; ratingObject is non-null here because
        // this runs only in update mode, which needs an existing rating.
        ratingObject.setComment(commentEditText.getText().toString());

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setEventType(MessageEvent.RATING);

        // Wraps the data in the same WalletDayDetails shape that setRatingDetails accepts, so
        // subscribers can feed it back in.
        WalletDayDetails walletDayDetails = new WalletDayDetails();

        WalletDayDetails.Data data = new WalletDayDetails.Data();

        data.setRatingdetails(orderRating.getData());
        data.setRating(ratingObject);

        walletDayDetails.setData(data);

        messageEvent.setWalletDayDetails(walletDayDetails);


        return messageEvent;


    }

//methods used in large dialog

    /**
     * dialog to record detailed rating
     */
    private void showDetailedRatingDialog() {
        @SuppressLint("InflateParams") View view = activity.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, null);
        // Rebinds the annotated fields to the bottom sheet layout; the compact dialog's fields are
        // no longer the ones referenced.
        ButterKnife.bind(this, view);


        // Wrapping with unlimited lines while keeping a plain text input type lets the comment
        // wrap visually yet keeps the Done key instead of a newline key.
        commentEditText.setHorizontallyScrolling(false);
        commentEditText.setMaxLines(Integer.MAX_VALUE);
        commentEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        commentEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);


        // Views are filled before the sheet is sized and shown.
        setupViews();
        setupFullScreenDialog(view);

        // Shows or hides the comment section according to remote config after a fetch and
        // activate; if the fetch fails, the layout's own visibility stays.
        FirebaseRemoteConfigSingleton.getInstance().mFirebaseRemoteConfig.fetch(FirebaseRemoteConfigSingleton.getInstance().KEY_FETCH_TIME).addOnCompleteListener(activity, task1 -> {

            if (task1.isSuccessful()) {
                FirebaseRemoteConfigSingleton.getInstance().mFirebaseRemoteConfig.activate().addOnCompleteListener(activity, task -> {
                    if (FirebaseRemoteConfigSingleton.getInstance().mFirebaseRemoteConfig.getBoolean(FirebaseRemoteConfigSingleton.getInstance().KEY_ENABLE_COMMENT))
                        view.findViewById(R.id.ehComment).setVisibility(View.VISIBLE);
                    else
                        view.findViewById(R.id.ehComment).setVisibility(View.GONE);

                });
            }

        });


        setupComplainReasonsView();
        setupSpecifyProductsView(view);
    }

    /**
     * shows rate , day in words, and date
     */
    private void setupViews() {
        // The lambda truncates the float rating to whole stars before handling it.
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> ratingBarChangeListener((int) rating));
        }
        // In update mode the previous stars and comment are restored; otherwise the compact
        // dialog's rate is used, which is 0 if that dialog never set one.
        if (isUpdateRate && ratingObject != null) {
            ratingBar.setRating(ratingObject.getRating());
            commentEditText.setText(ratingObject.getComment());
        } else
            ratingBar.setRating(smallDialogRate);


        // Same language split as the compact dialog, but without the leading "on" text.
        if (((GaldaLorApp) activity.getApplicationContext()).getSession().getLanguage().equals("en")) {
            orderDateTextView.setText(Utils.englishRatingFormattedDate(orderRating.getData().getRating().getDate()));
            dayNumberSuffixTextView.setVisibility(View.VISIBLE);
            dayNumberSuffixTextView.setText(Utils.getDayOfMonthSuffix(activity, orderRating.getData().getRating().getDate()));

        } else if (((GaldaLorApp) activity.getApplicationContext()).getSession().getLanguage().equals("ar")) {
            dayNumberSuffixTextView.setVisibility(View.GONE);
            orderDateTextView.setText(Utils.arabicRatingFormattedDate(orderRating.getData().getRating().getDate()));

        }

    }

    /**
     * rating bar listener
     */
    private void ratingBarChangeListener(int rating) {
        // Zero stars are not allowed in the sheet: a drag to 0 resets the bar to 1 and shows the
        // one-star label.
        if (rating < 1) {
            ratingBar.setRating(1);
            rating = 1;
        }
        // Keeps the stored rating in step with the bar so getWalletDetails sends the new star
        // count.
        if (isUpdateRate)
            ratingObject.setRating(rating);

        ratingLabelTextView.setText(getRatingLabel(rating));
        // Five stars hide the complaint sections; any lower rating shows them.
        if (rating == 5)
            handleFiveStarsView();
        else
            handleLessThanFiveStarsView();
    }

    /**
     * hide reasons and specify product layouts
     */
    private void handleFiveStarsView() {
        specifyProductLayout.setVisibility(View.GONE);
        specifyProductHeaderLayout.setVisibility(View.GONE);
        hashtagView.setVisibility(View.GONE);
    }

    /**
     * show reasons and specify product layouts
     */
    private void handleLessThanFiveStarsView() {
        specifyProductLayout.setVisibility(View.VISIBLE);
        specifyProductHeaderLayout.setVisibility(View.VISIBLE);
        hashtagView.setVisibility(View.VISIBLE);
    }


    private void setupFullScreenDialog(View contentView) {
        if (activity != null && !activity.isFinishing()) {
            dialog = new BottomSheetDialog(activity);
            dialog.setContentView(contentView);
            dialog.setCancelable(false);
            // BottomSheetDialog wraps the content in a sheet view inside a CoordinatorLayout, so
            // the content's parent is the sheet whose params and behavior are changed.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                    ((View) contentView.getParent()).getLayoutParams();
            View bottomSheetView = (View) contentView.getParent();
            bottomSheetView.setFitsSystemWindows(true);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
            contentView.measure(0, 0);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Both the peek height and the sheet height are set to the full display height so the
            // sheet opens fully expanded.
            int screenHeight = displayMetrics.heightPixels;
            int peekHeight = screenHeight;
            bottomSheetBehavior.setPeekHeight(peekHeight);

            layoutParams.height = peekHeight;
            ((View) contentView.getParent()).setLayoutParams(layoutParams);
            dialog.show();
        }

    }

    /**
     * Nested scrolling is off so the product list scrolls together with the sheet instead of on
     * its own.
     */
    private void setupSpecifyProductsView(View v) {
        productsRecyclerView.setNestedScrollingEnabled(false);
        productsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ratingProductsAdapter = new RatingProductsAdapter(activity, orderRating.getData().getProducts());

        productsRecyclerView.setAdapter(ratingProductsAdapter);

    }

    private void setupComplainReasonsView() {
        if (hashtagView != null) {
            // Tags are toggleable; initial selection comes from each review's isSelected flag.
            hashtagView.setInSelectMode(true);
            hashtagView.setFocusableInTouchMode(false);
            hashtagView.setTouchDelegate(null);
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/SegoePro-Regular.ttf");
            hashtagView.setTypeface(tf);
            // Selected tags are drawn in white and unselected ones in light grey.
            hashtagView.setData(orderRating.getData().getReviews(), new HashtagView.DataStateTransform<OrderRating.Review>() {
                @Override
                public CharSequence prepareSelected(OrderRating.Review review) {
                    return getReviewStyle(review, R.color.white);
                }

                @Override
                public CharSequence prepare(OrderRating.Review review) {
                    return getReviewStyle(review, R.color.light_grey);
                }
            }, OrderRating.Review::getIsSelected);


            // Mirrors each toggle into the model list, matching the review with indexOf.
            hashtagView.addOnTagSelectListener((data, selected) -> {
                int index = orderRating.getData().getReviews().indexOf(data);
                orderRating.getData().getReviews().get(index).setIsSelected(selected);
            });
        }
    }

    /**
     * style hashTag list
     *
     * @param review current review
     */
    private CharSequence getReviewStyle(OrderRating.Review review, int color) {
        SpannableString span = new SpannableString(review.getName());
        // Colours the whole review name from index 0 to its length.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, color)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }


//methods used to get data from views = for sending and shows

    private String getSelectedReasons() {
        // Builds a JSON array of the selected reason ids, e.g. ids 2 and 7 give "[2,7]" and no
        // selection gives "[]".
        if (hashtagView != null)
            result = hashtagView.getSelectedItems();

        JSONArray jsonArray = new JSONArray();
        if (result.size() != 0) {
            for (int i = 0; i < result.size(); i++) {
                jsonArray.put(result.get(i).getId());
            }
        }
        return jsonArray.toString();
    }


    /**
     * Collects wallet ids of products ticked in the adapter's list, e.g. one ticked product with
     * wallet id 12 gives "[12]".
     */
    private String getSelectedProducts() {
        JSONArray jsonArray = new JSONArray();

        for (OrderRating.Product product : ratingProductsAdapter.orderProducts()) {
            if (product.getIsSelect())
                jsonArray.put(product.getWalletId());
        }
        Log.w("selected products", jsonArray.toString());
        return jsonArray.toString();
    }


//small rating dialog listeners

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rate is truncated, so 4.5 counts as 4: anything below 5 closes this dialog and
        // opens the bottom sheet starting at that rate, while 5 only reveals the label and waits
        // for submit.
        smallDialogRate = rating;

        if ((int) rating < 5) {
            smallDialogRatingDialog.dismiss();
            showDetailedRatingDialog();
        } else
            smallDialogLabelTextView.setVisibility(View.VISIBLE);

    }

    //detailed rating dialog listeners

    private String getRatingLabel(int starCode) {
        // Linear search for the description whose id equals the star count; returns an empty
        // string when none matches.
        for (OrderRating.StarDescription starDescription : orderRating.getData().getStarsdescription()) {
            if (starDescription.getId() == starCode)
                return starDescription.getDescription();
        }
        return "";
    }


    /**
     * Closes the sheet first, then sends the full rating with the bar's whole-star value.
     */
    @OnClick(R.id.submitRatingTextView)
    @Optional
    void submitRatingDetails() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        submitRatingConnection(false, (int) ratingBar.getRating());
    }

    /**
     * For a new rating, closing the sheet is sent as a skip; in update mode the sheet closes
     * without any request.
     */
    @OnClick(R.id.dismissImageView)
    @Optional
    void dismissDialog() {
        if (!isUpdateRate)
            submitRatingConnection(false, 0);
        dialog.dismiss();
    }


    /**
     * Sends only the star count; a zero rating keeps the dialog open and asks the user to pick
     * stars.
     */
    @OnClick(R.id.smallDialogSubmitRatingTextView)
    @Optional
    void submitRating() {
        if (smallDialogRatingBar != null) {
            int rate = (int) smallDialogRatingBar.getRating();
            if (rate > 0) {
                if (smallDialogRatingDialog != null && smallDialogRatingDialog.isShowing())
                    smallDialogRatingDialog.dismiss();
                submitRatingConnection(true, rate);

            } else
                Toast.makeText(activity, activity.getString(R.string.choose_rate_first), Toast.LENGTH_SHORT).show();


        }


    }

    /**
     * Sends a skip (rate 0) for the loaded rating and closes the compact dialog.
     */
    @OnClick(R.id.smallDialogSkipTextView)
    @Optional
    void skipRating() {

        submitRatingConnection(true, 0);
        smallDialogRatingDialog.dismiss();
    }


}
