/*
 * Maps a class id to a coupon placement schema type. compiledType() looks up the member "type" of
 * the named class with j4.memberOf and casts it to CompiledType. Only ids 15 to 17 and 20 to 23
 * are known. For 18, 19 or any other id it throws IllegalStateException naming that id.
 */
package app.graphql.coupons

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types CouponP..CouponS: class id -> that schema type (see SchemaTypeLambda). */
class CouponObjectAdapter(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        15 -> j4.memberOf("app.graphql.types.CouponPlacementApprovalPendingResponseType", "type") as CompiledType
        16 -> j4.memberOf("app.graphql.types.CouponPlacementFailureResponseType", "type") as CompiledType
        17 -> j4.memberOf("app.graphql.types.CouponPlacementLiveDelayPendingResponseType", "type") as CompiledType
        20 -> j4.memberOf("app.graphql.types.CouponPlacementSuccessResponseType", "type") as CompiledType
        21 -> j4.memberOf("app.graphql.types.CouponPlacementUpdateType", "type") as CompiledType
        22 -> j4.memberOf("app.graphql.types.CouponSelectionType", "type") as CompiledType
        23 -> j4.memberOf("app.graphql.types.CouponSelectionGroupType", "type") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in CouponObjectAdapter")
    }
}
