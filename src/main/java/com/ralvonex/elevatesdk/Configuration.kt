/*
 * Defines SDK constants, age bounds that fall back to 21 and 110 when config gives no minimum or
 * maximum, and the device OS release string.
 */
package com.ralvonex.elevatesdk

import android.os.Build

import com.ralvonex.elevatesdk.managers.config.configMaxAge
import com.ralvonex.elevatesdk.managers.config.configMinAge

const val DEFAULT_MIN_AGE = 21
const val DEFAULT_MAX_AGE = 110
const val ELEVATE = "elevate"
const val ANDROID = "Android"

/**
 * A getter reads configMinAge on each access, so a value loaded later is picked up without a
 * restart.
 */
internal val appMinAge get() = configMinAge ?: DEFAULT_MIN_AGE

internal val appMaxAge get() = configMaxAge ?: DEFAULT_MAX_AGE

/**
 *  Example: 11
 * */
internal val osVersion: String get() {
    return Build.VERSION.RELEASE
}
