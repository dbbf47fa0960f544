/*
 * Resolves a class id to a compiled schema type by named lookup when compiledType is called. The
 * companion also gives a static way to turn a raw order string into a RecommendedFixturesOrder
 * value.
 */
package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types Q..S: class id -> that schema type (see SchemaTypeLambda). */
class IdentityTypeFactory(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    /**
     * For example, classId 8 returns QueryType.type and 25 returns
     * SelectionGroupSchema.descriptor. An id with no branch, such as 11, throws
     * IllegalStateException.
     */
    override fun compiledType(): CompiledType = when (classId) {
        8 -> j4.memberOf("app.graphql.types.QueryType", "type") as CompiledType
        9 -> j4.memberOf("app.graphql.types.RecommendedFixtureGroupType", "type") as CompiledType
        10 -> j4.memberOf("app.graphql.types.RecommendedFixturesType", "type") as CompiledType
        12 -> j4.memberOf("app.graphql.types.RecommendedSoldeDorType", "type") as CompiledType
        13 -> j4.memberOf("app.graphql.types.RecommendedSoldeDorBetType", "type") as CompiledType
        25 -> j4.memberOf("app.graphql.types.SelectionGroupSchema", "descriptor") as CompiledType
        26 -> j4.memberOf("app.graphql.types.SelectionGroupErrorSchema", "descriptor") as CompiledType
        29 -> j4.memberOf("app.graphql.types.SelectionParticipantSchema", "descriptor") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in IdentityTypeFactory")
    }
    companion object {
        /** R8 merged RecommendedFixturesOrder's safeValueOf here: an unknown raw value reads as UNKNOWN__. */
        @JvmStatic
        fun fromRawValue(rawValue: String) = com.pritebex.ballysports.datastore.cyvatra.type.RecommendedFixturesOrder.safeValueOf(rawValue)
    }
}
