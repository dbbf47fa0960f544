package app.graphql.types

import j4.U_2

abstract class UpdatedUserParlaySelectionGroupDef {
    companion object {
        /**
         * Index 22 follows UpdatedUserParlaySelectionDef (21) in the EnumTypeRef sequence.
         */
        @JvmField
        val typeIndex = EnumTypeRef(22, 0)

        @JvmField
        val descriptor = U_2("UpdatedUserParlaySelectionGroup", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
