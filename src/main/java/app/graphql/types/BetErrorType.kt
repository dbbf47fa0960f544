package app.graphql.types

import app.graphql.betting.BetTypeFactory
import graphql.ObjectFieldType

/**
 * BetError object type descriptor.
 *
 * GraphQL type: `BetError`
 */
object BetErrorType {

    /**
     * Among BetTypeFactory descriptors here, the first arguments are 13, 14, 15 and 17; none
     * repeats.
     */
    val factory: BetTypeFactory = BetTypeFactory(13, 0)

    /** `BetError` object type with no nested selection fields. */
    val type: ObjectFieldType = ObjectFieldType(
        "BetError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
