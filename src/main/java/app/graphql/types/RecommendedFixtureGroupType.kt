package app.graphql.types

import graphql.ObjectFieldType

/**
 * RecommendedFixtureGroup object type descriptor.
 *
 * GraphQL type: `RecommendedFixtureGroup`
 */
object RecommendedFixtureGroupType {

    /**
     * Among IdentityTypeFactory descriptors the first arguments are 8, 9, 10, 12 and 13; this one
     * takes 9.
     */
    val factory: IdentityTypeFactory = IdentityTypeFactory(9, 0)

    /** `RecommendedFixtureGroup` object type descriptor. */
    val type: ObjectFieldType = ObjectFieldType(
        "RecommendedFixtureGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val recommendedFixtureGroupAdapter get() = factory
}
