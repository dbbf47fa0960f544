package status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import promotion2.PromotionExtraDetails

/**
 * The extra details of the promotion last opened from a promotions screen or carousel; the web
 * view sends them to the page once (WebViewViewModel, CLICK_TO_CALL) and clears them.
 */
class PromotionMediatorDetailsHolder {
    val mutableDetails = MutableStateFlow<PromotionExtraDetails?>(null)
    val details: StateFlow<PromotionExtraDetails?> = mutableDetails

    fun setPromotionDetails(details: PromotionExtraDetails?) {
        mutableDetails.value = details
    }
}
