package app.graphql.types

import j4.U_2

abstract class PeriodInfoUpdateDef {
    companion object {
        /**
         * Index 25 comes right after PeriodInfoDef (24).
         */
        @JvmField
        val typeIndex = ProviderHandle(25, 0)

        @JvmField
        val descriptor = U_2("PeriodInfoUpdate", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val typeId get() = typeIndex
}
}
