/*
 * Boolean checks for form fields, mostly built on regular expressions, plus a helper that puts a
 * TextInputLayout into its error state.
 */
package com.galdalor.core.extentions

import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import kotlin.text.Regex

fun String.isValidNumber(): Boolean {
    return if (isEmpty() || toDoubleOrNull() == null) false
    else {
        Pattern.compile("^[0-9]{0,}((\\.){1}[0-9]{1,}){0,1}" + "$").matcher(this).find()
    }
}


fun String.isValidPhoneNumber(): Boolean {
    // Matches when the text ends with 01 followed by nine more digits, for example "01234567890".
    return Pattern.compile("(01)[0-9]{9}$").matcher(this).find()
}

// Same check for callers that pass the number as an argument; the JVM name differs from the
// extension's, whose signature is the same.
@JvmName("isValidPhoneNumberOf")
fun isValidPhoneNumber(phoneNumber: String): Boolean = phoneNumber.isValidPhoneNumber()

fun String.isValidUserName(): Boolean {
    // Requires a letter followed by 5 to 19 letters, digits or underscores, so 6 to 20 characters
    // in all.
    return Pattern.compile("^[A-Za-z]\\w{5,19}$").matcher(this).find()
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPasswordForm(): Boolean {
    NUMERIC_REG.toRegex().matches(this)
    return length >= 6
}

fun String.isContains8Character(): Boolean {
    return this.length >= 8
}

fun String.isContainsOneDigit(): Boolean {
    val regex = Regex("[0-9]")
    return regex.containsMatchIn(this)
}

fun String.isContainsSpecialCharacter(): Boolean {
    val regex = Regex("[^A-Za-z0-9]")
    return regex.containsMatchIn(this)
}

const val NUMERIC_REG = "-?\\d+(\\.\\d+)?"


fun TextInputLayout.setErrorLayout(isError: Boolean) {
    // A single space shows the error state with no readable message, and null clears it.
    error = if (isError) " " else null
}
