package app.promotion5

import com.pritebex.ballysports.promotion.data.models.api.Link
import com.pritebex.ballysports.promotion.domain.models.enums.PromotionFilter
import promotion2.PromotionExtraDetails as DomainBallyPromotionExtraDetails

/**
 * DomainFilterData data model
 */

data class DomainFilterData(
        val promotionFilter: PromotionFilter?,
        val system: DomainSystem?,
        val type: String?,
        val title: String?,
        val description: String?,
        val terms: String?,
        val image: String?,
        val mimetixImage: String?,
        val promotionIdentifier: String?,
        val link: Link?,
        val products: List<*>?,
        val promotionExtraDetails: DomainBallyPromotionExtraDetails? = null
)
