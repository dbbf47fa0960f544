package app.graphql.types

import executor.CategoryTypeDefinition
import j4.U_2

abstract class DescendantGroupNodeDef {
    companion object {
        /**
         * CategoryTypeDefinition needs an import, unlike EnumTypeRef and ProviderHandle.
         */
        @JvmField
        val typeIndex = CategoryTypeDefinition(25, 0)

        @JvmField
        val descriptor = U_2("DescendantGroupNode", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
