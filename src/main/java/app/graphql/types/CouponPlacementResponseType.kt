package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.UnionType
import j4.CompiledTypeSource

/**
 * The schema's CouponPlacementResponse union as Apollo generates it (a class whose companion holds the type); CouponPlacementResponseType.java is
 * its decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class CouponPlacementResponseType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType = executor.CategoryTypeDefinition(18, 0)
        /** The type lambda under the names the callers give it; [variant] is its class id. */
        val instance get() = scalarType
        val selector get() = scalarType
        val variant: Int get() = scalarType.classId
        // Reading the member types' static fields initialises those classes first; a cycle back
        // here would read null.
        @JvmField val responseType: UnionType = UnionType("CouponPlacementResponse", CouponPlacementApprovalPendingResponseType.type, CouponPlacementFailureResponseType.type, CouponPlacementLiveDelayPendingResponseType.type, CouponPlacementSuccessResponseType.type)
        val type: UnionType get() = responseType

        val companion: Companion get() = this

        override fun compiledType(): CompiledType = responseType
    }
}
