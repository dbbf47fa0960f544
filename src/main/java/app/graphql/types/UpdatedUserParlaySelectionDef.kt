package app.graphql.types

import j4.U_2

abstract class UpdatedUserParlaySelectionDef {
    companion object {
        /**
         * EnumTypeRef index 21 sits between UpdatedUserParlayBet (20) and SelectionGroup (22).
         */
        @JvmField
        val typeIndex = EnumTypeRef(21, 0)

        @JvmField
        val descriptor = U_2("UpdatedUserParlaySelection", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
