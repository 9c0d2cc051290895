/*
 * Reads Parcelable extras from Intents and Bundles. On API 33 and later it uses the type-checked
 * getters, and on older releases the deprecated untyped ones. Reified type parameters supply the
 * class object, which is why each function is inline.
 */
package com.galdalor.core.extentions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList

inline fun <reified T : Parcelable?> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION")
    // The safe cast turns a stored value of another type into null instead of throwing.
    getParcelableExtra(key) as? T?
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION")
    getParcelable(key) as? T
}

inline fun <reified T : Parcelable?> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION")
    getParcelableArrayList(key)
}

inline fun <reified T : Parcelable?> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION")
    getParcelableArrayListExtra(key)
}
