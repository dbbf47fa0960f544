package app.graphql.betting

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types B: class id -> that schema type (see SchemaTypeLambda). */
class BetTypeFactory(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        13 -> j4.memberOf("app.graphql.types.BetErrorType", "type") as CompiledType
        14 -> j4.memberOf("app.graphql.types.BetGroupType", "type") as CompiledType
        15 -> j4.memberOf("app.graphql.types.BetGroupSelectionType", "type") as CompiledType
        17 -> j4.memberOf("app.graphql.types.BetGroupingType", "type") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in BetTypeFactory")
    }
}
