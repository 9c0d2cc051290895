/*
 * Small View helpers for visibility, the soft keyboard, focus behaviour, compound icons and
 * density conversion. Each of the two focus helpers installs the field's single focus-change
 * listener, so calling both on one EditText keeps only the behaviour of the later call.
 */
package com.galdalor.core.extentions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

// change views visibility
fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hideKeyboard() {
    ((context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager).hideSoftInputFromWindow(
        this.windowToken, 0
    )
}


fun EditText.scrollAtFocus(scrollView: ScrollView) {
    // Scroll to this field when it gains focus
    this.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // left and top are this field's own position inside its parent, and they are used here
            // as the scroll offsets.
            scrollView.smoothScrollTo(left, top)

        }
    }
}

fun EditText.moveCursorToEnd() {
    // move cursor to end
    this.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            setSelection(text.length)
        }
    }
}
fun TextView.setIconStart(@DrawableRes iconRes: Int?) {
    val drawable = iconRes?.let { ContextCompat.getDrawable(context, it) }
    // A null resource removes the start icon, and the other three drawable slots are cleared as
    // well.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

}

fun TextView.setIconEnd(@DrawableRes iconRes: Int?) {
    val drawable = iconRes?.let { ContextCompat.getDrawable(context, it) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

fun Int.toDp(): Float {
    // Adds 0.5f without rounding, so 10 at density 2.0 gives 20.5f.
    return (this * Resources.getSystem().displayMetrics.density) + 0.5f
}

fun Int.toPx(): Int {
    // Uses the system display metrics, so 3 at density 1.5 gives 4.5, which rounds to 5.
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}
