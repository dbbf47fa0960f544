package app.betting.graphql

/** The data MarketUpdateAdapter reads (app/graphql/adapter/MarketUpdateAdapter.kt); fields as its adapter constructs them. */
data class OnCouponMarketUpdate(
    val typename: String?,
    val onCouponUpdate: OnCouponUpdate?,
    val onCashoutStatusUpdate: OnCashoutStatusUpdate?,
)
