/*
 * Keeps EnumTypeRef index 26 and a UserParlayStatusUpdate descriptor whose three lists are empty.
 */
package app.graphql.types

import j4.U_2

abstract class UserParlayStatusUpdateDef {
    companion object {
        @JvmField
        val typeIndex = EnumTypeRef(26, 0)

        @JvmField
        val descriptor = U_2("UserParlayStatusUpdate", emptyList(), emptyList(), emptyList())
    }
}
