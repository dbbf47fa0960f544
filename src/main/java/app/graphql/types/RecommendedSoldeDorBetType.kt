package app.graphql.types

import graphql.ObjectFieldType

/**
 * RecommendedSoldeDorBet object type descriptor.
 *
 * GraphQL type: `RecommendedSoldeDorBet`
 */
object RecommendedSoldeDorBetType {

    /**
     * Among IdentityTypeFactory descriptors the first arguments are 8, 9, 10, 12 and 13; this one
     * takes 13.
     */
    val factory: IdentityTypeFactory = IdentityTypeFactory(13, 0)

    /** `RecommendedSoldeDorBet` object type descriptor. */
    val type: ObjectFieldType = ObjectFieldType(
        "RecommendedSoldeDorBet",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
