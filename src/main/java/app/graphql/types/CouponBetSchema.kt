package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

/**
 * Selects only the betRef field and declares no child types.
 */
object CouponBetSchema {
    val typeId = CategoryTypeDefinition(9, 0)
    val descriptor = ObjectFieldType(
        name = "CouponBet",
        fields = listOf("betRef"),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val couponBet get() = descriptor
    val type get() = descriptor
}
