/*
 * Builds, as fixed lists, the nested selection tree for a fixture query. scoreItemFields sits
 * inside scoreFields, and scoreFields sits inside periodInfoFields. periodInfoFields,
 * fixtureFields, matchClockSelections and marketSelections all sit inside fixtureQuery. Each
 * nesting entry passes its child list twice: once wrapped by ComposeHelpers.emptyListChecked with
 * the label "selections", and once as is. Leaf entries pass empty lists in both places. The two
 * CompiledSelection lists add a type-conditioned s_2 entry that takes its children from
 * FixtureClockSelections and MatchdayFields. Object properties are set in declaration order, so
 * every child list must stay above the list that uses it, or the parent would read it before it is
 * set.
 */
package app.ixverix.fields

import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.MarketType2
import app.graphql.types.MatchClockSchema
import app.graphql.types.ParticipantType
import app.graphql.types.PeriodInfoDef
import app.graphql.types.PeriodScoreDef
import app.graphql.types.ScoreType
import app.graphql.types.StringType
import app.compose.helpers.ComposeHelpers
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

/**
 * Holds only read-only lists, each built once when the object initializes and then shared by every
 * reader, so nothing here carries per-call state.
 */
object FixtureQueryFields {

    // ── Leaf selection lists (innermost first) ────────────────────────────────────────────────

