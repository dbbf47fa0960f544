/*
 * Builds nested field lists that describe what to request for a fixture and everything beneath it:
 * scores, participants, match clock, markets, selections and odds. Each entry names one field and
 * gives its type. Its last argument is the list of child fields, which is empty for a leaf and is
 * another list from this object for an object field. The lists form a tree rooted at
 * fixtureFields. Kotlin initialises object properties top to bottom, so a list read before its
 * declaration would still be null, and every list must stay below the lists it embeds.
 */
package app.ixverix.fields

import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.MarketSpecifierSchema
import app.graphql.types.MarketType2
import app.graphql.types.MatchClockSchema
import app.graphql.types.OddsSchema
import app.graphql.types.ParticipantType
import app.graphql.types.PeriodInfoDef
import app.graphql.types.PeriodScoreDef
import app.graphql.types.PresentationOdds
import app.graphql.types.ScoreType
import app.graphql.types.ScorerCriterionType2
import app.graphql.types.SelectionParticipantSchema
import app.graphql.types.SelectionScoreSchema
import app.graphql.types.SelectionType2
import app.graphql.types.StringType
import app.graphql.types.WinningMargin
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import com.pritebex.ballysports.datastore.cyvatra.type.Lifetime
import com.pritebex.ballysports.datastore.cyvatra.type.MarketTag
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.pritebex.ballysports.datastore.cyvatra.type.OccurrenceType
import com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import j4.r_2
import j4.t_2

