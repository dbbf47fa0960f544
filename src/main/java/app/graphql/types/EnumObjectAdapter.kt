/*
 * Maps an integer class id to one compiled GraphQL schema type, looked up by class name and field
 * name through j4.memberOf. Construction only stores the id. The lookup runs each time
 * compiledType is called, and every inherited accessor of SchemaTypeLambda goes through that call.
 */
package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types S..U: class id -> that schema type (see SchemaTypeLambda). */
class EnumObjectAdapter(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    /**
     * Ids with no branch, such as 8, throw IllegalStateException. An id means something only
     * inside this class: 12 here is StreamKeyValuePairType, while in IdentityTypeFactory it is
     * RecommendedSoldeDorType.
     */
    override fun compiledType(): CompiledType = when (classId) {
        6 -> j4.memberOf("app.graphql.types.SingleGroupViewType", "type") as CompiledType
        7 -> j4.memberOf("app.graphql.types.SpecialType2", "type") as CompiledType
        11 -> j4.memberOf("app.graphql.types.StreamType", "type") as CompiledType
        12 -> j4.memberOf("app.graphql.types.StreamKeyValuePairType", "type") as CompiledType
        15 -> j4.memberOf("app.graphql.types.SubscriptionType", "type") as CompiledType
        16 -> j4.memberOf("app.graphql.types.SupportedBetsResponseType", "type") as CompiledType
        17 -> j4.memberOf("app.graphql.types.SystemBetInfoType", "type") as CompiledType
        19 -> j4.memberOf("app.graphql.types.UpdatedUserParlayType2", "type") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in EnumObjectAdapter")
    }
}
