package domain

import app.promotion5.DomainFilterData
import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType

/**
 * The CMS promotion entries (marquee or promotions component) that the promotion cards are built
 * from (PromotionsFilterRepository).
 */
interface FilterDataRepository {
    suspend fun getPromotionsFilterData(type: ComponentType): List<DomainFilterData>
}
