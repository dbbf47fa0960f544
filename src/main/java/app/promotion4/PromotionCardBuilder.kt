package app.promotion4

import promotions.PromotionCardTypeResolver
import app.promotion2.PromotionCard
import app.promotion5.DomainFilterData
import com.pritebex.ballysports.helpers.models.enums.PromotionCardType
import com.bumptech.glide.c_2
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder

class PromotionCardBuilder(
    val jurisdictionHolder: JurisdictionHolder,
    val promotionTypesProvider: PromotionCardTypeResolver,
) {
    /**
     * Output follows the order of filterCardData. Within one filter entry, cards are sorted by
     * cmsOrder.
     */
    fun buildPromotionCards(
        promotionCards: List<PromotionCard>,
        filterCardData: List<DomainFilterData>,
    ): ArrayList<PromotionCard> {
        val promoCards = arrayListOf<PromotionCard>()
        filterCardData.forEach { promoCard ->
            val cardList: List<PromotionCard> = when {
                promoCard.promotionFilter != null -> {
                    // If both cmsFilter values are null they are equal, so cards with no filter
                    // match an entry whose filter has none.
                    promotionCards.filter { card -> card.cmsFilter == promoCard.promotionFilter?.cmsFilter }
                        .sortedBy { it.cmsOrder }
                }

                else -> {
                    val filterIdentifier = promoCard.promotionIdentifier
                    // If we find a match in cms cards list with braze one given via identifier then we
                    // return an empty list
                    val foundMatch =
                        filterIdentifier != null && filterIdentifier.isNotEmpty() &&
                                promotionCards.any { cardFromCms ->
                                    cardFromCms.cmsSlug == filterIdentifier && cardFromCms.cardType == PromotionCardType.BRAZE_PROMOTION_CARD
                                }
                    // A CMS braze card with the same slug already stands for this entry, so none
                    // is built here and the promotion is not shown twice.
                    if (foundMatch) {
                        emptyList()
                    } else {
                        listOf(
                            c_2.l0(
                                promoCard,
                                promotionTypesProvider.toPromotionCardType(
                                    promoCard.type,
                                ),
                            ),
                        )
                    }
                }
            }
            promoCards.addAll(cardList)
        }
        return promoCards.map {
            // Every card gets the same jurisdiction query string from the cached value. copy
            // leaves the input cards unchanged.
            it.copy(
                cmsJurisdiction = "?jurisdiction=${jurisdictionHolder.cachedJurisdiction.value}",
            )
        }
            .distinctBy { it.cmsSlug }
            .toCollection(ArrayList())
    }
}
