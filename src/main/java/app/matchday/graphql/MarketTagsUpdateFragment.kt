package app.matchday.graphql

import j4.Fragment2

/**
 * The tag list itself is required, but each entry may be null.
 */
data class MarketTagsUpdateFragment(
    val __typename: String,
    val marketId: String,
    val marketTags: List<MarketTag>,
) : Fragment2
