package app.graphql.types

import executor.CategoryTypeDefinition
import j4.U_2

abstract class FixtureConnectionDef {
    companion object {
        /**
         * Index 28 in the CategoryTypeDefinition sequence; FixtureConnectionEdgeDef takes 29.
         */
        @JvmField
        val typeIndex = CategoryTypeDefinition(28, 0)

        @JvmField
        val descriptor = U_2("FixtureConnection", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val type get() = descriptor
}
}
