package app.graphql.types

import j4.U_2

abstract class PeriodInfoDef {
    companion object {
        /**
         * ProviderHandle index 24; PeriodInfoUpdateDef uses 25.
         */
        @JvmField
        val typeIndex = ProviderHandle(24, 0)

        @JvmField
        val descriptor = U_2("PeriodInfo", emptyList(), emptyList(), emptyList())

        // The name the score selections give this type (MatchFields' periodInfo).
        val type get() = descriptor
    }
}
