/*
 * Pairs a ProviderHandle(4, 0) typeId with an empty MultiGroupView ObjectFieldType descriptor.
 */
package app.graphql.types

import app.graphql.schema.ObjectFieldType

object MultiGroupViewSchema {
    val typeId = ProviderHandle(4, 0)
    val descriptor = ObjectFieldType(
        name = "MultiGroupView",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )
}
