/*
 * Declares the PAM_USER_ID constant and a lookup narrowing a dialog's host to ElevateActivity,
 * null for any other host.
 */
@file:JvmName("ElevateActivityKt")

package com.ralvonex.elevatesdk.main

import androidx.fragment.app.DialogFragment
import com.ralvonex.elevatesdk.internal.elevateBaseActivity

const val PAM_USER_ID = "pamUserId"

val DialogFragment.elevateActivity: ElevateActivity?
    get() = when (val activity = this.elevateBaseActivity) {
        is ElevateActivity -> activity
        else -> null
    }
