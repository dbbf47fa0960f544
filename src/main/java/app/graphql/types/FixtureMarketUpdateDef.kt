package app.graphql.types

import j4.N_2

abstract class FixtureMarketUpdateDef {
    companion object {
        @JvmField
        val typeIndex = ScalarType(1, 0)

        /**
         * Built with N_2 like FixtureDef and FixtureUpdateDef, while the rest use U_2.
         */
        @JvmField
        val descriptor = N_2("FixtureMarketUpdate", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val type get() = descriptor
        val kind get() = typeIndex.classId
}
}
