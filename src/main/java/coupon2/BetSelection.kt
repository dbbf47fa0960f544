package coupon2

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionStatus
import app.layout3.OddsViewState
import app.layout3.SimpleSelection

/**
 * The name, fixture and market are required; the id, odds, status and selection may be null.
 */
data class BetSelection(
    val selectionId: String?,
    val selectionName: String,
    val pricePresentation: DomainPresentationOdds?,
    val status: DomainSelectionStatus?,
    val isLive: Boolean,
    val fixture: CouponFixture,
    val market: CouponMarket,
    val selection: SimpleSelection?
) {
    /** The leg's odds: the selection's own, else the priced odds. */
    val oddsData: OddsViewState?
        get() = selection?.oddsViewState ?: pricePresentation?.let { OddsViewState(null, it) }

    /** The event the leg is on. */
    val event: CouponFixture get() = fixture
}
