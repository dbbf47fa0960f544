/*
 * Builds a nested selection tree for recommended bets, with jalveDorFields as its root. Each bet
 * lists groups, each group lists selections, and both a bet and a selection carry presentation
 * odds in three string formats. Every list opens with a non-null String __typename. Most nested
 * lists go to r_2 twice, once through ComposeHelpers.noArguments with "selections" and once as the
 * last argument. Lists are declared leaves first, because a property can only use lists
 * initialized above it.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.PresentationOdds
import app.graphql.types.RecommendedSoldeDorBetType
import app.graphql.types.RecommendedSoldeDorSelectionGroupType
import app.graphql.types.RecommendedSoldeDorSelectionType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import j4.r_2
import j4.t_2

object JalveDorFields {
    /**
     * This is the leaf list for odds on a single selection: nullable fractional, american and
     * decimal strings, in that order, with no children.
     */
    @JvmField
    val selectionOddsFormatFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("fractional", ComposeHelpers.nullableType(StringType.type, "fractional", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("american", ComposeHelpers.nullableType(StringType.type, "american", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("decimal", ComposeHelpers.nullableType(StringType.type, "decimal", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * A recommended selection: three non-null IDs locate it by selection, market and fixture. odds
     * is a nullable Long, and presentationOdds is a nullable object whose subfields come from
     * selectionOddsFormatFields.
     */
    @JvmField
    val presentationOddsFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("selectionId", ComposeHelpers.notNullType(IdType.type, "selectionId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("marketId", ComposeHelpers.notNullType(IdType.type, "marketId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("fixtureId", ComposeHelpers.notNullType(IdType.type, "fixtureId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("odds", ComposeHelpers.nullableType(LongType.type, "odds", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("presentationOdds", ComposeHelpers.nullableObjectType(PresentationOdds.type, "presentationOdds", "name", "type"), null, emptyList(), ComposeHelpers.noArguments(selectionOddsFormatFields, "selections"), selectionOddsFormatFields)
    )

    /**
     * Makes presentationOddsFields the subfield list of selections, whose type is built from
     * RecommendedSoldeDorSelectionType through t_2.a and t_2.b.
     */
    @JvmField
    val groupFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("selections", t_2.b(t_2.a(RecommendedSoldeDorSelectionType.type)), null, emptyList(), ComposeHelpers.noArguments(presentationOddsFields, "selections"), presentationOddsFields)
    )

    /**
     * Has the same three nullable strings as selectionOddsFormatFields, but ordered decimal,
     * fractional, american; betFields uses it for bet-level presentation odds.
     */
    @JvmField
    val groupOddsFormatFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("decimal", ComposeHelpers.nullableType(StringType.type, "decimal", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("fractional", ComposeHelpers.nullableType(StringType.type, "fractional", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("american", ComposeHelpers.nullableType(StringType.type, "american", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * A bet pairs its groups, read through groupFields, with bet-level odds: a nullable Long plus
     * presentationOdds built from groupOddsFormatFields.
     */
    @JvmField
    val betFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("groups", t_2.b(t_2.a(RecommendedSoldeDorSelectionGroupType.type)), null, emptyList(), emptyList(), groupFields),
        r_2("odds", ComposeHelpers.nullableType(LongType.type, "odds", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("presentationOdds", ComposeHelpers.nullableObjectType(PresentationOdds.type, "presentationOdds", "name", "type"), null, emptyList(), ComposeHelpers.noArguments(groupOddsFormatFields, "selections"), groupOddsFormatFields)
    )

    /**
     * This is the root list: a non-null ID, a type from RecommendedSoldeDorType, and bets, whose
     * subfields resolve down through betFields, groupFields and presentationOddsFields.
     */
    @JvmField
    val jalveDorFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("id", ComposeHelpers.notNullType(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("type", t_2.b(RecommendedSoldeDorType.type), null, emptyList(), emptyList(), emptyList()),
        r_2("bets", t_2.b(t_2.a(RecommendedSoldeDorBetType.type)), null, emptyList(), ComposeHelpers.noArguments(betFields, "selections"), betFields)
    )
}
