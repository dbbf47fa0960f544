package app.graphql.types

import executor.CategoryTypeDefinition
import j4.U_2

abstract class FixtureConnectionEdgeDef {
    companion object {
        /**
         * The edge type takes index 29, one past FixtureConnectionDef (28).
         */
        @JvmField
        val typeIndex = CategoryTypeDefinition(29, 0)

        @JvmField
        val descriptor = U_2("FixtureConnectionEdge", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
