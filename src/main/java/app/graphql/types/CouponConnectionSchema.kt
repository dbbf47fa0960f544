package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

/**
 * Selects edges and pageInfo, with no child types declared alongside them.
 */
object CouponConnectionSchema {
    val typeId = CategoryTypeDefinition(11, 0)
    val descriptor = ObjectFieldType(
        name = "CouponConnection",
        fields = listOf("edges", "pageInfo"),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val couponConnection get() = descriptor
}
