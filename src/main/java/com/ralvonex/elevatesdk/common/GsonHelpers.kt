/*
 * Gson conversions run inside traceCatching, so a failure prints its trace when tracing is on and
 * yields null. toObject uses the erased class, while toTypeTokenObject keeps generic arguments
 * such as List<Item> through an anonymous TypeToken.
 */
package com.ralvonex.elevatesdk.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun<reified T>String?.toObject() = traceCatching {

    Gson().fromJson(this@toObject, T::class.java)

}.getOrNull()
inline fun<reified T>String?.toTypeTokenObject() = traceCatching {

    Gson().fromJson<T>(this@toTypeTokenObject,object:TypeToken<T>() {}.type)

}.getOrNull()

fun Any.toJsonString() = traceCatching { Gson().toJson(this@toJsonString) }.getOrNull()

// same thing
fun Any.toJson() = this.toJsonString()
