package com.ralvonex.elevatesdk.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The device maker and model, e.g. "Google Pixel 7".
 */
val deviceModel: String
    get() = "${Build.MANUFACTURER} ${Build.MODEL}"

/**
 * The device's Android ID, which stays the same for this app on this device until a factory
 * reset. Throws when the system gives none.
 */
@SuppressLint("HardwareIds")
fun Context.getDeviceID(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
