/*
 * Action that calls the fragment's callApplyPromoCodeApi each time it is invoked.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal class PromoApplyAction(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.callApplyPromoCodeApi()
    }
}
