package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types Q..S: class id -> that schema type (see SchemaTypeLambda). */
class IdentityTypeFactory(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        8 -> app.graphql.types.QueryType.type
        9 -> app.graphql.types.RecommendedFixtureGroupType.type
        10 -> app.graphql.types.RecommendedFixturesType.type
        12 -> app.graphql.types.RecommendedSoldeDorType.type
        13 -> app.graphql.types.RecommendedSoldeDorBetType.type
        25 -> app.graphql.types.SelectionGroupSchema.descriptor
        26 -> app.graphql.types.SelectionGroupErrorSchema.descriptor
        29 -> app.graphql.types.SelectionParticipantSchema.descriptor
        else -> throw IllegalStateException("no schema type with class id $classId in IdentityTypeFactory")
    }
}
