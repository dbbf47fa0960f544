package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.UnionType
import j4.CompiledTypeSource

/**
 * The schema's CashoutResponse union as Apollo generates it (a class whose companion holds the type); CashoutResponseType.java is
 * its decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class CashoutResponseType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType = executor.CategoryTypeDefinition(3, 0)
        /** The type lambda under the names the callers give it; [variant] is its class id. */
        val instance get() = scalarType
        val selector get() = scalarType
        val variant: Int get() = scalarType.classId
        // Three member types; a static cycle back to this class would see type as null.
        @JvmField val type: UnionType = UnionType("CashoutResponse", CashoutFailureResponseType.typeDescriptor, CashoutLiveDelayPendingResponseType.typeDescriptor, CashoutSuccessResponseSchema.typeId.objectType())

        val companion: Companion get() = this

        override fun compiledType(): CompiledType = type
    }
}
