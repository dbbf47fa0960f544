package app.graphql.types

import j4.U_2

abstract class ViewDef {
    companion object {
        /**
         * EnumTypeRef index 27, after UserParlayStatusUpdate (26).
         */
        @JvmField
        val typeIndex = EnumTypeRef(27, 0)

        @JvmField
        val descriptor = U_2("View", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val type get() = descriptor
}
}
