/*
 * Pairs a CategoryTypeDefinition(4, 0) typeId with a CashoutResultUpdate ObjectFieldType whose
 * field, child and coreConfig lists are empty.
 */
package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType

object CashoutResultUpdateSchema {
    val typeId = CategoryTypeDefinition(4, 0)
    val descriptor = ObjectFieldType(
        name = "CashoutResultUpdate",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )
}
