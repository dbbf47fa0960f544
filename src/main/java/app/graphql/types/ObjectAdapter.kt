package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types O..P: class id -> that schema type (see SchemaTypeLambda). */
class ObjectAdapter(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        8 -> app.graphql.types.OddsUpdateType.type
        9 -> app.graphql.types.PageInfoType.type
        10 -> app.graphql.types.ParticipantType.type
        11 -> app.graphql.types.PbaApprovalPendingResponseType.type
        12 -> app.graphql.types.PbaBetType.type
        13 -> app.graphql.types.PbaCouponPlacementResponseType.type
        14 -> app.graphql.types.PbaDisregardUnapprovedResponseType.type
        15 -> app.graphql.types.PbaFailureResponseType.type
        else -> throw IllegalStateException("no schema type with class id $classId in ObjectAdapter")
    }
}
