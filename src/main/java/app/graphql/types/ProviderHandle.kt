package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types M..S: class id -> that schema type (see SchemaTypeLambda). */
class ProviderHandle(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        1 -> app.graphql.types.MatchClockSchema.descriptor
        3 -> app.graphql.types.MatchClockUpdateSchema.descriptor
        4 -> app.graphql.types.MultiGroupViewSchema.descriptor
        5 -> app.graphql.types.MutationSchema.mutationType
        7 -> app.graphql.types.OddsSchema.descriptor
        16 -> app.graphql.types.PbaLiveDelayPendingResponseDef.descriptor
        17 -> app.graphql.types.PbaOptionDef.descriptor
        19 -> app.graphql.types.PbaSendAllResponseDef.descriptor
        20 -> app.graphql.types.PbaSendUnapprovedResponseDef.descriptor
        22 -> app.graphql.types.PbaSuccessResponseDef.descriptor
        23 -> app.graphql.types.PbaUpdateDef.descriptor
        24 -> app.graphql.types.PeriodInfoDef.descriptor
        25 -> app.graphql.types.PeriodInfoUpdateDef.descriptor
        26 -> app.graphql.types.PeriodScoreDef.descriptor
        27 -> app.graphql.types.PeriodScoreUpdateDef.descriptor
        28 -> app.graphql.types.SoldeDorDef.descriptor
        else -> throw IllegalStateException("no schema type with class id $classId in ProviderHandle")
    }
}
