/*
 * Stores values as JSON strings in one private preferences file, with Gson converting in both
 * directions.
 */
package com.fenrivel.sp.data.local

import android.content.Context
import com.google.gson.Gson

internal fun Context.preferences() = getSharedPreferences("belote", Context.MODE_PRIVATE)

/**
 * A missing key returns default. Gson receives only T's class, so any type arguments of T are not
 * known to it.
 */
internal inline fun <reified T : Any> Context.read(key: String, default: T): T =
    preferences().getString(key, null)?.let { Gson().fromJson(it, T::class.java) } ?: default

internal fun Context.write(key: String, value: Any) = preferences().edit().putString(key, Gson().toJson(value)).apply()
