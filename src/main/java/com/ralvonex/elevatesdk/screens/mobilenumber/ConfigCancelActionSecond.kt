/*
 * Closes the host activity, then sends USER_CANCELLED with a null payload to the parent, in that
 * order; does nothing when elevateActivity is null.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.observers.BOElevateStatus
import kotlin.jvm.internal.Lambda

internal class ConfigCancelActionSecond(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.elevateActivity?.finishCurrentActivity()
        fragment.elevateActivity?.sendResponseToParent(BOElevateStatus.USER_CANCELLED, null)
    }
}
