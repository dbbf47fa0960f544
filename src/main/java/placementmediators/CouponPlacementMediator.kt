package placementmediators

import app.alleto.CouponsData
import mediator.Mediator

/** Hands the coupons just placed (as the receipt shows them) to the receipt. */
typealias CouponPlacementMediator = Mediator<CouponsData?>

/** Hands the coupons placed from an over-ask offer, before odds updates, to the slip. */
typealias OverAskResultMediator = Mediator<CouponsData?>
