package app.graphql.types

import j4.U_2

abstract class FixtureGroupDef {
    companion object {
        /**
         * ScalarType index 0; the other Fixture defs use 1, 3 and 6.
         */
        @JvmField
        val typeIndex = ScalarType(0, 0)

        @JvmField
        val descriptor = U_2("FixtureGroup", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
        val typeId get() = typeIndex
}
}
