package app.graphql.types

import j4.U_2

abstract class FixtureSearchDef {
    companion object {
        /**
         * ScalarType index 3 falls between FixtureMarketUpdate (1) and FixtureUpdate (6).
         */
        @JvmField
        val typeIndex = ScalarType(3, 0)

        @JvmField
        val descriptor = U_2("FixtureSearch", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
