package app.graphql.types

import app.graphql.betting.BetTypeFactory
import graphql.ObjectFieldType

/**
 * BetGrouping object type descriptor.
 *
 * GraphQL type: `BetGrouping`
 */
object BetGroupingType {

    /**
     * Among BetTypeFactory descriptors the first arguments are 13, 14, 15 and 17; this one takes
     * 17.
     */
    val factory: BetTypeFactory = BetTypeFactory(17, 0)

    /** `BetGrouping` object type descriptor. */
    val type: ObjectFieldType = ObjectFieldType(
        "BetGrouping",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
