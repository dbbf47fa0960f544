package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types F..M (scalars among them): class id -> that schema type (see SchemaTypeLambda). */
class ScalarType(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        0 -> app.graphql.types.FixtureGroupDef.descriptor
        1 -> app.graphql.types.FixtureMarketUpdateDef.descriptor
        3 -> app.graphql.types.FixtureSearchDef.descriptor
        6 -> app.graphql.types.FixtureUpdateDef.descriptor
        7 -> app.graphql.types.BooleanType.type
        8 -> app.graphql.types.FloatType.type
        9 -> app.graphql.types.IdType.type
        10 -> app.graphql.types.IntType.type
        11 -> app.graphql.types.StringType.type
        15 -> app.graphql.types.GroupTreeNodeType.type
        16 -> app.graphql.types.GroupedViewResponseType.type
        23 -> app.graphql.types.LongType.type
        27 -> app.graphql.types.MarketSpecifierSchema.descriptor
        else -> throw IllegalStateException("no schema type with class id $classId in ScalarType")
    }
}
