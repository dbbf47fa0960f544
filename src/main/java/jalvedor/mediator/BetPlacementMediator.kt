package jalvedor.mediator

import app.graphql.types.CouponPlacementRequest
import kotlinx.coroutines.flow.MutableStateFlow

/** Hands the last coupon placement request from the placement manager to whoever needs it afterwards (odds updates, over-ask). */
class BetPlacementMediator {
    /** The request last sent; null until a placement is made. */
    val couponRequest = MutableStateFlow<CouponPlacementRequest?>(null)
}
