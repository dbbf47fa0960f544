package app.graphql.types

import app.graphql.betting.BetTypeFactory
import graphql.ObjectFieldType

/**
 * BetGroup object type descriptor.
 *
 * GraphQL type: `BetGroup`
 */
object BetGroupType {

    /**
     * Among BetTypeFactory descriptors the first arguments are 13, 14, 15 and 17; this one takes
     * 14.
     */
    val factory: BetTypeFactory = BetTypeFactory(14, 0)
    val betGroupAdapter get() = factory

    /** `BetGroup` object type descriptor. */
    val type: ObjectFieldType = ObjectFieldType(
        "BetGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

/** The name the callers use for BetGroupType. */
typealias BetGroupType2 = BetGroupType
