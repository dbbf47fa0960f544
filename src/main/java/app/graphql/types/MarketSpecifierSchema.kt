package app.graphql.types

import app.graphql.schema.ObjectFieldType

/**
 * Schema entry for MarketSpecifier; its fields, children and core config are all empty.
 */
object MarketSpecifierSchema {
    val typeId = ScalarType(27, 0)
    val descriptor = ObjectFieldType(
        name = "MarketSpecifier",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val type get() = descriptor
}
