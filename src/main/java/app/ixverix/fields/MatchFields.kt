/*
 * Holds fixed, read-only selection lists that say which fields to request for a fixture. They are
 * built once, on the object's first use. matchFields is the root. Its score entry nests
 * periodFields, whose periodInfo entry nests scoresFields, whose scores entry nests scoreFields;
 * its matchClock entry nests fixtureFields. Each entry is an r_2 made from the field name, a type,
 * null and three lists; the last two hold the child list, or are empty for leaf fields.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.MatchClockSchema
import app.graphql.types.PeriodInfoDef
import app.graphql.types.PeriodScoreDef
import app.graphql.types.ScoreType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import j4.r_2
import j4.t_2

/**
 * Properties initialize in declaration order, so each list must stay below every list it nests.
 * Moving matchFields above periodFields, for example, would make its initializer read a list that
 * is not yet built.
 */
object MatchFields {
    /** Home and away score of a single period. */
    val scoreFields: List<r_2> = buildList {
        // Every list opens with a __typename entry. The field name is passed both to the helper
        // and to r_2, so renaming a field means changing both strings.
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "homeScore", "name", "type").let { homeScore -> r_2("homeScore", homeScore, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "awayScore", "name", "type").let { awayScore -> r_2("awayScore", awayScore, null, emptyList(), emptyList(), emptyList()
) })
    }
    /** Per-period scores list. */
    val scoresFields: List<r_2> = buildList {
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        // A nested entry passes its child list twice: once through ComposeHelpers.emptyListChecked
        // with the label "selections", and once as is. Here the child is scoreFields, and the type
        // is PeriodScoreDef's wrapped in t_2.a.
        add(t_2.a(PeriodScoreDef.Companion.type).let { scores -> r_2("scores", scores, null, emptyList(), ComposeHelpers.emptyListChecked(scoreFields, "selections"), scoreFields
) })
    }
    /** Overall score with its period breakdown. */
    val periodFields: List<r_2> = buildList {
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "homeScore", "name", "type").let { homeScore -> r_2("homeScore", homeScore, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "awayScore", "name", "type").let { awayScore -> r_2("awayScore", awayScore, null, emptyList(), emptyList(), emptyList()
) })
        // Unlike its neighbours, info takes StringType's type directly rather than through a
        // ComposeHelpers call.
        add(StringType.scalarType.type.let { info -> r_2("info", info, null, emptyList(), emptyList(), emptyList()
) })
        // The path to a period's scores is matchFields.score, then periodInfo, then scores, which
        // reaches scoreFields three levels below the root.
        add(ComposeHelpers.handleToAdapter(PeriodInfoDef.Companion, "periodInfo", "name", "type").let { periodInfo -> r_2("periodInfo", periodInfo, null, emptyList(), ComposeHelpers.emptyListChecked(scoresFields, "selections"), scoresFields
) })
    }
    /** Match clock state of a fixture. */
    val fixtureFields: List<r_2> = buildList {
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(IdType.scalarType, "fixtureId", "name", "type").let { fixtureId -> r_2("fixtureId", fixtureId, null, emptyList(), emptyList(), emptyList()
) })
        // period, minutesLeftInPeriod and secondsLeftInPeriod go through providerToDescriptor,
        // while fixtureId, minute and second use providerToSpec. The helper chosen is the only
        // difference in how these entries are built.
        add(ComposeHelpers.providerToDescriptor(StringType.scalarType, "period", "name", "type").let { period -> r_2("period", period, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(LongType.scalarType, "minute", "name", "type").let { minute -> r_2("minute", minute, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(LongType.scalarType, "second", "name", "type").let { second -> r_2("second", second, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToDescriptor(LongType.scalarType, "minutesLeftInPeriod", "name", "type").let { minutesLeftInPeriod -> r_2("minutesLeftInPeriod", minutesLeftInPeriod, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToDescriptor(LongType.scalarType, "secondsLeftInPeriod", "name", "type").let { secondsLeftInPeriod -> r_2("secondsLeftInPeriod", secondsLeftInPeriod, null, emptyList(), emptyList(), emptyList()
) })
        // This status carries MatchClockStatus, while the status entry in matchFields carries
        // FixtureStatus, so the two fields of the same name have different types.
        add(MatchClockStatus.Companion.type.let { status -> r_2("status", status, null, emptyList(), emptyList(), emptyList()
) })
        // createdTimestamp wraps DateTimeType's type in t_2.b, as startDateTime does in
        // matchFields.
        add(t_2.b(DateTimeType.type).let { createdTimestamp -> r_2("createdTimestamp", createdTimestamp, null, emptyList(), emptyList(), emptyList()
) })
    }
    /** Top-level fixture selections including score and match clock. */
    val matchFields: List<r_2> = buildList {
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(IdType.scalarType, "id", "name", "type").let { id -> r_2("id", id, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "name", "name", "type").let { name -> r_2("name", name, null, emptyList(), emptyList(), emptyList()
) })
        add(t_2.b(DateTimeType.type).let { startDateTime -> r_2("startDateTime", startDateTime, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "sportId", "name", "type").let { sportId -> r_2("sportId", sportId, null, emptyList(), emptyList(), emptyList()
) })
        add(FixtureStatus.Companion.type.let { status -> r_2("status", status, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToDescriptor(StringType.scalarType, "homeParticipant", "name", "type").let { homeParticipant -> r_2("homeParticipant", homeParticipant, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToDescriptor(StringType.scalarType, "awayParticipant", "name", "type").let { awayParticipant -> r_2("awayParticipant", awayParticipant, null, emptyList(), emptyList(), emptyList()
) })
        // score is the only entry built with ComposeHelpers.lazyToAdapter. Its child periodFields
        // pulls in scoresFields and scoreFields below it.
        add(ComposeHelpers.lazyToAdapter(ScoreType.Companion, "score", "name", "type").let { score -> r_2("score", score, null, emptyList(), ComposeHelpers.emptyListChecked(periodFields, "selections"), periodFields
) })
        // The clock fields are requested only under matchClock, through fixtureFields, not at the
        // top level.
        add(ComposeHelpers.handleToAdapter(MatchClockSchema.Companion, "matchClock", "name", "type").let { matchClock -> r_2("matchClock", matchClock, null, emptyList(), ComposeHelpers.emptyListChecked(fixtureFields, "selections"), fixtureFields
) })
    }
}
