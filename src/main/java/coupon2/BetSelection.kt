package coupon2

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionStatus
import selectioninfo.SelectionInfoData

/**
 * label, fixture and market are required; the id, odds, status and selection info may be null.
 */
data class BetSelection(
    val selectionId: String?,
    val label: String,
    val presentationOdds: DomainPresentationOdds?,
    val status: DomainSelectionStatus?,
    val isLive: Boolean,
    val fixture: CouponFixture,
    val market: CouponMarket,
    val selectionInfoData: SelectionInfoData?
)
