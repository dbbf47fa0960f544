/*
 * Maps a numeric classId to one of fifteen cashout, coupon, group, external-id or
 * fixture-connection schema types through compiledType. The ids are sparse, so any value not
 * listed, such as 5, 10 or 27, throws IllegalStateException naming that id. Each branch casts its
 * result to CompiledType, so a value of any other type fails with ClassCastException.
 */
package executor

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types C..F: class id -> that schema type (see SchemaTypeLambda). */
class CategoryTypeDefinition(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    /**
     * Nothing is cached here, so every call runs the lookup for classId again.
     */
    override fun compiledType(): CompiledType = when (classId) {
        // Ids 3, 8 and 18 name a member other than descriptor (type, couponType and responseType),
        // while the other twelve name descriptor.
        3 -> j4.memberOf("app.graphql.types.CashoutResponseType", "type") as CompiledType
        4 -> j4.memberOf("app.graphql.types.CashoutResultUpdateSchema", "descriptor") as CompiledType
        6 -> j4.memberOf("app.graphql.types.CashoutStatusUpdateSchema", "descriptor") as CompiledType
        7 -> j4.memberOf("app.graphql.types.CashoutSuccessResponseSchema", "descriptor") as CompiledType
        8 -> j4.memberOf("app.graphql.types.CouponSchema", "couponType") as CompiledType
        9 -> j4.memberOf("app.graphql.types.CouponBetSchema", "descriptor") as CompiledType
        11 -> j4.memberOf("app.graphql.types.CouponConnectionSchema", "descriptor") as CompiledType
        12 -> j4.memberOf("app.graphql.types.CouponEdgeSchema", "descriptor") as CompiledType
        13 -> j4.memberOf("app.graphql.types.CouponFixtureSchema", "descriptor") as CompiledType
        14 -> j4.memberOf("app.graphql.types.CouponMarketSchema", "descriptor") as CompiledType
        18 -> j4.memberOf("app.graphql.types.CouponPlacementResponseType", "responseType") as CompiledType
        25 -> j4.memberOf("app.graphql.types.DescendantGroupNodeDef", "descriptor") as CompiledType
        26 -> j4.memberOf("app.graphql.types.ExternalIdDef", "descriptor") as CompiledType
        28 -> j4.memberOf("app.graphql.types.FixtureConnectionDef", "descriptor") as CompiledType
        29 -> j4.memberOf("app.graphql.types.FixtureConnectionEdgeDef", "descriptor") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in CategoryTypeDefinition")
    }
}
