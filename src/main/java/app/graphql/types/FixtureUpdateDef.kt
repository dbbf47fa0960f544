package app.graphql.types

import j4.N_2

abstract class FixtureUpdateDef {
    companion object {
        @JvmField
        val typeIndex = ScalarType(6, 0)

        /**
         * This is an N_2 descriptor, like FixtureDef, paired with ScalarType index 6.
         */
        @JvmField
        val descriptor = N_2("FixtureUpdate", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
