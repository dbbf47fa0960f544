package executor

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types C..F: class id -> that schema type (see SchemaTypeLambda). */
class CategoryTypeDefinition(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        3 -> app.graphql.types.CashoutResponseType.type
        4 -> app.graphql.types.CashoutResultUpdateSchema.descriptor
        6 -> app.graphql.types.CashoutStatusUpdateSchema.descriptor
        7 -> app.graphql.types.CashoutSuccessResponseSchema.descriptor
        8 -> app.graphql.types.CouponSchema.couponType
        9 -> app.graphql.types.CouponBetSchema.descriptor
        11 -> app.graphql.types.CouponConnectionSchema.descriptor
        12 -> app.graphql.types.CouponEdgeSchema.descriptor
        13 -> app.graphql.types.CouponFixtureSchema.descriptor
        14 -> app.graphql.types.CouponMarketSchema.descriptor
        18 -> app.graphql.types.CouponPlacementResponseType.responseType
        25 -> app.graphql.types.DescendantGroupNodeDef.descriptor
        26 -> app.graphql.types.ExternalIdDef.descriptor
        28 -> app.graphql.types.FixtureConnectionDef.descriptor
        29 -> app.graphql.types.FixtureConnectionEdgeDef.descriptor
        else -> throw IllegalStateException("no schema type with class id $classId in CategoryTypeDefinition")
    }
}
