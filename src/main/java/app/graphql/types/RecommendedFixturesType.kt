package app.graphql.types

import graphql.ObjectFieldType

/**
 * RecommendedFixtures object type descriptor.
 *
 * GraphQL type: `RecommendedFixtures`
 */
object RecommendedFixturesType {

    /**
     * Among IdentityTypeFactory descriptors the first arguments are 8, 9, 10, 12 and 13; this one
     * takes 10.
     */
    val factory: IdentityTypeFactory = IdentityTypeFactory(10, 0)

    /** `RecommendedFixtures` object type descriptor. */
    val type: ObjectFieldType = ObjectFieldType(
        "RecommendedFixtures",
        emptyList(),
        emptyList(),
        emptyList(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val recommendedFixturesAdapter get() = factory
}
