/*
 * Resolves a card type string to a promotion card type by a reverse lookup in a fixed name-to-type
 * map.
 */
package app.providers

import com.pritebex.ballysports.helpers.models.enums.PromotionCardType
import com.pritebex.ballysports.helpers.models.enums.PromotionCardType.BRAZE_PROMOTION_CARD
import com.pritebex.ballysports.helpers.models.enums.PromotionCardType.PROMOTION_CONTENT_CARD
import promotions.PromotionCardTypeResolver

class PromotionCardTypeMapper : PromotionCardTypeResolver {

    val promotionCardTypes: Map<PromotionCardType, String> = mapOf(
        BRAZE_PROMOTION_CARD to "braze_promotion_content_card",
        PROMOTION_CONTENT_CARD to "promotion_content_card"
    )

    override fun getCardType(type: String?): PromotionCardType =
        promotionCardTypes.firstNotNullOfOrNull { (cardType, name) ->
            cardType.takeIf { name == type }
        } ?: PROMOTION_CONTENT_CARD

}
