/*
 * Invoking this action runs the held fragment's onJoinNowBtnClicked; the action keeps no state of
 * its own.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal class OtpJoinNowAction(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.onJoinNowBtnClicked()
    }
}
