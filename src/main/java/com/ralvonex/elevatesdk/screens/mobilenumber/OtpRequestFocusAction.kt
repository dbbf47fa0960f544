/*
 * Action that requests focus on the fragment's mobile number field, edtMobileNumber, each time it
 * runs.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal class OtpRequestFocusAction(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.binding.edtMobileNumber.requestFocus()
    }
}
