package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.UnionType
import j4.CompiledTypeSource

/**
 * The schema's BettingUpdate union as Apollo generates it (a class whose companion holds the type); BettingUpdateType.java is
 * its decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class BettingUpdateType {
    companion object : CompiledTypeSource {
        // Five member types; each class named here initialises before this field is assigned.
        @JvmField val type: UnionType = UnionType("BettingUpdate", BetStatusUpdateType.typeDescriptor, CashoutResultUpdateSchema.typeId.objectType(), CashoutStatusUpdateSchema.typeId.objectType(), CouponPlacementUpdateType.adapter.objectType(), PbaUpdateDef.typeIndex.objectType())

        val companion: Companion get() = this

        override fun compiledType(): CompiledType = type
    }
}
