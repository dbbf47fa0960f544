/*
 * Calls the shared requestInput extension on the inner EditText of the mobile number field, which
 * it reaches through the fragment's binding.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.common.requestInput
import kotlin.jvm.internal.Lambda

internal class OtpRequestInputAction(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.binding.edtMobileNumber.editText.requestInput()
    }
}
