/*
 * Converts strings, ints, booleans and other objects to strings for PreferenceManager and parses
 * them back on read, with objects stored as JSON through Gson.
 */
package com.ralvonex.elevatesdk.common.managers.preference

import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.toJson
import com.google.gson.Gson

val prefManager: PreferenceManager
    get() = PreferenceManager

fun String?.saveIn(
        key: String
): Result<Unit> {
    return key.save(this)
}

fun Int?.saveIn(
        key: String
): Result<Unit> {
    return key.save(this?.toString())
}

fun Boolean?.saveIn(
        key: String
): Result<Unit> {
    return key.save(this?.toString())
}

/**
 * The String, Int and Boolean overloads above are more specific and win over this one for those
 * types. A null receiver writes null, and putString removes the key in that case.
 */
inline fun <reified T> T?.saveIn(
        key: String
): Result<Unit> {
    return key.save(this?.let { it.toJson() })
}

inline fun String.save(
        value: String?
): Result<Unit> {
    return prefManager.write(this, value)
}

inline fun String.value(): String? {
    return prefManager.read(this, null)
}

inline fun String.valueInt(): Int? {
    return this.value()?.toIntOrNull()
}

/**
 * Gives true only for "true" in any letter case, and false for any other stored text.
 */
inline fun String.valueBoolean(): Boolean? {
    return this.value()?.toBoolean()
}

/**
 * Returns null when the key is missing or the text fails to parse as T, and reified T supplies
 * T::class.java.
 */
inline fun <reified T> String.valueObject(): T? {
    return try {
        value()?.let {
            Gson().fromJson(it, T::class.java)
        }
    } catch (t: Throwable) {
        if (ENABLE_TRACE_CATCHING) t.printStackTrace()
        null
    }
}
