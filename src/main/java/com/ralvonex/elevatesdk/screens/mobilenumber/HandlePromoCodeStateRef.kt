/*
 * Function reference that passes each PromoCodeState it receives to handlePromoCodeState on the
 * receiver; the receiver must be a MobileNumberFragment, otherwise invoke throws
 * ClassCastException.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.enums.PromoCodeState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandlePromoCodeStateRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    MobileNumberFragment::class.java,
    "handlePromoCodeState",
    "handlePromoCodeState(Lcom/ralvonex/elevatesdk/enums/PromoCodeState;)V",
    0
), Function1<PromoCodeState, Any?> {

    override fun invoke(p1: PromoCodeState) {
        (receiver as MobileNumberFragment).handlePromoCodeState(p1)
    }
}
