/*
 * Runs the shared requestInput extension on the EditText inside the promo code field, which it
 * gets from the fragment's binding.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.common.requestInput
import kotlin.jvm.internal.Lambda

internal class PromoRequestInputAction(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.binding.edtPromoCode.editText.requestInput()
    }
}
