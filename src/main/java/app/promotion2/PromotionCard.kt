/*
 * Holds one promotion card's display text, overlay, image, CMS routing data, product list and
 * extra details; every field is nullable, and promotionJurisdiction, cmsFilter and cmsOrder
 * default to null.
 */
package app.promotion2

import com.pritebex.ballysports.helpers.models.enums.PromotionCardType
import promotion2.PromotionExtraDetails

data class PromotionCard(
    val id: String?,
    val cardType: PromotionCardType?,
    val title: String?,
    val description: String?,
    val overlayTitle: String?,
    val overlayDescription: String?,
    val overlayTerms: String?,
    val imageUrl: String?,
    val promotionIdentifier: String?,
    val buttonText: String?,
    val cmsSlug: String?,
    val promotionJurisdiction: String? = null,
    val cmsFilter: String? = null,
    val cmsOrder: Int? = null,
    val products: List<String>?,
    val promotionExtraDetails: PromotionExtraDetails?,
)
