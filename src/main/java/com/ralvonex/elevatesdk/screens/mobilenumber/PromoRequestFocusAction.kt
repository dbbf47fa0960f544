/*
 * Requests focus on the promo code field, edtPromoCode, through the fragment's binding.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal class PromoRequestFocusAction(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.binding.edtPromoCode.requestFocus()
    }
}
