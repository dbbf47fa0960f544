/*
 * Reads the current user ID, request ID and mobile number from preferences, each stored under its
 * own key.
 */
@file:JvmName("ElevateApiKt")

package com.ralvonex.elevatesdk.network.api

import com.ralvonex.elevatesdk.common.managers.preference.value

private const val KEY_PREF_MAN_USER_ID = "pref_man_user_id"

private const val KEY_PREF_MAN_REQUEST_ID = "pref_man_request_id"

private const val KEY_PREF_MAN_MOBILE_NUMBER = "pref_man_mobile_number"

/**
 * ElevateApi and BODLUploadModel use these as default arguments, so every call reads the stored
 * value afresh.
 */
fun getCurrentUserId() = KEY_PREF_MAN_USER_ID.value()

fun getCurrentRequestId() = KEY_PREF_MAN_REQUEST_ID.value()

fun getCurrentMobileNumber() = KEY_PREF_MAN_MOBILE_NUMBER.value()
