package app.graphql.types

import app.graphql.schema.ObjectFieldType

/**
 * Schema entry for MatchClock; its fields, children and core config are all empty.
 */
object MatchClockSchema {
    val typeId = ProviderHandle(1, 0)
    val descriptor = ObjectFieldType(
        name = "MatchClock",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val Companion get() = this
}
