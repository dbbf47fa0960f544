package promotions

import com.pritebex.ballysports.helpers.models.enums.PromotionCardType

/**
 * Maps a promotion to its card type (PromotionCardTypeMapper).
 */
interface PromotionCardTypeResolver {
    fun getCardType(type: String?): PromotionCardType
}
