/*
 * Builds a three-level selection for odds updates. oddsSelectionFields identifies a selection by
 * non-null marketId and selectionId and nests odds, which nests presentationOdds, which nests
 * three nullable format strings. Each nested list reaches r_2 both through
 * ComposeHelpers.noArguments with "selections" and as the last argument. Lists are declared leaves
 * first, so each one is already initialized when a later list refers to it.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.OddsUpdateType
import app.graphql.types.PresentationOddsUpdate
import app.graphql.types.StringType
import j4.r_2
import j4.t_2

object OddsFields {

    /**
     * Holds nullable american, fractional and decimal strings, in that order, below a non-null
     * __typename; no entry has children.
     */
    @JvmField
    val oddsFormatFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("american", ComposeHelpers.nullableType(StringType.type, "american", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("fractional", ComposeHelpers.nullableType(StringType.type, "fractional", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("decimal", ComposeHelpers.nullableType(StringType.type, "decimal", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * odds is a nullable Long. presentationOdds uses PresentationOddsUpdate, not the
     * PresentationOdds type used in JalveDorFields.
     */
    @JvmField
    val oddsPresentationFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("odds", ComposeHelpers.nullableType(LongType.type, "odds", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("presentationOdds", ComposeHelpers.nullableObjectType(PresentationOddsUpdate.type, "presentationOdds", "name", "type"), null, emptyList(), ComposeHelpers.noArguments(oddsFormatFields, "selections"), oddsFormatFields)
    )

    /**
     * This is the top of the tree; odds is typed from OddsUpdateType through t_2.b and takes
     * oddsPresentationFields as its subfields.
     */
    @JvmField
    val oddsSelectionFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("marketId", ComposeHelpers.notNullType(IdType.type, "marketId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("selectionId", ComposeHelpers.notNullType(IdType.type, "selectionId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("odds", t_2.b(OddsUpdateType.type), null, emptyList(), ComposeHelpers.noArguments(oddsPresentationFields, "selections"), oddsPresentationFields)
    )
}
