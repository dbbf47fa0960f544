package app.graphql.types

import j4.U_2

abstract class PbaOptionDef {
    companion object {
        @JvmField
        val typeIndex = ProviderHandle(17, 0)

        /**
         * The descriptor name equals the class name without Def, and all three lists are empty.
         */
        @JvmField
        val descriptor = U_2("PbaOption", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
