/*
 * Builds three fixed selection lists for a fixture query when the object is first accessed.
 * participantFields is passed as the sub-selection of the fixture's "participants" field.
 * fixtureFields is in turn passed as the sub-selection of the "fixture" field in fixtureRefFields,
 * which makes fixtureRefFields the root of the tree.
 */
package app.ixverix.fields

import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.ParticipantType
import app.graphql.types.SimpleFixtureUpdateSchema
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import j4.r_2
import j4.t_2

/**
 * Compiled selection sets for a fixture: its participants, the fixture itself
 * and the root selection that references it.
 */
object FixtureSelections2 {
    /**
     * Root selection: a typename, the fixture id and the "fixture" object, which uses
     * fixtureFields as its sub-selection.
     */
    val fixtureRefFields: List<r_2>
    /**
     * Twelve fields. Only "participants" has a sub-selection; the rest are leaves.
     */
    val fixtureFields: List<r_2>
    /**
     * Leaf fields of one participant. Only "__typename" is wrapped in t_2.b here; the other five
     * types are passed as they are.
     */
    val participantFields: List<r_2>

    /**
     * Each list is assigned before any list that embeds it. Kotlin rejects reading a val before it
     * is assigned, so moving an assignment above the one it depends on stops compilation.
     */
    init {
        // Each field: name, type, alias, condition, arguments, selections.
        participantFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("fixtureId", IdType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("homeParticipant", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("name", StringType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("participantType", StringType.type, null, emptyList(), emptyList(), emptyList()))
        // "marketCount" and "startDateTime" pass their types directly. The other scalar fields
        // wrap theirs in t_2.b, and "participants" and "tags" wrap theirs in t_2.a.
        fixtureFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("id", t_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("groupId", t_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("lastStatusUpdateTime", t_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("marketCount", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("name", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("participants", t_2.a(ParticipantType.type), null, emptyList(), emptyList(), participantFields),
            r_2("regionId", t_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("sportId", t_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("startDateTime", DateTimeType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("status", t_2.b(FixtureStatus.type), null, emptyList(), emptyList(), emptyList()),
            r_2("tags", t_2.a(FixtureTag.type), null, emptyList(), emptyList(), emptyList()))
        // Built last because its "fixture" entry needs fixtureFields to be assigned already.
        fixtureRefFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("fixtureId", t_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("fixture", t_2.b(SimpleFixtureUpdateSchema.type), null, emptyList(), emptyList(), fixtureFields))
    }
}
