/*
 * Supplies static metadata for PeriodScoreUpdate: a handle and a U_2 descriptor.
 */
package app.graphql.types

import j4.U_2

abstract class PeriodScoreUpdateDef {
    companion object {
        /**
         * ProviderHandle index 27, with SoldeDorDef following at 28.
         */
        @JvmField
        val typeIndex = ProviderHandle(27, 0)

        /**
         * Unlike SoldeDor's descriptor, all three lists here are empty.
         */
        @JvmField
        val descriptor = U_2("PeriodScoreUpdate", emptyList(), emptyList(), emptyList())
    }
}
