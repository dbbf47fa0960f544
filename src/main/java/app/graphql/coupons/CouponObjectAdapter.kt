package app.graphql.coupons

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types CouponP..CouponS: class id -> that schema type (see SchemaTypeLambda). */
class CouponObjectAdapter(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        15 -> app.graphql.types.CouponPlacementApprovalPendingResponseType.type
        16 -> app.graphql.types.CouponPlacementFailureResponseType.type
        17 -> app.graphql.types.CouponPlacementLiveDelayPendingResponseType.type
        20 -> app.graphql.types.CouponPlacementSuccessResponseType.type
        21 -> app.graphql.types.CouponPlacementUpdateType.type
        22 -> app.graphql.types.CouponSelectionType.type
        23 -> app.graphql.types.CouponSelectionGroupType.type
        else -> throw IllegalStateException("no schema type with class id $classId in CouponObjectAdapter")
    }
}
