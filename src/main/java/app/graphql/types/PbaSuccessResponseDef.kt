/*
 * Holds ProviderHandle index 22 and a PbaSuccessResponse descriptor with all three lists empty.
 */
package app.graphql.types

import j4.U_2

abstract class PbaSuccessResponseDef {
    companion object {
        @JvmField
        val typeIndex = ProviderHandle(22, 0)

        @JvmField
        val descriptor = U_2("PbaSuccessResponse", emptyList(), emptyList(), emptyList())
    }
}
