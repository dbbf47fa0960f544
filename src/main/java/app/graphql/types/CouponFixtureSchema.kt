package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

/**
 * Schema entry for CouponFixture; its fields, children and core config are all empty.
 */
object CouponFixtureSchema {
    val typeId = CategoryTypeDefinition(13, 0)
    val descriptor = ObjectFieldType(
        name = "CouponFixture",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val Companion get() = this
    val couponFixture get() = descriptor
    val type get() = descriptor
}
