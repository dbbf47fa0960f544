package app.graphql.types

import j4.U_2

abstract class PeriodScoreDef {
    companion object {
        /**
         * ProviderHandle index 26; PeriodScoreUpdateDef takes 27.
         */
        @JvmField
        val typeIndex = ProviderHandle(26, 0)

        @JvmField
        val descriptor = U_2("PeriodScore", emptyList(), emptyList(), emptyList())
    
        // The names other selections give this type, its lambda or its arguments.
        val type get() = descriptor
}
}
