/*
 * Resolves a class id to one compiled schema type. The class and field are named as strings and
 * read only when compiledType is called, so constructing an instance is cheap and cannot trigger
 * initialisation of the target class. Every accessor inherited from SchemaTypeLambda passes
 * through this switch.
 */
package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types M..S: class id -> that schema type (see SchemaTypeLambda). */
class ProviderHandle(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    /**
     * Example: classId 23 returns PbaUpdateDef.descriptor. Ids with no branch, such as 2 or 6,
     * throw IllegalStateException. If the cast fails, the target field holds something other than
     * a CompiledType or, where the lookup can return null, has not yet been assigned.
     */
    override fun compiledType(): CompiledType = when (classId) {
        1 -> j4.memberOf("app.graphql.types.MatchClockSchema", "descriptor") as CompiledType
        3 -> j4.memberOf("app.graphql.types.MatchClockUpdateSchema", "descriptor") as CompiledType
        4 -> j4.memberOf("app.graphql.types.MultiGroupViewSchema", "descriptor") as CompiledType
        // This entry reads mutationType, not descriptor. The field name must match
        // MutationSchema's companion exactly, since nothing checks the string at compile time.
        5 -> j4.memberOf("app.graphql.types.MutationSchema", "mutationType") as CompiledType
        7 -> j4.memberOf("app.graphql.types.OddsSchema", "descriptor") as CompiledType
        16 -> j4.memberOf("app.graphql.types.PbaLiveDelayPendingResponseDef", "descriptor") as CompiledType
        17 -> j4.memberOf("app.graphql.types.PbaOptionDef", "descriptor") as CompiledType
        19 -> j4.memberOf("app.graphql.types.PbaSendAllResponseDef", "descriptor") as CompiledType
        20 -> j4.memberOf("app.graphql.types.PbaSendUnapprovedResponseDef", "descriptor") as CompiledType
        22 -> j4.memberOf("app.graphql.types.PbaSuccessResponseDef", "descriptor") as CompiledType
        23 -> j4.memberOf("app.graphql.types.PbaUpdateDef", "descriptor") as CompiledType
        24 -> j4.memberOf("app.graphql.types.PeriodInfoDef", "descriptor") as CompiledType
        25 -> j4.memberOf("app.graphql.types.PeriodInfoUpdateDef", "descriptor") as CompiledType
        26 -> j4.memberOf("app.graphql.types.PeriodScoreDef", "descriptor") as CompiledType
        27 -> j4.memberOf("app.graphql.types.PeriodScoreUpdateDef", "descriptor") as CompiledType
        28 -> j4.memberOf("app.graphql.types.SoldeDorDef", "descriptor") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in ProviderHandle")
    }
}
