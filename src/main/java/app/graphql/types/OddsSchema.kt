package app.graphql.types

import app.graphql.schema.ObjectFieldType

/**
 * Schema entry for Odds; its fields, children and core config are all empty.
 */
object OddsSchema {
    val typeId = ProviderHandle(7, 0)
    val descriptor = ObjectFieldType(
        name = "Odds",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val type get() = descriptor
    val adapter get() = descriptor
}
