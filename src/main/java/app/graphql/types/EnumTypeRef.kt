/*
 * Resolves a class id to a compiled schema type. The id is fixed at construction and the target
 * companion field is read only when compiledType runs, so building an instance never touches the
 * target class. Every accessor of SchemaTypeLambda routes through the switch below.
 */
package app.graphql.types

import app.graphql.types.SchemaTypeLambda
import com.apollographql.apollo.api.CompiledType

/** R8's lambda group of the schema types S..V: class id -> that schema type (see SchemaTypeLambda). */
class EnumTypeRef(classId: Int, arity: Int) : SchemaTypeLambda(classId, arity) {
    /**
     * Most branches read a field named descriptor, but 4 and 5 read simpleFixtureType and
     * simpleFixtureUpdateType. Both class and field are plain strings the compiler does not check,
     * so renaming either needs this entry changed to match.
     */
    override fun compiledType(): CompiledType = when (classId) {
        0 -> j4.memberOf("app.graphql.types.SelectionScoreSchema", "descriptor") as CompiledType
        3 -> j4.memberOf("app.graphql.types.SiblingGroupNodeSchema", "descriptor") as CompiledType
        4 -> j4.memberOf("app.graphql.types.SimpleFixtureSchema", "simpleFixtureType") as CompiledType
        5 -> j4.memberOf("app.graphql.types.SimpleFixtureUpdateSchema", "simpleFixtureUpdateType") as CompiledType
        20 -> j4.memberOf("app.graphql.types.UpdatedUserParlayBetDef", "descriptor") as CompiledType
        21 -> j4.memberOf("app.graphql.types.UpdatedUserParlaySelectionDef", "descriptor") as CompiledType
        22 -> j4.memberOf("app.graphql.types.UpdatedUserParlaySelectionGroupDef", "descriptor") as CompiledType
        24 -> j4.memberOf("app.graphql.types.UserParlayCombinedOddsDirectUpdateDef", "descriptor") as CompiledType
        26 -> j4.memberOf("app.graphql.types.UserParlayStatusUpdateDef", "descriptor") as CompiledType
        27 -> j4.memberOf("app.graphql.types.ViewDef", "descriptor") as CompiledType
        else -> throw IllegalStateException("no schema type with class id $classId in EnumTypeRef")
    }
}
