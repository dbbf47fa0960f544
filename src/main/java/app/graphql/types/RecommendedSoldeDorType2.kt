package app.graphql.types

import graphql.ObjectFieldType

/**
 * RecommendedSoldeDor object type descriptor.
 *
 * GraphQL type: `RecommendedSoldeDor`
 */
object RecommendedSoldeDorType {

    /**
     * Among IdentityTypeFactory descriptors the first arguments are 8, 9, 10, 12 and 13; this one
     * takes 12.
     */
    val factory: IdentityTypeFactory = IdentityTypeFactory(12, 0)
    val recommendedSoldeDorAdapter get() = factory

    /** `RecommendedSoldeDor` object type descriptor. */
    val type: ObjectFieldType = ObjectFieldType(
        "RecommendedSoldeDor",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

/** The name the callers use for RecommendedSoldeDorType. */
typealias RecommendedSoldeDorType2 = RecommendedSoldeDorType
