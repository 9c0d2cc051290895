package hussein.apps.talabaty.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.esafirm.imagepicker.model.Image;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.dialog.UnActivatedAccountDialog;
import hussein.apps.talabaty.newmodelsdata.login.User;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: dates and numbers in the formats the server and the
 * views use, the standard dialogs, toolbar titles, keyboard, notifications settings, images for
 * upload and the legacy shop fragment transactions.
 */
public class Utils {

    /**
     * Dates are sent to and read from the server as "yyyy-MM-dd"; times of day as "HH:mm".
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Largest width or height, in pixels, of a picked image before it is uploaded.
     */
    private static final int MAX_IMAGE_SIZE = 1024;

    /**
     * No instances; every member is static.
     */
    private Utils() {
    }

    //===================== Dates =====================

    /**
     * Local time now, e.g. "2024-03-05 18:30:12", the "timestamp" of every user and error log
     * entry.
     */
    public static String getCurrentTimeStamp() {
        // Locale.ENGLISH keeps ASCII digits, so the same text is produced in every app language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * Parses a "yyyy-MM-dd" date at local midnight; null when the text is not such a date.
     */
    public static Date convertStringToDate(String date) {
        try {
            // Arabic-Indic digits are made ASCII before parsing. Any text after the date, such as
            // a time, is ignored by parse.
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(convertArabicDigitsToEnglish(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A "yyyy-MM-dd" day of the schedule calendar as shown under it, e.g. "Tuesday, 5 March 2024"
     * in the app language.
     */
    public static String getFormattedSelectedDate(String date) {
        return formatServerDate(date, "EEEE, d MMMM yyyy");
    }

    /**
     * A wallet day ("yyyy-MM-dd") as the header of its details screen, e.g. "Tuesday 05/03/2024".
     */
    public static String getFormatedDate(String date) {
        return formatServerDate(date, "EEEE dd/MM/yyyy");
    }

    /**
     * The English form of a rating date, ending with the day number, e.g. "Tuesday, March 5";
     * the day's suffix ("th") is shown next to it from getDayOfMonthSuffix.
     */
    public static String englishRatingFormattedDate(String date) {
        Date parsed = parseServerDateTime(date);
        // An unreadable date is shown as it came.
        if (parsed == null)
            return date;
        return new SimpleDateFormat("EEEE, MMMM d", Locale.ENGLISH).format(parsed);
    }

    /**
     * The Arabic form of a rating date, e.g. "الثلاثاء ٥ مارس".
     */
    public static String arabicRatingFormattedDate(String date) {
        Date parsed = parseServerDateTime(date);
        if (parsed == null)
            return date;
        // Month and day names come from the "ar" locale; the digits are then made Arabic-Indic as
        // well.
        return replaceEnglishNumbers(new SimpleDateFormat("EEEE d MMMM", new Locale("ar")).format(parsed));
    }

    /**
     * English ordinal suffix of the date's day of month: "st", "nd", "rd" or "th" (11th–13th
     * included); "" when the date cannot be read.
     */
    public static String getDayOfMonthSuffix(Activity activity, String date) {
        Date parsed = parseServerDateTime(date);
        if (parsed == null)
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3, so the result is 11th, not
        // 11st.
        if (day >= 11 && day <= 13)
            return "th";
        // Otherwise the last digit decides: 21st, 22nd, 23rd, 24th.
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * The day of a one-time order: "Today"/"Tomorrow" followed by the date when it is one of
     * those, otherwise the day name and date, in the app language.
     */
    public static String getSingleOrderDateFormat(Context context, String startDate) {
        Date date = parseServerDateTime(startDate);
        if (date == null)
            return startDate;
        // The date part always uses ASCII digits, while the day name follows the app language.
        String formatted = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today))
            return context.getString(R.string.today) + " " + formatted;
        // add carries over into the next year, so the day after 31 December is 1 January and
        // isSameDay still matches.
        today.add(Calendar.DAY_OF_YEAR, 1);
        if (isSameDay(day, today))
            return context.getString(R.string.tomorrow) + " " + formatted;
        return new SimpleDateFormat("EEEE", getLocale(context)).format(date) + " " + formatted;
    }

    /**
     * Whether the device's time zone has the same offset now as the shop's zone (Africa/Cairo),
     * in which the delivery cut-off times are given.
     */
    public static boolean isTimeZoneEqualLocalTimeZone() {
        long now = System.currentTimeMillis();
        // Offsets are compared at this instant, so daylight saving on either side is counted. Any
        // zone with the same current offset counts as equal.
        return TimeZone.getDefault().getOffset(now) == TimeZone.getTimeZone("Africa/Cairo").getOffset(now);
    }

    /**
     * Whether the time of day now is past the product's last order time ("HH:mm" or
     * "HH:mm:ss"), after which an order for tomorrow is no longer taken. No time means no limit.
     */
    public static boolean isLastTimeIsExceeded(String lastTime) {
        if (TextUtils.isEmpty(lastTime))
            return false;
        // A time made only of spaces trims to "" and fails to parse, which also gives false.
        String[] parts = convertArabicDigitsToEnglish(lastTime.trim()).split(":");
        try {
            // For example, "18:30" is 1110 minutes. Seconds are ignored, and only the hour is
            // required.
            int lastMinutes = Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
            Calendar now = Calendar.getInstance();
            int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            // Strictly after, so at exactly 18:30 the time is not yet exceeded. The device's local
            // time is used.
            return nowMinutes > lastMinutes;
        } catch (NumberFormatException e) {
            // An unreadable time counts as no limit.
            return false;
        }
    }

    /**
     * Whether the product cannot be delivered tomorrow, the day a quick order is for: tomorrow's
     * day of week (Calendar numbering, 1 = Sunday) is missing from its weekly filter, or
     * tomorrow's day of month from its monthly filter. A product with no filter is always
     * available.
     */
    public static boolean isCreateOrderNotEnabled(Product product) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // The monthly filter wins: when both filters are set, the weekly one is not checked.
        if (!TextUtils.isEmpty(product.getMonthlyfilter()))
            return !filterContains(product.getMonthlyfilter(), tomorrow.get(Calendar.DAY_OF_MONTH));
        if (!TextUtils.isEmpty(product.getWeeklyfilter()))
            return !filterContains(product.getWeeklyfilter(), tomorrow.get(Calendar.DAY_OF_WEEK));
        return false;
    }

    /**
     * The days a product can be ordered for, for the "schedule for later" message: the names of
     * its weekly filter days in the app language, or the days of month of its monthly filter,
     * joined with ", ".
     */
    public static String getWeekDaysAvailable(Product product, Context context) {
        StringBuilder days = new StringBuilder();
        if (!TextUtils.isEmpty(product.getMonthlyfilter())) {
            // Days of the month are shown as written in the filter, without any check.
            for (String day : product.getMonthlyfilter().split(",")) {
                if (days.length() > 0)
                    days.append(", ");
                days.append(day.trim());
            }
        } else if (!TextUtils.isEmpty(product.getWeeklyfilter())) {
            // getWeekdays is indexed by Calendar day numbers 1 (Sunday) to 7, so in English "1,3"
            // gives "Sunday, Tuesday".
            String[] weekdays = new DateFormatSymbols(getLocale(context)).getWeekdays();
            for (String day : product.getWeeklyfilter().split(",")) {
                try {
                    int dayOfWeek = Integer.parseInt(day.trim());
                    if (days.length() > 0)
                        days.append(", ");
                    days.append(weekdays[dayOfWeek]);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    // not a Calendar day of week; left out
                }
            }
        }
        // Padded with a space on each side so it can sit inside a sentence. With no filter the
        // result is two spaces.
        return " " + days + " ";
    }

    //===================== Numbers =====================

    /**
     * A price for display: whole amounts without decimals ("15"), others with up to two ("12.5",
     * "12.25"); with alwaysTwoDecimals always two ("15.00").
     */
    public static String convertDoubleToString(double value, boolean alwaysTwoDecimals) {
        // English symbols keep '.' as the separator and ASCII digits in every app language.
        // Rounding is DecimalFormat's default, half-even.
        DecimalFormat format = new DecimalFormat(alwaysTwoDecimals ? "0.00" : "0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(value);
    }

    /**
     * A quantity for display: "2" for whole quantities, "1.5" or "0.25" otherwise.
     */
    public static String doubleFormat(double value) {
        // Up to three decimals, so 0.1254 is shown as "0.125".
        return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /**
     * Arabic-Indic (and Persian) digits to ASCII digits, e.g. "١٥٠" to "150", so amounts and dates
     * typed or shown in Arabic can be sent to the server.
     */
    public static String convertArabicDigitsToEnglish(String value) {
        // null passes through as null.
        if (value == null)
            return null;
        // One character goes out for each one in, so length and positions are kept.
        // parseServerDateTime relies on this for its substring.
        StringBuilder builder = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            // Digits map by their offset from zero, so U+0665 minus U+0660 is 5 and gives '5'.
            // Other characters pass through unchanged.
            if (c >= '\u0660' && c <= '\u0669')
                builder.append((char) ('0' + (c - '\u0660')));
            else if (c >= '\u06F0' && c <= '\u06F9')
                builder.append((char) ('0' + (c - '\u06F0')));
            else
                builder.append(c);
        }
        return builder.toString();
    }

    /**
     * ASCII digits to Arabic-Indic digits, e.g. "خصم 20%" to "خصم ٢٠%".
     */
    public static String replaceEnglishNumbers(String value) {
        if (value == null)
            return null;
        StringBuilder builder = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            // Only ASCII digits change; separators such as '.' and '%' are kept.
            if (c >= '0' && c <= '9')
                builder.append((char) ('\u0660' + (c - '0')));
            else
                builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Whether the text is a whole non-negative number, so that Long.parseLong can read it.
     */
    public static boolean isNumeric(String value) {
        // Here \d matches ASCII digits only. Arabic-Indic digits, signs and the empty string all
        // give false.
        return value != null && value.matches("\\d+");
    }

    //===================== Views =====================

    /**
     * Shows the title in the home toolbar's title text and hides its logo.
     */
    public static void renameToolbarTitle(Toolbar toolbar, String title) {
        if (toolbar == null)
            return;
        TextView titleTextView = toolbar.findViewById(R.id.titleTextView);
        ImageView titleImageView = toolbar.findViewById(R.id.titleImageView);
        // Toolbars without the title text view fall back to the standard toolbar title.
        if (titleTextView != null) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            toolbar.setTitle(title);
        }
        if (titleImageView != null)
            titleImageView.setVisibility(View.GONE);
    }

    /**
     * Shows the logo in the home toolbar in place of a title text.
     */
    public static void setToolbarLogoTitle(Toolbar toolbar, @DrawableRes int logo) {
        if (toolbar == null)
            return;
        TextView titleTextView = toolbar.findViewById(R.id.titleTextView);
        ImageView titleImageView = toolbar.findViewById(R.id.titleImageView);
        // Toolbars without the title image view fall back to the standard toolbar logo.
        if (titleImageView != null) {
            titleImageView.setImageResource(logo);
            titleImageView.setVisibility(View.VISIBLE);
        } else {
            toolbar.setLogo(logo);
        }
        if (titleTextView != null)
            titleTextView.setVisibility(View.GONE);
    }

    /**
     * Sets "first + second" on the text view at textSize sp, the second part scaled by
     * proportion, e.g. a price followed by a smaller " / 1 Kg".
     */
    public static void setTextSpannable(String first, String second, TextView textView, float proportion, int textSize) {
        SpannableString text = new SpannableString(first + second);
        // The span covers only the second part. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading
        // to text inserted at its edges.
        text.setSpan(new RelativeSizeSpan(proportion), first.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setTextSize takes sp, so 16 with a proportion of 0.5 shows the second part at 8 sp.
        textView.setTextSize(textSize);
        textView.setText(text);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null)
            view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //===================== Dialogs =====================

    /**
     * A dialog with an icon, a title, a message and one OK button that closes it.
     */
    public static void okDialog(Context context, @DrawableRes int icon, String title, String message) {
        new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, v -> {
                })
                .show();
    }

    public static void okDialog(Context context, @DrawableRes int icon, @StringRes int title, @StringRes int message) {
        okDialog(context, icon, context.getString(title), context.getString(message));
    }

    /**
     * A server message with the info icon and an OK button, without a title.
     */
    public static void okDialog(Context context, String message) {
        okDialogNoTitle(context, message, R.drawable.ic_info_outline_white_48dp);
    }

    public static void okDialogNoTitle(Context context, String message, @DrawableRes int icon) {
        new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(icon)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, v -> {
                })
                .show();
    }

    /**
     * A loading dialog that the back key cannot close, already showing; the caller dismisses it
     * when its request is answered.
     */
    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog progressDialog = getProgressDialogSpinner(context);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * The same loading dialog, not shown yet: the caller shows it for each request.
     */
    public static ProgressDialog getProgressDialogSpinner(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // Because it is not cancelable, a tap outside does not close it either; only dismiss does.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Told to a user whose account has no delivery address yet, so it cannot order or pay.
     */
    public static void showUnActiveAccountDialog(Context context) {
        // Views and dialogs may hold a wrapper around the activity, so base contexts are followed
        // until a FragmentActivity is reached.
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // HomeActivity opens the dialog through its navigation graph, so it joins that back stack.
        // Other activities show the dialog fragment directly.
        if (context instanceof HomeActivity) {
            Navigation.findNavController((Activity) context, R.id.nav_host_container).navigate(R.id.action_global_unActiveAccountDialog);
        } else {
            new UnActivatedAccountDialog().show(((FragmentActivity) context).getSupportFragmentManager(), "unActiveAccountDialog");
        }
    }

    /**
     * The installed version is older than the one the server requires: the user can only go to
     * the store page of the app; the screen is closed when they do.
     */
    public static void showLoadAppFromStoreDialog(Activity activity, User user, double installedVersion) {
        // Without force-update details, the required version is shown as empty.
        String requiredVersion = user.getForceToUpdate() != null ? user.getForceToUpdate().getCurrentVersion() : "";
        // Not cancelable, so the back key cannot close it; the store button is the only way on.
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setTitle(R.string.update_app_title)
                .setMessage(activity.getString(R.string.update_app_message, requiredVersion, convertDoubleToString(installedVersion, false)))
                .setCancelable(false)
                .setPositiveButton(R.string.update_app_button, v -> {
                    String packageName = activity.getPackageName();
                    // The store app's market link is tried first; without a store app, the web
                    // page opens instead.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    // The screen is closed whichever of the two links opened.
                    activity.finish();
                })
                .show();
    }

    //===================== System =====================

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as offline. Being connected does not mean the
        // server can be reached.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system notification settings of this app.
     */
    public static void openAppNotifications(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // NEW_TASK lets this start from a context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copyToClipBoard(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is titled with the subject and is shown on every share.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void submitAdjustEvent(String eventToken) {
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }

    /**
     * Clears the shop screens' back-navigation state kept on the application (the fragment name
     * and the selected category ids), so the shop starts again from its first screen.
     */
    public static void resetShopBackValues(Context context) {
        GaldaLorApp app = (GaldaLorApp) context.getApplicationContext();
        // "" and -1 are the cleared values the shop screens start from.
        app.FRAGMENT_NAME = "";
        app.CATEGORY_ID = -1;
        app.MAIN_CATEGORY_ID = -1;
        app.SUB_CATEGORY_ID = -1;
        app.SUB_SUB_CATEGORY_ID = -1;
    }

    //===================== Images =====================

    /**
     * The bitmap as base64 JPEG text, the form the profile image is sent in.
     */
    public static String getStringImage(Bitmap bitmap) {
        // Base64.DEFAULT wraps lines every 76 characters and ends with a newline, so the receiving
        // side has to accept line breaks.
        return Base64.encodeToString(toJpeg(bitmap), Base64.DEFAULT);
    }

    /**
     * The bitmap as the "image" part of a multipart request, as a JPEG file named after the
     * product.
     */
    public static MultipartBody.Part getImageRequestBody(Bitmap bitmap, String name) {
        RequestBody imageBody = RequestBody.create(toJpeg(bitmap), MediaType.parse("image/jpeg"));
        // The part is always named "image"; the name only sets the file name, so "Apple" becomes
        // "Apple.jpg".
        return MultipartBody.Part.createFormData("image", name + ".jpg", imageBody);
    }

    /**
     * The picked image, scaled down to at most MAX_IMAGE_SIZE pixels a side; null if it cannot be
     * read.
     */
    public static Bitmap createScaledBitmap(Image image) {
        // The application context reads the uri, because only the picked image is at hand here.
        return decodeScaled(GaldaLorApp.getInstance(), image.getUri());
    }

    public static Bitmap createScaledBitmapAfterAndroidQ(Activity activity, Uri uri) {
        return decodeScaled(activity, uri);
    }

    //===================== Legacy shop navigation =====================

    /**
     * Replaces the home screen's fragment container with the fragment, fading; with
     * addToBackStack back returns to the previous one.
     */
    public static void replaceFragmentWithAnimation(Context context, Fragment fragment, boolean addToBackStack) {
        // Must run before the activity saves its state, or commit throws IllegalStateException.
        // The fragment appears only when the transaction runs, not when this method returns.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.fragmentContainer, fragment);
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    /**
     * Goes back to a parent shop screen, sliding it in from the left.
     */
    public static void backToFragmentWithAnimation(Activity activity, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        // Slides in from the left, the reverse of the forward direction.
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        transaction.replace(R.id.fragmentContainer, fragment);
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    public static void backToFragmentNoAnimation(Activity activity, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    //===================== Helpers =====================

    private static Locale getLocale(Context context) {
        // The first locale of this context's configuration, which is the app language when
        // LocaleManager wrapped the context.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    private static String formatServerDate(String date, String pattern) {
        Date parsed = parseServerDateTime(date);
        if (parsed == null)
            return date;
        // Locale.getDefault is the app language here, because LocaleManager sets it each time a
        // locale is applied. An unreadable date is returned as received.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    /**
     * Reads "yyyy-MM-dd", with or without a time after it; null when it cannot.
     */
    private static Date parseServerDateTime(String date) {
        // The length check keeps substring in range. "yyyy-MM-dd" is 10 characters, so "2024-03-05
        // 18:30:00" is cut to "2024-03-05".
        if (date == null || date.trim().length() < SERVER_DATE_FORMAT.length())
            return null;
        try {
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)
                    .parse(convertArabicDigitsToEnglish(date.trim()).substring(0, SERVER_DATE_FORMAT.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        // Year and day of year are compared, not the instant, so any two times on the same
        // calendar day match.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean filterContains(String filter, int value) {
        for (String entry : filter.split(",")) {
            // Entries are matched as trimmed text, so "1, 15,30" contains 15.
            if (entry.trim().equals(String.valueOf(value)))
                return true;
        }
        return false;
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90; any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return stream.toByteArray();
    }

    private static Bitmap decodeScaled(Context context, Uri uri) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // A stream BitmapFactory cannot decode gives null instead of an exception.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null)
                return null;
            int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Images within the limit are returned as decoded, unscaled.
            if (largest <= MAX_IMAGE_SIZE)
                return bitmap;
            // Both sides are scaled by the same factor to keep the aspect ratio, so 4000×3000
            // gives a factor of 0.256 and a 1024×768 image.
            float scale = (float) MAX_IMAGE_SIZE / largest;
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        } catch (IOException e) {
            // An unreadable uri or stream also gives null.
            e.printStackTrace();
            return null;
        }
    }
}
