/*
 * Keeps ProviderHandle index 19 and a U_2 descriptor for PbaSendAllResponse with empty lists.
 */
package app.graphql.types

import j4.U_2

abstract class PbaSendAllResponseDef {
    companion object {
        @JvmField
        val typeIndex = ProviderHandle(19, 0)

        @JvmField
        val descriptor = U_2("PbaSendAllResponse", emptyList(), emptyList(), emptyList())
    }
}