// Compiled GraphQL selection sets for fixtures, their markets and selections.
object SelectionFieldSets {
    /**
     * Home and away score pair used as the child list of the scores field in scoreboardFields.
     * Every list here starts with the standard __typename meta field, always wrapped in t_2.b, so
     * each returned object carries its concrete type name.
     */
    val scoreFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("homeScore", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("awayScore", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Child list of periodInfo in scoreEventFields. Only scores has children, and its
     * PeriodScoreDef type is wrapped in t_2.a. numberOfPeriods and homeServe use the bare scalar
     * type, without the t_2.b wrapper that the score fields in scoreFields get.
     */
    val scoreboardFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("numberOfPeriods", IntType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("homeServe", BooleanType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("scores", t_2.a(PeriodScoreDef.typeIndex.type()), null, emptyList(), emptyList(), scoreFields)
    )

    /**
     * Child list of the fixture's score field, giving a three-level chain: fixture score, then
     * periodInfo, then per-period scores. homeScore and awayScore are wrapped in t_2.b here, while
     * scoreSummaryFields declares the same two names with bare types. The two lists are therefore
     * not interchangeable, even though they request the same names.
     */
    val scoreEventFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("homeScore", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("awayScore", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("info", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("who", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("periodInfo", PeriodInfoDef.typeIndex.type(), null, emptyList(), emptyList(), scoreboardFields)
    )

    /**
     * Child list of the fixture's participants field. Apart from __typename, all five fields use
     * bare scalar or ID types, and none has children.
     */
    val participantFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("id", IdType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("fixtureId", IdType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("name", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("participantType", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("homeParticipant", BooleanType.scalarType.type(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Child list of matchClock. fixtureId, minute, second and createdTimestamp are wrapped in
     * t_2.b, while period and the two time-left fields are bare. status takes its type from the
     * MatchClockStatus enum companion. DateTimeType is read through its type property directly,
     * unlike the other scalars, which go through scalarType.type().
     */
    val matchClockFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("fixtureId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("period", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("minute", t_2.b(LongType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("second", t_2.b(LongType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("minutesLeftInPeriod", LongType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("secondsLeftInPeriod", LongType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("status", MatchClockStatus.Companion.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("createdTimestamp", t_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Child list of a market's specifier. It mixes a Float line, three Int counters and two
     * enum-typed fields, Lifetime and OccurrenceType. Only id and description carry the t_2.b
     * wrapper.
     */
    val occurrenceFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("id", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("description", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("line", FloatType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("raceToValue", IntType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("lifetime", Lifetime.Companion.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("occurrenceType", OccurrenceType.Companion.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("occurrenceNumberInLifetime", IntType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("occurrenceNumber", IntType.scalarType.type(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Id and name only, nested under a selection's participant. It is kept separate from
     * participantFields, which also asks for fixtureId, participantType and homeParticipant.
     * Reusing that list here would widen what every selection requests.
     */
    val identityFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("id", IdType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("name", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Lower and upper Long bounds, nested under a selection's winningMargin. Both bounds are bare,
     * with no t_2.b wrapper.
     */
    val limitFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("lowerLimit", LongType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("upperLimit", LongType.scalarType.type(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Same field names as scoreFields but with bare String types, nested under a selection's
     * score. Swapping in scoreFields would change the declared types of both scores.
     */
    val scoreSummaryFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("homeScore", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("awayScore", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Child list of scorerCriterion on a selection. scorerType takes its type from the
     * ScorerCriterionType enum companion, while the parent field uses the separate
     * ScorerCriterionType2 type.
     */
    val scorerFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("id", IdType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("label", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("scorerType", ScorerCriterionType.Companion.type(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Three string renderings of one price, nested under presentationOdds. This is the deepest
     * leaf in the tree: fixture, markets, selections, odds, presentationOdds. A field added here
     * appears at that path in every fixture request.
     */
    val oddsFormatFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("decimal", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("fractional", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("american", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Child list of a selection's odds field. The raw odds value is a Long next to the bare
     * presentationOdds object. marketId and selectionId are both wrapped in t_2.b.
     */
    val selectionOddsFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("marketId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("selectionId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("odds", LongType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("presentationOdds", PresentationOdds.typeId.type(), null, emptyList(), emptyList(), oddsFormatFields)
    )

    /**
     * Child list of a market's selections field. It embeds five of the earlier lists, so it must
     * stay below identityFields, limitFields, scoreSummaryFields, scorerFields and
     * selectionOddsFields. id, marketId and the three enum fields type, status and cashOutStatus
     * are wrapped in t_2.b. The five object fields are all bare.
     */
    val betSelectionFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("id", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("marketId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("description", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("formattedDescription", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("type", t_2.b(SelectionType.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("status", t_2.b(Status.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("cashOutStatus", t_2.b(CashOutStatus.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("participant", SelectionParticipantSchema.typeId.type(), null, emptyList(), emptyList(), identityFields),
        r_2("winningMargin", WinningMargin.typeId.type(), null, emptyList(), emptyList(), limitFields),
        r_2("score", SelectionScoreSchema.typeId.type(), null, emptyList(), emptyList(), scoreSummaryFields),
        r_2("scorerCriterion", ScorerCriterionType2.companion.type(), null, emptyList(), emptyList(), scorerFields),
        r_2("odds", OddsSchema.typeId.type(), null, emptyList(), emptyList(), selectionOddsFields)
    )

    /**
     * Child list of the fixture's markets field. selections and tags both wrap their element type
     * first in t_2.a and then in t_2.b. specifier is the only object field wrapped in t_2.b alone.
     * selections pulls in betSelectionFields and everything below it.
     */
    val marketFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("outrightPositionDescription", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("id", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("fixtureId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("description", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("type", t_2.b(MarketType.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("marketTypeId", IntType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("typeId", StringType.scalarType.type(), null, emptyList(), emptyList(), emptyList()),
        r_2("status", t_2.b(Status.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("cashOutStatus", t_2.b(CashOutStatus.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("specifier", t_2.b(MarketSpecifierSchema.typeId.type()), null, emptyList(), emptyList(), occurrenceFields),
        r_2("selections", t_2.b(t_2.a(SelectionType2.companion.type())), null, emptyList(), emptyList(), betSelectionFields),
        r_2("tags", t_2.b(t_2.a(MarketTag.Companion.type())), null, emptyList(), emptyList(), emptyList()),
        r_2("lastStatusUpdateTime", t_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Root of the tree, with four object fields: score, participants, matchClock and markets.
     * markets is the last entry and brings in the market, selection and odds lists. Editing any
     * list above therefore changes what a fixture request asks for. tags, participants and markets
     * wrap their types only in t_2.a, unlike the t_2.b-then-t_2.a wrapping used for the lists in
     * marketFields.
     */
    val fixtureFields = listOf(
        r_2("__typename", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("id", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("tags", t_2.a(FixtureTag.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("name", t_2.b(StringType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("sportId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("regionId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("lastStatusUpdateTime", t_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList()),
        r_2("groupId", t_2.b(IdType.scalarType.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("score", ScoreType.companion.type(), null, emptyList(), emptyList(), scoreEventFields),
        r_2("participants", t_2.a(ParticipantType.adapter.type()), null, emptyList(), emptyList(), participantFields),
        r_2("startDateTime", DateTimeType.type, null, emptyList(), emptyList(), emptyList()),
        r_2("matchClock", MatchClockSchema.typeId.type(), null, emptyList(), emptyList(), matchClockFields),
        r_2("status", t_2.b(FixtureStatus.Companion.type()), null, emptyList(), emptyList(), emptyList()),
        r_2("markets", t_2.a(MarketType2.companion.type()), null, emptyList(), emptyList(), marketFields)
    )
}
