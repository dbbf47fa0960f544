package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

/**
 * Selects only the cursor field and declares no child types.
 */
object CouponEdgeSchema {
    val typeId = CategoryTypeDefinition(12, 0)
    val descriptor = ObjectFieldType(
        name = "CouponEdge",
        fields = listOf("cursor"),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val couponEdge get() = descriptor
}
