/*
 * Backs PreferencesDataSource with one private SharedPreferences file named after the app package,
 * and stores the vendor user as Gson JSON under a fixed key. Writes go through apply(), so they
 * are queued to disk while later reads see the new values at once. clearAllExcept always keeps the
 * language key as well as any keys passed in.
 */
package com.dallevik.core.data.dataSource.resources.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import get.dukan.store.app.domain.model.user.VendorPOSUser

class SharedPreferencesDataSource(
    context: Context,
    val gson: Gson
) : PreferencesDataSource {
    private val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    private val langKey = "lang"

    override fun saveVendorUser(vendorUser: VendorPOSUser) {
        val json = gson.toJson(vendorUser)
        preferences.edit().apply {
            putString("vendor_pos_user", json)
            apply()
        }
    }

    override fun getVendorUser(): VendorPOSUser? {
        // The user is read only when its key exists; a missing key or a null string returns null
        // with no parse attempt.
        val keys = preferences.all.keys.filter { it == "vendor_pos_user" }
        return keys.firstOrNull()?.let {
            val json = preferences.getString("vendor_pos_user", null)
            json?.let { storedJson ->
                gson.fromJson(storedJson, VendorPOSUser::class.java)
            }
        }
    }

    override fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }


    // Clear all SharedPreferences except the language key and those whose keys are passed as arguments
    override fun clearAllExcept(vararg keys: String) {
        val editor = preferences.edit()
        // Keys are collected first and removed in one edit; with no arguments, every key except
        // lang is cleared.
        val allKeys = preferences.all.keys.filter { it != langKey && !keys.contains(it) }
        for (key in allKeys) {
            editor.remove(key)
        }
        editor.apply()
    }

    override fun getApiUrl(): String {
        // Returns the stored APP_URL, or a fixed default when it is absent; the elvis handles
        // getString's nullable return type.
        return preferences.getString("APP_URL", "https://api.shop.example/") ?: "https://api.shop.example/"
    }
}
