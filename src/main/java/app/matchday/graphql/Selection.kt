package app.matchday.graphql

/**
 * The coupon selection fragment under the name SelectionAdapter and its users give it: the same fields
 * (__typename, fixtureId, marketId, selectionId, label, status, isLive) as [CouponSelection].
 */
typealias Selection = CouponSelection
