package betslipmanagers

/** The coupon placement manager under the name the bottom sheet manager imports. */
typealias BetPlacementManager = betplacement.BetPlacementManager