    val scoreItemFields: List<r_2> = listOf(
        /*  0 */ r_2("__typename", ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        /*  1 */ r_2("homeScore",  ComposeHelpers.providerToSpec(StringType.scalarType, "homeScore", "name", "type"),  null, emptyList(), emptyList(), emptyList()),
        /*  2 */ r_2("awayScore",  ComposeHelpers.providerToSpec(StringType.scalarType, "awayScore", "name", "type"),  null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Entry 1 nests scoreItemFields under scores, with its type built by t_2.a from
     * PeriodScoreDef's type. Entries 2 and 3 go through providerToDescriptor, not providerToSpec
     * as __typename does.
     */
    val scoreFields: List<r_2> = listOf(
        /*  0 */ r_2("__typename",      ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),      null, emptyList(), emptyList(), emptyList()),
        /*  1 */ r_2("scores", t_2.a(PeriodScoreDef.typeIndex.type), null, emptyList(), ComposeHelpers.emptyListChecked(scoreItemFields, "selections"), scoreItemFields),
        /*  2 */ r_2("homeServe",        ComposeHelpers.providerToDescriptor(BooleanType.scalarType, "homeServe", "name", "type"),   null, emptyList(), emptyList(), emptyList()),
        /*  3 */ r_2("numberOfPeriods",  ComposeHelpers.providerToDescriptor(IntType.scalarType, "numberOfPeriods", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Entry 1 computes its type once with t_2.b and passes that same value both as the type and
     * into ComposeHelpers.emptyListOf, which makes it the only entry in these lists with a
     * non-empty fourth argument. Entry 5 nests scoreFields under periodInfo, so this list reaches
     * two levels down to scoreItemFields.
     */
    val periodInfoFields: List<r_2> = listOf(
        /*  0 */ r_2("__typename", ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        /*  1 */ t_2.b(StringType.scalarType.type).let { homeScoreType ->
            r_2("homeScore", homeScoreType, null, ComposeHelpers.emptyListOf("homeScore", "name", homeScoreType, "type"), emptyList(), emptyList())
        },
        /*  2 */ r_2("awayScore",  ComposeHelpers.providerToSpec(StringType.scalarType, "awayScore", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        /*  3 */ r_2("info",       ComposeHelpers.providerToDescriptor(StringType.scalarType, "info", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        /*  4 */ r_2("who",        ComposeHelpers.providerToDescriptor(StringType.scalarType, "who", "name", "type"),  null, emptyList(), emptyList(), emptyList()),
        /*  5 */ r_2("periodInfo", ComposeHelpers.handleToAdapter(PeriodInfoDef.typeIndex, "periodInfo", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(scoreFields, "selections"), scoreFields),
    )

    /**
     * All six entries are leaves with empty child lists; fixtureQuery nests this list under
     * participants, whose type comes from t_2.a over ParticipantType.adapter.type.
     */
    val fixtureFields: List<r_2> = listOf(
        /*  0 */ r_2("__typename",       ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),      null, emptyList(), emptyList(), emptyList()),
        /*  1 */ r_2("id",               ComposeHelpers.providerToDescriptor(IdType.scalarType, "id", "name", "type"),           null, emptyList(), emptyList(), emptyList()),
        /*  2 */ r_2("fixtureId",        ComposeHelpers.providerToDescriptor(IdType.scalarType, "fixtureId", "name", "type"),    null, emptyList(), emptyList(), emptyList()),
        /*  3 */ r_2("name",             ComposeHelpers.providerToDescriptor(StringType.scalarType, "name", "name", "type"),          null, emptyList(), emptyList(), emptyList()),
        /*  4 */ r_2("participantType",  ComposeHelpers.providerToDescriptor(StringType.scalarType, "participantType", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        /*  5 */ r_2("homeParticipant",  ComposeHelpers.providerToDescriptor(BooleanType.scalarType, "homeParticipant", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * After __typename, the s_2 entry is keyed by MatchClock and reuses
     * FixtureClockSelections.fixtureClockSelections. The list is typed CompiledSelection so that r_2 and s_2
     * entries can sit side by side.
     */
    val matchClockSelections: List<CompiledSelection> = listOf(
        /* outer 0 */ r_2("__typename", ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        /* outer 1 */ s_2(
            "MatchClock",
            ComposeHelpers.singletonListOf("MatchClock", "MatchClock", "typeCondition", "possibleTypes"),
            emptyList(),
            FixtureClockSelections.fixtureClockSelections
        ),
    )

    /**
     * Same two-entry shape as matchClockSelections, with Market as the type condition and
     * MatchdayFields.marketFields as the children; fixtureQuery nests it under markets.
     */
    val marketSelections: List<CompiledSelection> = listOf(
        /* outer 0 */ r_2("__typename", ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        /* outer 1 */ s_2(
            "Market",
            ComposeHelpers.singletonListOf("Market", "Market", "typeCondition", "possibleTypes"),
            emptyList(),
            MatchdayFields.marketFields
        ),
    )

    /**
     * Top-level list of thirteen entries, of which only entries 6, 7, 9 and 11 have children
     * (periodInfoFields, fixtureFields, matchClockSelections and marketSelections). startDateTime
     * passes DateTimeType.type directly, status wraps the FixtureStatus type with t_2.b and tags
     * wraps FixtureTag with t_2.a, all without children.
     */
    val fixtureQuery: List<r_2> = listOf(
        /*  0 */ r_2("__typename",        ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),       null, emptyList(), emptyList(), emptyList()),
        /*  1 */ r_2("id",                ComposeHelpers.providerToSpec(IdType.scalarType, "id", "name", "type"),                   null, emptyList(), emptyList(), emptyList()),
        /*  2 */ r_2("name",              ComposeHelpers.providerToSpec(StringType.scalarType, "name", "name", "type"),               null, emptyList(), emptyList(), emptyList()),
        /*  3 */ r_2("sportId",           ComposeHelpers.providerToSpec(IdType.scalarType, "sportId", "name", "type"),              null, emptyList(), emptyList(), emptyList()),
        /*  4 */ r_2("regionId",          ComposeHelpers.providerToSpec(IdType.scalarType, "regionId", "name", "type"),             null, emptyList(), emptyList(), emptyList()),
        /*  5 */ r_2("groupId",           ComposeHelpers.providerToSpec(IdType.scalarType, "groupId", "name", "type"),              null, emptyList(), emptyList(), emptyList()),
        /*  6 */ r_2("score", ComposeHelpers.lazyToAdapter(ScoreType.companion, "score", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(periodInfoFields, "selections"), periodInfoFields),
        /*  7 */ r_2("participants", t_2.a(ParticipantType.adapter.type), null, emptyList(), ComposeHelpers.emptyListChecked(fixtureFields, "selections"), fixtureFields),
        /*  8 */ r_2("startDateTime",     DateTimeType.type, null, emptyList(), emptyList(), emptyList()),
        /*  9 */ r_2("matchClock", ComposeHelpers.handleToAdapter(MatchClockSchema.typeId, "matchClock", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(matchClockSelections, "selections"), matchClockSelections),
        /* 10 */ r_2("status",            t_2.b(FixtureStatus.type), null, emptyList(), emptyList(), emptyList()),
        /* 11 */ r_2("markets", t_2.a(MarketType2.companion.type), null, emptyList(), ComposeHelpers.emptyListChecked(marketSelections, "selections"), marketSelections),
        /* 12 */ r_2("tags",     t_2.a(FixtureTag.type),                       null, emptyList(), emptyList(), emptyList()),
    )
}
