package app.graphql.types

import app.graphql.schema.ObjectFieldType

/**
 * Schema entry for SelectionScore; its fields, children and core config are all empty.
 */
object SelectionScoreSchema {
    val typeId = EnumTypeRef(0, 0)
    val descriptor = ObjectFieldType(
        name = "SelectionScore",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val type get() = descriptor
}
