package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types S..U: class id -> that schema type (see SchemaTypeLambda). */
class EnumObjectAdapter(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        6 -> app.graphql.types.SingleGroupViewType.type
        7 -> app.graphql.types.SpecialType2.type
        11 -> app.graphql.types.StreamType.type
        12 -> app.graphql.types.StreamKeyValuePairType.type
        15 -> app.graphql.types.SubscriptionType.type
        16 -> app.graphql.types.SupportedBetsResponseType.type
        17 -> app.graphql.types.SystemBetInfoType.type
        19 -> app.graphql.types.UpdatedUserParlayType2.type
        else -> throw IllegalStateException("no schema type with class id $classId in EnumObjectAdapter")
    }
}
