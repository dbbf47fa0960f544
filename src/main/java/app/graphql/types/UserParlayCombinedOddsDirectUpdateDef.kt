/*
 * Holds EnumTypeRef index 24 and the UserParlayCombinedOddsDirectUpdate descriptor, both static
 * through @JvmField.
 */
package app.graphql.types

import j4.U_2

abstract class UserParlayCombinedOddsDirectUpdateDef {
    companion object {
        @JvmField
        val typeIndex = EnumTypeRef(24, 0)

        @JvmField
        val descriptor = U_2("UserParlayCombinedOddsDirectUpdate", emptyList(), emptyList(), emptyList())
    }
}
