package status

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The promo code a deep link carried (DeeplinkManager sets it); Elevate registration sends it and
 * clears it once registration has started.
 */
class PromoCodeHolder {
    val promoCode = MutableStateFlow<String?>(null)

    fun setPromoCode(code: String) {
        promoCode.value = code
    }
}
