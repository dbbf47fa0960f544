package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

/**
 * Selects only the id field and declares no child types.
 */
object CouponMarketSchema {
    val typeId = CategoryTypeDefinition(14, 0)
    val descriptor = ObjectFieldType(
        name = "CouponMarket",
        fields = listOf("id"),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val Companion get() = this
    val couponMarket get() = descriptor
    val type get() = descriptor
}
