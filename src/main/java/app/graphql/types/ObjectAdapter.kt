/*
 * Resolves a class id to a compiled schema type. The named field is read only when compiledType
 * runs, not when the instance is built. SchemaTypeLambda's accessors, such as objectType and
 * notNull, all take their value from this switch.
 */
package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types O..P: class id -> that schema type (see SchemaTypeLambda). */
class ObjectAdapter(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    /**
     * Ids 8 through 15 have branches here, and 7 or 16 throw. The same id names a different type
     * in each class of this kind: 8 is OddsUpdateType here but FloatType in ScalarType.
     */
    override fun compiledType(): CompiledType = when (classId) {
        8 -> j4.memberOf("app.graphql.types.OddsUpdateType", "type") as CompiledType
        9 -> j4.memberOf("app.graphql.types.PageInfoType", "type") as CompiledType
        10 -> j4.memberOf("app.graphql.types.ParticipantType", "type") as CompiledType
        11 -> j4.memberOf("app.graphql.types.PbaApprovalPendingResponseType", "type") as CompiledType
        12 -> j4.memberOf("app.graphql.types.PbaBetType", "type") as CompiledType
        13 -> j4.memberOf("app.graphql.types.PbaCouponPlacementResponseType", "type") as CompiledType
        14 -> j4.memberOf("app.graphql.types.PbaDisregardUnapprovedResponseType", "type") as CompiledType
        15 -> j4.memberOf("app.graphql.types.PbaFailureResponseType", "type") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in ObjectAdapter")
    }
}
