/*
 * Binds ProviderHandle index 20 to a PbaSendUnapprovedResponse descriptor; @JvmField exposes each
 * as a static field.
 */
package app.graphql.types

import j4.U_2

abstract class PbaSendUnapprovedResponseDef {
    companion object {
        @JvmField
        val typeIndex = ProviderHandle(20, 0)

        @JvmField
        val descriptor = U_2("PbaSendUnapprovedResponse", emptyList(), emptyList(), emptyList())
    }
}
