package app.graphql.types

import j4.U_2

abstract class UpdatedUserParlayBetDef {
    companion object {
        @JvmField
        val typeIndex = EnumTypeRef(20, 0)

        @JvmField
        val descriptor = U_2("UpdatedUserParlayBet", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
