package app.graphql.betting

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types B: class id -> that schema type (see SchemaTypeLambda). */
class BetTypeFactory(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        13 -> app.graphql.types.BetErrorType.type
        14 -> app.graphql.types.BetGroupType.type
        15 -> app.graphql.types.BetGroupSelectionType.type
        17 -> app.graphql.types.BetGroupingType.type
        else -> throw IllegalStateException("no schema type with class id $classId in BetTypeFactory")
    }
}
