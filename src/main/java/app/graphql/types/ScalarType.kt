/*
 * Resolves a class id to a compiled schema type, covering both the built-in scalars and several
 * object and union types. The target field is read by name only when compiledType is called.
 */
package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types F..M (scalars among them): class id -> that schema type (see SchemaTypeLambda). */
class ScalarType(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        0 -> j4.memberOf("app.graphql.types.FixtureGroupDef", "descriptor") as CompiledType
        1 -> j4.memberOf("app.graphql.types.FixtureMarketUpdateDef", "descriptor") as CompiledType
        3 -> j4.memberOf("app.graphql.types.FixtureSearchDef", "descriptor") as CompiledType
        6 -> j4.memberOf("app.graphql.types.FixtureUpdateDef", "descriptor") as CompiledType
        // Ids 7 to 11 and 23 are the scalar companions, and each holds a ScalarType with its own
        // id. FloatType keeps ScalarType(8, 0), so calling compiledType on that instance returns
        // FloatType.type.
        7 -> j4.memberOf("app.graphql.types.BooleanType", "type") as CompiledType
        8 -> j4.memberOf("app.graphql.types.FloatType", "type") as CompiledType
        9 -> j4.memberOf("app.graphql.types.IdType", "type") as CompiledType
        10 -> j4.memberOf("app.graphql.types.IntType", "type") as CompiledType
        11 -> j4.memberOf("app.graphql.types.StringType", "type") as CompiledType
        // Ids 15 and 16 are the GroupTreeNode and GroupedViewResponse unions, whose companions
        // also hold ScalarType instances with these ids.
        15 -> j4.memberOf("app.graphql.types.GroupTreeNodeType", "type") as CompiledType
        16 -> j4.memberOf("app.graphql.types.GroupedViewResponseType", "type") as CompiledType
        23 -> j4.memberOf("app.graphql.types.LongType", "type") as CompiledType
        27 -> j4.memberOf("app.graphql.types.MarketSpecifierSchema", "descriptor") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in ScalarType")
    }
}
