/*
 * Merges CMS promotion cards with filter entries into one ordered list. Each filter entry either
 * selects the CMS cards sharing its cmsFilter, or becomes a card of its own unless a Braze card
 * already uses its identifier as slug. All cards then receive the jurisdiction query string.
 * Duplicates are dropped, keeping the first occurrence in filter order.
 */
package app.promotion4

import promotions.PromotionCardTypeResolver
import app.promotion2.PromotionCard
import app.promotion5.DomainFilterData
import com.pritebex.ballysports.helpers.models.enums.PromotionCardType
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder

class PromotionCardBuilder(
    val jurisdictionHolder: JurisdictionHolder,
    val promotionTypesProvider: PromotionCardTypeResolver,
) {
    fun buildPromotionCards(
        promotionCards: List<PromotionCard>,
        filterCardData: List<DomainFilterData>,
    ): ArrayList<PromotionCard> {
        val promoCards = arrayListOf<PromotionCard>()
        // Output order follows filterCardData, not promotionCards. A CMS card matching several
        // filters is added several times before deduplication.
        filterCardData.forEach { promoCard ->
            val cardList: List<PromotionCard> = when {
                promoCard.promotionFilter != null -> {
                    // If the filter's cmsFilter is null, this selects the CMS cards whose
                    // cmsFilter is also null.
                    promotionCards.filter { card -> card.cmsFilter == promoCard.promotionFilter?.cmsFilter }
                        .sortedBy { it.cmsOrder }
                }

                else -> {
                    // A null or empty identifier can never match, so such an entry always becomes
                    // a standalone card.
                    val filterIdentifier = promoCard.promotionIdentifier
                    // If we find a match in cms cards list with braze one given via identifier then we
                    // return an empty list
                    val foundMatch =
                        filterIdentifier != null && filterIdentifier.isNotEmpty() &&
                                promotionCards.any { cardFromCms ->
                                    cardFromCms.cmsSlug == filterIdentifier && cardFromCms.cardType == PromotionCardType.BRAZE_PROMOTION_CARD
                                }
                    if (foundMatch) {
                        emptyList()
                    } else {
                        listOf(
                            toPromotionCard(
                                promoCard,
                                promotionTypesProvider.getCardType(
                                    promoCard.type,
                                ),
                            ),
                        )
                    }
                }
            }
            promoCards.addAll(cardList)
        }
        // The jurisdiction is read once per card at build time, so a cached value of "nj" gives
        // "?jurisdiction=nj". Deduplication keys on a non-empty slug. Cards with a null or empty
        // slug key on the whole card, so only fully equal cards collapse.
        return promoCards.map {
            it.copy(
                promotionJurisdiction = "?jurisdiction=${jurisdictionHolder.cachedJurisdiction.value}",
            )
        }
            .distinctBy { it.cmsSlug?.ifEmpty { null } ?: it }
            .toCollection(ArrayList())
    }

    /**
     * A CMS promotion entry with no filter as a card of its own (the R8 helper `c_2.l0`): its slug
     * is the resolved promotion identifier, so a Braze card with the same cms_slug matches it.
     */
    private fun toPromotionCard(data: DomainFilterData, type: PromotionCardType) = PromotionCard(
        id = data.system?.id,
        cardType = type,
        title = data.title,
        description = data.description,
        overlayTitle = null,
        overlayDescription = null,
        overlayTerms = data.terms,
        imageUrl = data.image ?: data.mimetixImage,
        promotionIdentifier = data.promotionIdentifier,
        buttonText = data.link?.label,
        cmsSlug = data.promotionIdentifier,
        cmsFilter = data.promotionFilter?.cmsFilter,
        products = data.products?.mapNotNull { it as? String },
        promotionExtraDetails = data.promotionExtraDetails,
    )
}
