/*
 * Returns a dialog's host as ElevateBaseActivity, or null when unattached or another type.
 */
@file:JvmName("ElevateBaseActivityKt")

package com.ralvonex.elevatesdk.internal

import androidx.fragment.app.DialogFragment

val DialogFragment.elevateBaseActivity: ElevateBaseActivity?
    get() = when (val activity = this.activity) {
        is ElevateBaseActivity -> activity
        else -> null
    }
