/*
 * A LaunchEvent variant wrapping one PromotionExtraDetails, compared through that value's equals.
 */
package app.launch2

import promotion2.PromotionExtraDetails

data class SendPromotionMediatorDetails(val data: PromotionExtraDetails) : LaunchEvent()
