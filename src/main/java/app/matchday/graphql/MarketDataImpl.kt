package app.matchday.graphql

/** The data MarketDataAdapter reads (app/matchday/graphql/MarketDataAdapter.kt); fields as its adapter constructs them. */
data class MarketDataImpl(
    val __typename: String,
    val __fragment0: MarketFragment,
)

/** The market fragment under the name the mappers read it by. */
val MarketDataImpl.marketFragment: MarketFragment get() = __fragment0
