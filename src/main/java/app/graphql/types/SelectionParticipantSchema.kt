package app.graphql.types

import app.graphql.schema.ObjectFieldType

/**
 * Selects only the id field and declares no child types.
 */
object SelectionParticipantSchema {
    val typeId = IdentityTypeFactory(29, 0)
    val descriptor = ObjectFieldType(
        name = "SelectionParticipant",
        fields = listOf("id"),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val type get() = descriptor
}
