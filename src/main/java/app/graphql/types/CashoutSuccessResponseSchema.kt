/*
 * Pairs a CategoryTypeDefinition(7, 0) typeId with an empty CashoutSuccessResponse
 * ObjectFieldType; both values are built once, on the object's first access.
 */
package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

object CashoutSuccessResponseSchema {
    val typeId = CategoryTypeDefinition(7, 0)
    val descriptor = ObjectFieldType(
        name = "CashoutSuccessResponse",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )
}
