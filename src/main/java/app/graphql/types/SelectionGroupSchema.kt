/*
 * Pairs an IdentityTypeFactory(25, 0) typeId with an empty SelectionGroup ObjectFieldType
 * descriptor.
 */
package app.graphql.types

import app.graphql.schema.ObjectFieldType

object SelectionGroupSchema {
    val typeId = IdentityTypeFactory(25, 0)
    val descriptor = ObjectFieldType(
        name = "SelectionGroup",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )
}
