/*
 * Pairs a type index with a U_2 descriptor named ExternalId; @JvmField makes both static fields.
 */
package app.graphql.types

import executor.CategoryTypeDefinition
import j4.U_2

abstract class ExternalIdDef {
    companion object {
        @JvmField
        val typeIndex = CategoryTypeDefinition(26, 0)

        @JvmField
        val descriptor = U_2("ExternalId", emptyList(), emptyList(), emptyList())
    }
}
