/*
 * Wraps a SharedPreferences store with typed read and write helpers, plus Gson JSON storage for
 * single objects and lists. Some properties read their key once at construction and write through
 * on set, while language, profileId and addressId read the store on every get. Writes use apply(),
 * so later reads see the new value at once while the disk write finishes in the background.
 * clear() empties the whole store.
 */
package com.galdalor.core.data.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

class PreferencesUtils @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {


    /**
     * Read once, at construction; assigning null changes only this cached value and leaves the
     * stored token in place.
     */
    var authToken: String? = sharedPreferences.getString("token", null)
        set(value) {
            field = value
            if (value != null) putString("token", value)
        }

    /**
     * The getter always reads the store, so the backing field is never returned; "en" is used when
     * the key is absent.
     */
    var language: String? = "en"
        get() = sharedPreferences.getString("language", "en")
        set(value) {
            field = value
            if (value != null) putString("language", value)
        }

    /**
     * A missing key reads as 0, so this getter never yields null.
     */
    var profileId: Int? = 0
        get() = sharedPreferences.getInt("profileid", 0)
        set(value) {
            field = value
            if (value != null) putInt("profileid", value)
        }

    var addressId: Long? = 0L
        get() {
            // Both a missing key and a stored 0 come back as null, so 0 cannot be kept as a real
            // id; a stored 42 reads as 42.
            val addressID: Long = getLong("addressid", 0L)
            return if (addressID != 0L) addressID else null
        }
        set(value) {
            field = value
            if (value != null) putLong("addressid", value)
        }

    /**
     * An empty string is used when nothing is stored.
     */
    var adjustAdvertiseId: String? = sharedPreferences.getString("adjustadvertisingid", "")
        set(value) {
            field = value
            if (value != null) putString("adjustadvertisingid", value)
        }
    var adjustAdId: String? = sharedPreferences.getString("adjustadid", "")
        set(value) {
            field = value
            if (value != null) putString("adjustadid", value)
        }
    /**
     * Non-null, so every assignment is written, 0 included.
     */
    var userLogId: Long = sharedPreferences.getLong("userlogid", 0L)
        set(value) {
            field = value
            putLong("userlogid", value)
        }
    var blockPayment: Int = sharedPreferences.getInt("blockpayment", 0)
        set(value) {
            field = value
            putInt("blockpayment", value)
        }

    /**
     * Each put opens its own editor and applies it, so several puts are separate writes rather
     * than one batch.
     */
    fun putString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun putFloat(key: String, value: Float) {
        val editor = sharedPreferences.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Returns defValue when the key is absent; a key stored under another type throws
     * ClassCastException.
     */
    fun getString(key: String, defValue: String): String? {
        return sharedPreferences.getString(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    /**
     * A null model removes the key, so a later getObject returns null.
     */
    fun putObject(key: String, model: Any?) {
        if (model != null) {
            val json = gson.toJson(model)
            sharedPreferences.edit().putString(key, json).apply()
        } else {
            sharedPreferences.edit().remove(key).apply()
        }
    }

    /**
     * Clear a saved object model by key
     *
     */
    fun clearObject(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun <T> getObject(key: String, classType: Class<T>): T? {
        // An absent key returns null without parsing; classType suits only non-generic types.
        return if (sharedPreferences.contains(key)) {
            gson.fromJson(sharedPreferences.getString(key, ""), classType)
        } else {
            null
        }
    }


    fun <T> putList(key: String, value: List<T>) {
        // Stored as the JSON array text of the list.
        val obj = gson.toJsonTree(value).asJsonArray
        sharedPreferences.edit().putString(key, obj.toString()).apply()
    }

    fun <T> getList(key: String, classType: Class<T>): List<T> {
        // The parameterized ArrayList type makes Gson build classType elements rather than generic
        // maps; an absent key parses "[]" into an empty list.
        val typeOfObject: Type = TypeToken.getParameterized(ArrayList::class.java, classType).type
        return gson.fromJson(sharedPreferences.getString(key, "[]"), typeOfObject)
    }

    /**
     * Removes every key in this preferences file, not just the ones named here, and resets
     * cached fields to their defaults, except blockPayment, which keeps its old value.
     */
    fun clear(){
        // These setters reset the cached fields; any values they write are wiped by the clear
        // below, leaving those keys absent.
        authToken = null
        adjustAdvertiseId = ""
        adjustAdId = ""
        userLogId = 0L
        sharedPreferences.edit().clear().apply()
    }
}
