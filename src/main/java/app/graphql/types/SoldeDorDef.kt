package app.graphql.types

import j4.U_2

abstract class SoldeDorDef {
    companion object {
        /**
         * ProviderHandle index 28; SoldeDor is the only descriptor here with a non-empty first
         * list.
         */
        @JvmField
        val typeIndex = ProviderHandle(28, 0)

        // "id" is the key field of this type
        @JvmField
        val descriptor = U_2("SoldeDor", listOf("id"), emptyList(), emptyList())
    }
}
