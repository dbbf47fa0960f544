package app.betting.graphql

/**
 * The bettingUpdates union that MarketUpdateAdapter reads: the same class as [BettingUpdates] (its callers
 * read onPbaUpdate / onCashoutStatusUpdate).
 */
typealias OnCouponMarketUpdate = BettingUpdates
