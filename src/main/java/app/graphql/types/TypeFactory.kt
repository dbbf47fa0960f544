package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types G: class id -> that schema type (see SchemaTypeLambda). */
class TypeFactory(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        14 -> j4.memberOf("app.graphql.types.GroupNodeType", "type") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in TypeFactory")
    }
}
