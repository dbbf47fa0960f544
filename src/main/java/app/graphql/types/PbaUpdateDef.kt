/*
 * Pairs ProviderHandle index 23 with the PbaUpdate descriptor, reachable statically through
 * @JvmField.
 */
package app.graphql.types

import j4.U_2

abstract class PbaUpdateDef {
    companion object {
        @JvmField
        val typeIndex = ProviderHandle(23, 0)

        @JvmField
        val descriptor = U_2("PbaUpdate", emptyList(), emptyList(), emptyList())
    }
}
