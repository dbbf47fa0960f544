package app.matchday.graphql

// Properties keep the order used by equals, hashCode and toString; the public constructor takes the fragment first.
data class Market3 private constructor(
    val __typename: String,
    val marketFragment: MarketFragment
) {
    /**
     * Takes the fragment first and swaps the arguments into the primary constructor's order.
     */
    constructor(marketFragment: MarketFragment, __typename: String) : this(__typename, marketFragment)

    override fun toString(): String =
        "Market(__typename=$__typename, marketFragment=$marketFragment)"
}
