/*
 * Exposes one descriptor, a CompositeType named MarketUpdate with every list empty and no typeId.
 */
package app.graphql.types

import app.graphql.schema.CompositeType

object MarketUpdateSchema {
    val descriptor = CompositeType(
        name = "MarketUpdate",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )
}
