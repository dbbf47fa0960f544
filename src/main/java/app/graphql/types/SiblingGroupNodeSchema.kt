package app.graphql.types

import app.graphql.schema.ObjectFieldType

/**
 * Schema entry for SiblingGroupNode; its fields, children and core config are all empty.
 */
object SiblingGroupNodeSchema {
    val typeId = EnumTypeRef(3, 0)
    val descriptor = ObjectFieldType(
        name = "SiblingGroupNode",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val type get() = descriptor
}
