/*
 * Cancel action that first finishes the fragment's host activity, then reports USER_CANCELLED with
 * no payload to the parent; both steps are skipped when elevateActivity is null.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.observers.BOElevateStatus
import kotlin.jvm.internal.Lambda

internal class ConfigCancelActionFirst(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.elevateActivity?.finishCurrentActivity()
        fragment.elevateActivity?.sendResponseToParent(BOElevateStatus.USER_CANCELLED, null)
    }
}
