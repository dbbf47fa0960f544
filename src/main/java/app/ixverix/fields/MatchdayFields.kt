/*
 * Declares, as constant data, the fields a GraphQL query requests for a market: each list names
 * the fields to fetch on one object type, with their declared type and nullability. A field whose
 * value is an object carries another list as its selections, so the lists form one tree rooted at
 * marketFields. That root nests occurrenceFields under specifier and marketSelectionFields under
 * selections. marketSelectionFields in turn nests the limit, reference, score, odds and scorer
 * lists, and selectionFields nests oddsFormatFields. No entry takes an alias, a condition or an
 * argument, so the tree is fixed, and because the object's properties initialize top to bottom,
 * each list is declared above every list that nests it.
 */
package app.ixverix.fields

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.Lifetime
import com.pritebex.ballysports.datastore.cyvatra.type.MarketTag
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.OccurrenceType
import com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import j4.r_2
import j4.t_2
import app.graphql.types.DateTimeType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.MarketSpecifierSchema
import app.graphql.types.OddsSchema
import app.graphql.types.PresentationOdds
import app.graphql.types.ScorerCriterionType2
import app.graphql.types.SelectionParticipantSchema
import app.graphql.types.SelectionScoreSchema
import app.graphql.types.SelectionType2
import app.graphql.types.StringType
import app.graphql.types.WinningMargin

// Field arguments: name, type, alias, condition, arguments, selections.
// t_2.b marks a type as non-null, t_2.a wraps it in a list.
object MatchdayFields {
    /**
     * Selections for a market's specifier. Apart from __typename, only id and description are
     * wrapped non-null. A response may therefore omit line, raceToValue, the lifetime and
     * occurrence-type enums and both occurrence counters, and code reading them must allow null.
     * marketFields references this list, so it has to stay declared above that list.
     */
    val occurrenceFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "id",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "description",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "line",
            FloatType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "raceToValue",
            IntType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "lifetime",
            Lifetime.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "occurrenceType",
            OccurrenceType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "occurrenceNumberInLifetime",
            IntType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "occurrenceNumber",
            IntType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Selections for the first winningMargin entry in marketSelectionFields. Both bounds are
     * nullable LongType values, so a margin can come back with either end missing. As in every
     * list here, __typename is requested first and is the only non-null field.
     */
    val limitFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "lowerLimit",
            LongType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "upperLimit",
            LongType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Selections for a selection's participant. Unlike the id in occurrenceFields and
     * marketFields, this id is not wrapped by t_2.b, so a participant can be returned without an
     * id as well as without a name.
     */
    val referenceFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "id",
            IdType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "name",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Selections for a selection's score. homeScore and awayScore are declared StringType rather
     * than a numeric type, so they arrive as text, and either one may be null.
     */
    val scoreFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "homeScore",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "awayScore",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Selections for presentationOdds, one level below selectionFields. Three nullable text forms
     * are requested, named decimal, fractional and american. A consumer that shows one of them
     * must handle it being absent even when the others are present.
     */
    val oddsFormatFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "decimal",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "fractional",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "american",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Selections for the odds object of a selection. Like marketSelectionFields, it is both nested
     * under another list and nests one of its own, oddsFormatFields, which is why it sits between
     * them in declaration order. marketId and selectionId are non-null IDs, odds itself is a
     * nullable LongType, and presentationOdds carries the text forms.
     */
    val selectionFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "marketId",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "selectionId",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "odds",
            LongType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "presentationOdds",
            PresentationOdds.type,
            null,
            emptyList(),
            emptyList(),
            oddsFormatFields,
        )
    )

    /**
     * Selections for the second winningMargin entry in marketSelectionFields. It requests the same
     * three fields, with the same types, as limitFields, but as a separate list object, so
     * changing one list does not change the other.
     */
    val rangeLimitFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "lowerLimit",
            LongType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "upperLimit",
            LongType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Selections for scorerCriterion: a nullable id, a nullable label, and scorerType typed with
     * the ScorerCriterionType enum. That enum is distinct from ScorerCriterionType2, the object
     * type the scorerCriterion field itself is declared with in marketSelectionFields.
     */
    val scorerFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "id",
            IdType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "label",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "scorerType",
            ScorerCriterionType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Selections for each element of a market's selections list. Besides __typename, only id,
     * marketId, type, status and cashOutStatus are non-null, so these are the only fields
     * guaranteed per selection. description, formattedDescription and every nested object are
     * nullable. winningMargin appears twice, first with limitFields and later with
     * rangeLimitFields, and entries keep the order written here. Every nested list must be
     * declared above this one, or its reference would still be null when this list is built during
     * initialization.
     */
    val marketSelectionFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "id",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "marketId",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "description",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "type",
            t_2.b(SelectionType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "formattedDescription",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "status",
            t_2.b(Status.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "cashOutStatus",
            t_2.b(CashOutStatus.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "winningMargin",
            WinningMargin.type,
            null,
            emptyList(),
            emptyList(),
            limitFields,
        ),
        r_2(
            "participant",
            SelectionParticipantSchema.type,
            null,
            emptyList(),
            emptyList(),
            referenceFields,
        ),
        r_2(
            "score",
            SelectionScoreSchema.type,
            null,
            emptyList(),
            emptyList(),
            scoreFields,
        ),
        r_2(
            "odds",
            OddsSchema.type,
            null,
            emptyList(),
            emptyList(),
            selectionFields,
        ),
        r_2(
            "winningMargin",
            WinningMargin.type,
            null,
            emptyList(),
            emptyList(),
            rangeLimitFields,
        ),
        r_2(
            "scorerCriterion",
            ScorerCriterionType2.type,
            null,
            emptyList(),
            emptyList(),
            scorerFields,
        )
    )

    /**
     * Root selection set for a market. Non-null here are __typename, id, fixtureId, type, status,
     * cashOutStatus, lastStatusUpdateTime and specifier. selections and tags are non-null lists
     * whose element types are not wrapped by t_2.b, so the list itself is required but an entry
     * inside it may be null. For example, selections is t_2.b(t_2.a(SelectionType2.type)), a
     * required list of optional SelectionType2 objects, each read with marketSelectionFields. This
     * list is declared last because it references occurrenceFields and marketSelectionFields,
     * which must already be initialized.
     */
    val marketFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "id",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "fixtureId",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "description",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "type",
            t_2.b(MarketType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "marketTypeId",
            IntType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "typeId",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "status",
            t_2.b(Status.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "cashOutStatus",
            t_2.b(CashOutStatus.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "lastStatusUpdateTime",
            t_2.b(DateTimeType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "specifier",
            t_2.b(MarketSpecifierSchema.type),
            null,
            emptyList(),
            emptyList(),
            occurrenceFields,
        ),
        r_2(
            "outrightPositionDescription",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "selections",
            t_2.b(t_2.a(SelectionType2.type)),
            null,
            emptyList(),
            emptyList(),
            marketSelectionFields,
        ),
        r_2(
            "tags",
            t_2.b(t_2.a(MarketTag.type)),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )
}
