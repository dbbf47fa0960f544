/*
 * Builds the nested field lists for an updated user parlay, from the innermost odds formats up to
 * the top-level entry in betFields. betFields nests groupFields under bets, and groupFields nests
 * selectionsFields under groups. selectionsFields in turn nests selectionFields under selections,
 * which nests presentationOddsFields under presentationOdds. The bets level also carries its own
 * presentationOdds, built from oddsFormatFields. Each init block reads only lists assigned by
 * earlier blocks, so the blocks must keep this order.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.PresentationOdds
import app.graphql.types.StringType
import app.graphql.types.UpdatedUserParlayBetDef
import app.graphql.types.UpdatedUserParlaySelectionDef
import app.graphql.types.UpdatedUserParlaySelectionGroupDef
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import j4.r_2
import j4.t_2

object BetSelectionFields {
    /**
     * Four leaf fields: __typename plus the american, decimal and fractional strings. No entry has
     * child selections.
     */
    val presentationOddsFields: List<r_2>

    val selectionFields: List<r_2>

    val selectionsFields: List<r_2>

    /**
     * Has the same four field names and types as presentationOddsFields but is a separately built
     * list. It is read by groupFields below.
     */
    val oddsFormatFields: List<r_2>

    /**
     * Despite its name, this list holds __typename, groups, odds and presentationOdds, and it
     * serves as the children of bets.
     */
    val groupFields: List<r_2>

    val betFields: List<r_2>

    init { // PresentationOdds selection set of a selection
        val presTypename = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        val presAmerican = ComposeHelpers.providerToDescriptor(StringType.scalarType,
            "american", "name", "type")
        val presDecimal = ComposeHelpers.providerToDescriptor(StringType.scalarType,
            "decimal", "name", "type")
        val presFractional = ComposeHelpers.providerToDescriptor(StringType.scalarType,
            "fractional", "name", "type")
        presentationOddsFields = listOf(
            r_2("__typename", presTypename, null, emptyList(), emptyList(), emptyList()),
            r_2("american", presAmerican, null, emptyList(), emptyList(), emptyList()),
            r_2("decimal", presDecimal, null, emptyList(), emptyList(), emptyList()),
            r_2("fractional", presFractional, null, emptyList(), emptyList(), emptyList())
        )
    }

    init { // UpdatedUserParlaySelectionDef selection set
        val selTypename = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        val selStatus = Status.Companion.type
        val selSelectionId = ComposeHelpers.providerToSpec(IdType.scalarType,
            "selectionId", "name", "type")
        val selMarketId = ComposeHelpers.providerToSpec(IdType.scalarType,
            "marketId", "name", "type")
        val selFixtureId = ComposeHelpers.providerToSpec(IdType.scalarType,
            "fixtureId", "name", "type")
        // odds is a Long scalar, kept apart from the string forms carried under presentationOdds.
        val selOdds = ComposeHelpers.providerToDescriptor(LongType.scalarType,
            "odds", "name", "type")
        val presOddsType = ComposeHelpers.lazyToAdapter(
            PresentationOdds.typeId,
            "presentationOdds", "name", "type",
        )
        // This is the block's only nested entry. Its children come from the first init block, so
        // that block must run first.
        val presOdds = r_2(
            "presentationOdds",
            presOddsType,
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(presentationOddsFields, "selections"),
            presentationOddsFields,
        )
        selectionFields = listOf(
            r_2("__typename", selTypename, null, emptyList(), emptyList(), emptyList()),
            r_2("status", selStatus, null, emptyList(), emptyList(), emptyList()),
            r_2("selectionId", selSelectionId, null, emptyList(), emptyList(), emptyList()),
            r_2("marketId", selMarketId, null, emptyList(), emptyList(), emptyList()),
            r_2("fixtureId", selFixtureId, null, emptyList(), emptyList(), emptyList()),
            r_2("odds", selOdds, null, emptyList(), emptyList(), emptyList()),
            presOdds,
        )
    }

    init { // UpdatedUserParlaySelectionGroupDef selection set
        val selectionsTypename = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        // The element type is wrapped by t_2.a and then t_2.b, the same wrapping used for the bets
        // field.
        val selectionsType0 = t_2.b(t_2.a(UpdatedUserParlaySelectionDef.Companion.type))
        // Its children are selectionFields, so each element carries the seven fields built in the
        // previous block.
        val selectionsField = r_2(
            "selections",
            selectionsType0,
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(selectionFields, "selections"),
            selectionFields,
        )
        selectionsFields = listOf(
            r_2("__typename", selectionsTypename, null, emptyList(), emptyList(), emptyList()),
            selectionsField,
        )
    }

    init { // PresentationOdds selection set of a bet
        val oddsFormatTypename = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        val oddsFormatAmerican = ComposeHelpers.providerToDescriptor(StringType.scalarType,
            "american", "name", "type")
        val oddsFormatDecimal = ComposeHelpers.providerToDescriptor(StringType.scalarType,
            "decimal", "name", "type")
        val oddsFormatFractional = ComposeHelpers.providerToDescriptor(StringType.scalarType,
            "fractional", "name", "type")
        oddsFormatFields = listOf(
            r_2("__typename", oddsFormatTypename, null, emptyList(), emptyList(), emptyList()),
            r_2("american", oddsFormatAmerican, null, emptyList(), emptyList(), emptyList()),
            r_2("decimal", oddsFormatDecimal, null, emptyList(), emptyList(), emptyList()),
            r_2("fractional", oddsFormatFractional, null, emptyList(), emptyList(), emptyList()),
        )
    }

    init { // UpdatedUserParlayBetDef selection set
        val groupsType0 = t_2.b(t_2.a(UpdatedUserParlaySelectionGroupDef.Companion.type))
        // Unlike the other blocks, __typename here is t_2.b over the String scalar's type rather
        // than a providerToSpec result.
        val groupsTypename = t_2.b(StringType.scalarType.type)
        val groupsOdds = ComposeHelpers.providerToDescriptor(LongType.scalarType,
            "odds", "name", "type")
        // Local to this block, despite sharing a name with the selection block's presOdds. It is
        // paired with oddsFormatFields, not presentationOddsFields.
        val presOdds = ComposeHelpers.lazyToAdapter(
            PresentationOdds.typeId,
            "presentationOdds",
            "name",
            "type",
        )
        // groups takes its children from selectionsFields and presentationOdds takes them from
        // oddsFormatFields, so both of those blocks must precede this one.
        groupFields = listOf(
            r_2("__typename", groupsTypename, null, emptyList(), emptyList(), emptyList()),
            r_2("groups", groupsType0, null, emptyList(), ComposeHelpers.emptyListChecked(selectionsFields, "selections"), selectionsFields),
            r_2("odds", groupsOdds, null, emptyList(), emptyList(), emptyList()),
            r_2("presentationOdds", presOdds, null, emptyList(), ComposeHelpers.emptyListChecked(oddsFormatFields, "selections"), oddsFormatFields),
        )
    }

    init { // Updated user parlay selection set
        val typename1Definition = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        val betDef0id = ComposeHelpers.providerToSpec(IdType.scalarType,
            "id", "name", "type")
        // type is the parlay-type enum wrapped by t_2.b, while status uses Status's type
        // unwrapped.
        val betDef0TypeGroup = t_2.b(UpdatedUserParlayType.Companion.type)
        val betDef0Status = Status.Companion.type
        val updatedUserParlayBetDefType = t_2.b(t_2.a(UpdatedUserParlayBetDef.Companion.type))
        // This top-level nested field takes groupFields as its children, which closes the chain
        // down to the per-selection odds.
        val updatedUserParlayBetDefField = r_2(
            "bets",
            updatedUserParlayBetDefType,
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(groupFields, "selections"),
            groupFields,
        )
        betFields = listOf(
            r_2("__typename", typename1Definition, null, emptyList(), emptyList(), emptyList()),
            r_2("id", betDef0id, null, emptyList(), emptyList(), emptyList()),
            r_2("type", betDef0TypeGroup, null, emptyList(), emptyList(), emptyList()),
            r_2("status", betDef0Status, null, emptyList(), emptyList(), emptyList()),
            updatedUserParlayBetDefField
        )
    }
}
