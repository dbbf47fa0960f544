package app.graphql.types

import j4.N_2

/**
 * There is only a descriptor here, with no typeIndex, and it is built with N_2 instead of U_2.
 */
abstract class FixtureDef {
    companion object {
        @JvmField
        val descriptor = N_2("Fixture", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
