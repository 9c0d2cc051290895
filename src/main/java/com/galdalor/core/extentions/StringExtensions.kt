/*
 * Reformats date, time and number strings. Most date helpers go through toLocalizedDateFormat,
 * which parses and prints in English and returns an empty string on failure.
 * formatToServerDateTimeDefaults uses the device locale and returns the input unchanged when
 * parsing fails.
 */
package com.galdalor.core.extentions

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.isBlank

fun String.toDate(toLanguageCode: String): String {
    return toLocalizedDateFormat("EEEE", "EEEE", this)
}

fun String.toDateLong(toLanguageCode: String): String {
    return toLocalizedDateFormat("yyyy-MM-dd", "yyyy/MM/dd", this)
}

fun String.toTimeShort(toLanguageCode: String): String {
    return toLocalizedDateFormat("hh:mm a", "hh:mm a", this)
}

fun String.toFormattedDate(): String {
    return toLocalizedDateFormat("yyyy-MM-dd", "dd-MM-yyyy", this)
}

fun String.formatToServerDateTimeDefaults(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                           newPattern: String = "EEEE, MMMM d, yyyy, hh:mm a"): String{
    var formattedDate: String? = this
    try {
        val fromFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val date = fromFormat.parse(this)
        val formatter = SimpleDateFormat(newPattern, Locale.getDefault())
        formattedDate = formatter.format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate!!
}
private fun toLocalizedDateFormat(parseFormat: String,
                                  toFormat: String,
                                  convertText: String): String {
    var format: String
    try {
        val simpleDateFormat = SimpleDateFormat(parseFormat, Locale.ENGLISH)
        // parse throws ParseException when the start of the text does not fit the pattern, and any
        // text after a match is ignored.
        val date: Date = simpleDateFormat.parse(convertText)
        val changedDateFormat = SimpleDateFormat(toFormat, Locale.ENGLISH)
        format = changedDateFormat.format(date)
    } catch (exception: Exception) {
        exception.printStackTrace()
        format = ""
    }
    return format
}


fun String.toEnglishNumbers(): String {
    if (isBlank()) {
        return ""
    }
    // Throws NumberFormatException for non-numeric text. BigDecimal drops leading zeros, so "05"
    // becomes "5", which is shorter than the input, and the branch below puts one zero back,
    // giving "05".
    val number = BigDecimal(this).toString()
    return if (number.length < this.length) {
        "0$number"
    } else {
        number
    }
}
