/*
 * Pairs a CategoryTypeDefinition(6, 0) typeId with a CashoutStatusUpdate ObjectFieldType whose
 * field, child and coreConfig lists are empty.
 */
package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

object CashoutStatusUpdateSchema {
    val typeId = CategoryTypeDefinition(6, 0)
    val descriptor = ObjectFieldType(
        name = "CashoutStatusUpdate",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )
}
