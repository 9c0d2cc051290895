package com.galdalor.core.common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * A new random id on every call, used as the order and transaction id of a card payment.
 */
fun generateUniqueID(): String = UUID.randomUUID().toString()

/**
 * Formats an amount with English digits. With fixedDecimals false trailing zeros are dropped, so
 * 500.0 gives "500" and 12.5 gives "12.5"; with true two decimals are always shown ("12.50").
 */
fun convertDoubleToString(value: Double, fixedDecimals: Boolean): String {
    val pattern = if (fixedDecimals) "0.00" else "0.##"
    // Locale.ENGLISH keeps a dot and Latin digits on any device language; rounding is half-even,
    // so 0.125 with fixed decimals gives "0.12".
    return DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH)).format(value)
}

/**
 * Reformats a server date-time such as "2023-05-01 14:30:00" to "01-05-2023 02:30 PM". Text that
 * does not parse is returned as it is; null gives an empty string.
 */
fun formatDate(date: String?): String {
    if (date.isNullOrEmpty()) return ""
    return try {
        // SimpleDateFormat is lenient, so out-of-range fields roll over instead of failing; a new
        // instance per call because it is not thread-safe.
        val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
        SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(parsed!!)
    } catch (e: Exception) {
        e.printStackTrace()
        date
    }
}

/**
 * Converts a 24-hour time such as "13:30" (seconds, if present, are ignored) to "01:30 PM". Text
 * that does not parse is returned as it is.
 */
fun convertToAmPmHour(time: String): String {
    return try {
        // parse stops after the minutes, so "13:30:45" reads as 13:30; leniency turns "25:00" into
        // "01:00 AM".
        val parsed = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)
        SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(parsed!!)
    } catch (e: Exception) {
        e.printStackTrace()
        time
    }
}

/**
 * Day name for a number in Calendar.DAY_OF_WEEK numbering (Sunday = 1 ... Saturday = 7), in the
 * device language. Numbers outside 1..7 give an empty string.
 */
fun convertNumToDay(day: Int): String {
    val weekdays = DateFormatSymbols.getInstance(Locale.getDefault()).weekdays
    // The weekdays array has an unused empty entry at index 0 and runs to 7, hence the range
    // check.
    return if (day in 1..7) weekdays[day] else ""
}

/**
 * Two decimals with English digits, for example 15.0 gives "15.00".
 */
fun Double.toFormattedDecimal(): String = String.format(Locale.ENGLISH, "%.2f", this)

/**
 * Sum of two optional amounts; null when either one is null.
 */
operator fun Double?.plus(other: Double?): Double? {
    if (this == null || other == null) return null
    return this + other
}

/**
 * Hides the soft keyboard from this fragment's window. Does nothing before the view exists.
 */
fun Fragment.hideKeyboard() {
    val windowToken = view?.windowToken ?: return
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
