/*
 * Pairs a ProviderHandle(3, 0) typeId with an empty MatchClockUpdate ObjectFieldType descriptor.
 */
package app.graphql.types

import app.graphql.schema.ObjectFieldType

object MatchClockUpdateSchema {
    val typeId = ProviderHandle(3, 0)
    val descriptor = ObjectFieldType(
        name = "MatchClockUpdate",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )
}
