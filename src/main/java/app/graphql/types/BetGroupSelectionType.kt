package app.graphql.types

import app.graphql.betting.BetTypeFactory
import graphql.ObjectFieldType

/**
 * BetGroupSelection object type descriptor.
 *
 * GraphQL type: `BetGroupSelection`
 */
object BetGroupSelectionType {

    /**
     * Among BetTypeFactory descriptors the first arguments are 13, 14, 15 and 17; this one takes
     * 15.
     */
    val factory: BetTypeFactory = BetTypeFactory(15, 0)

    /** `BetGroupSelection` object type descriptor. */
    val type: ObjectFieldType = ObjectFieldType(
        "BetGroupSelection",
        emptyList(),
        emptyList(),
        emptyList(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val betGroupSelectionAdapter get() = factory
}
