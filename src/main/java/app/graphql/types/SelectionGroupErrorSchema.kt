package app.graphql.types

import app.graphql.schema.ObjectFieldType

/**
 * Schema entry for SelectionGroupError; its fields, children and core config are all empty.
 */
object SelectionGroupErrorSchema {
    val typeId = IdentityTypeFactory(26, 0)
    val descriptor = ObjectFieldType(
        name = "SelectionGroupError",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val type get() = descriptor
}
