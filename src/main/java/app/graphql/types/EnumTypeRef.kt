package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types S..V: class id -> that schema type (see SchemaTypeLambda). */
class EnumTypeRef(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    override fun compiledType(): CompiledType = when (classId) {
        0 -> app.graphql.types.SelectionScoreSchema.descriptor
        3 -> app.graphql.types.SiblingGroupNodeSchema.descriptor
        4 -> app.graphql.types.SimpleFixtureSchema.simpleFixtureType
        5 -> app.graphql.types.SimpleFixtureUpdateSchema.simpleFixtureUpdateType
        20 -> app.graphql.types.UpdatedUserParlayBetDef.descriptor
        21 -> app.graphql.types.UpdatedUserParlaySelectionDef.descriptor
        22 -> app.graphql.types.UpdatedUserParlaySelectionGroupDef.descriptor
        24 -> app.graphql.types.UserParlayCombinedOddsDirectUpdateDef.descriptor
        26 -> app.graphql.types.UserParlayStatusUpdateDef.descriptor
        27 -> app.graphql.types.ViewDef.descriptor
        else -> throw IllegalStateException("no schema type with class id $classId in EnumTypeRef")
    }
}
