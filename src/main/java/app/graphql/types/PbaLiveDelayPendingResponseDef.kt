/*
 * Holds ProviderHandle index 16 and the PbaLiveDelayPendingResponse descriptor, whose three lists
 * are all empty.
 */
package app.graphql.types

import j4.U_2

abstract class PbaLiveDelayPendingResponseDef {
    companion object {
        @JvmField
        val typeIndex = ProviderHandle(16, 0)

        @JvmField
        val descriptor = U_2("PbaLiveDelayPendingResponse", emptyList(), emptyList(), emptyList())
    }
}
