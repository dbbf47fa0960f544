/*
 * Builds, once per process, fixed field trees that describe which fields are requested for a bet.
 * There are two-entry lists for odds and for cashout, each pairing a __typename field with an
 * inline fragment, and a fourteen-entry list for the bet itself. The bet list nests the fragment
 * lists under actualPresentationOdds, requestedPresentationOdds and cashout. Data therefore flows
 * from the leaf lists in OddsFormatFields and CashoutFields, up through the fragment lists, into
 * betDetailFields. The init blocks run top to bottom, and the last one reads the three fragment
 * lists, so it must stay below them.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.CashoutType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.PresentationOdds
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import com.pritebex.ballysports.datastore.cyvatra.type.BetType
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

object BetFields {
    /**
     * Read by the actualPresentationOdds field below. Its inline fragment passes an empty list as
     * its third argument.
     */
    val presentationOddsFragmentFields: List<CompiledSelection>

    /**
     * Holds the same two entries as presentationOddsFragmentFields, except that the fragment's
     * third argument comes from emptyListChecked over OddsFormatFields.fields.
     * requestedPresentationOdds uses this list, so the two odds lists are not interchangeable.
     */
    val presentationOddsSelectionFields: List<CompiledSelection>

    val cashoutFragmentFields: List<CompiledSelection>

    val betDetailFields: List<r_2>

    init { // Inline fragment on PresentationOdds
        val typenameType = ComposeHelpers.providerToSpec(
            StringType.scalarType,
            "__typename",
            "name",
            "type"
        )
        val typenameName = "__typename"
        val typenameField = r_2(
            typenameName,
            typenameType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val inlineFragmentTypes = "PresentationOdds"
        // The fragment's child selections are OddsFormatFields.fields, so reading them here
        // initializes that object on first access if it has not been already.
        val inlineFragmentField = s_2(
            inlineFragmentTypes,
            ComposeHelpers.singletonList(
                "PresentationOdds",
                "PresentationOdds",
                "typeCondition",
                "possibleTypes"
            ),
            emptyList(),
            OddsFormatFields.fields
        )

        // Each fragment list holds exactly two entries: __typename at index 0, then the fragment.
        presentationOddsFragmentFields = listOf(typenameField, inlineFragmentField)
    }

    init { // Inline fragment on PresentationOdds
        val typenameType = ComposeHelpers.providerToSpec(
            StringType.scalarType,
            "__typename",
            "name",
            "type"
        )
        val typenameName = "__typename"
        val typenameField = r_2(
            typenameName,
            typenameType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val inlineFragmentTypes = "PresentationOdds"
        // Unlike the block above, the third argument is derived from OddsFormatFields.fields
        // rather than left empty.
        val inlineFragmentField = s_2(
            inlineFragmentTypes,
            ComposeHelpers.singletonList(
                "PresentationOdds",
                "PresentationOdds",
                "typeCondition",
                "possibleTypes"
            ),
            ComposeHelpers.emptyListChecked(OddsFormatFields.fields, "selections"),
            OddsFormatFields.fields
        )

        presentationOddsSelectionFields = listOf(typenameField, inlineFragmentField)
    }

    init { // Inline fragment on Cashout
        val typenameType = ComposeHelpers.providerToSpec(
            StringType.scalarType,
            "__typename",
            "name",
            "type"
        )
        val typenameName = "__typename"
        val typenameField = r_2(
            typenameName,
            typenameType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val inlineFragmentTypes = "Cashout"
        // The children are CashoutFields.cashoutFields, so that list's three entries become this
        // fragment's selections.
        val inlineFragmentField = s_2(
            inlineFragmentTypes,
            ComposeHelpers.singletonList(
                "Cashout",
                "Cashout",
                "typeCondition",
                "possibleTypes"
            ),
            emptyList(),
            CashoutFields.cashoutFields
        )

        cashoutFragmentFields = listOf(typenameField, inlineFragmentField)
    }

    init { // Bet selection set
        // Leaf fields in this block pass empty lists in both trailing r_2 slots. Only the two
        // presentation odds fields and cashout fill them.
        val betDef0Typename = ComposeHelpers.providerToSpec(
            StringType.scalarType,
            "__typename",
            "name",
            "type"
        )
        val betDef0BetRef =
            ComposeHelpers.providerToDescriptor(IdType.scalarType, "betRef", "name", "type")
        // betStatus and betType take their type directly from the enum companions rather than
        // through a ComposeHelpers call.
        val betDef0BetStatus = BetStatus.Companion.type
        val betDef0BetType = BetType.Companion.type
        // selectionGroupIndices is the only list-shaped field here. Its type wraps the Int
        // scalar's type with t_2.b, then t_2.a, then t_2.b again.
        val betDef0SelectionGroupIndices = t_2.b(
            t_2.a(
                t_2.b(IntType.scalarType.type)
            )
        )
        val betDef0ActualOdds =
            ComposeHelpers.providerToDescriptor(LongType.scalarType, "actualOdds", "name",
                "type")
        val actualPresOddsType = ComposeHelpers.lazyToAdapter(
            PresentationOdds.typeId,
            "actualPresentationOdds",
            "name",
            "type"
        )
        // For this nested field, the fifth argument is derived from presentationOddsFragmentFields
        // and the sixth is that list itself. This block must therefore stay after the first init
        // block.
        val betDef0ActualPresentationOdds = r_2(
            "actualPresentationOdds",
            actualPresOddsType,
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(presentationOddsFragmentFields, "selections"),
            presentationOddsFragmentFields,
        )
        val betDef0RequestedOdds = ComposeHelpers.providerToDescriptor(
            LongType.scalarType,
            "requestedOdds",
            "name",
            "type"
        )
        val requestedPresOddsType = ComposeHelpers.lazyToAdapter(
            PresentationOdds.typeId,
            "requestedPresentationOdds",
            "name",
            "type"
        )
        // Uses presentationOddsSelectionFields, not the list used for actualPresentationOdds, so
        // requested and actual odds carry differently built fragments.
        val betDef0RequestedPresentationOdds = r_2(
            "requestedPresentationOdds",
            requestedPresOddsType,
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(presentationOddsSelectionFields, "selections"),
            presentationOddsSelectionFields,
        )
        val betDef0ActualStake = ComposeHelpers.providerToDescriptor(
            LongType.scalarType,
            "actualStake",
            "name",
            "type"
        )
        val betDef0RequestedStake = ComposeHelpers.providerToDescriptor(
            LongType.scalarType,
            "requestedStake",
            "name",
            "type"
        )
        val betDef0PotentialPayout = ComposeHelpers.providerToDescriptor(
            LongType.scalarType,
            "potentialPayout",
            "name",
            "type"
        )
        // payout uses the Long scalar's type directly, while the other Long fields go through
        // providerToDescriptor.
        val betDef0Payout = LongType.scalarType.type
        val cashoutType = CashoutType.Companion.type
        // Follows the same nesting pattern as the odds fields, fed by cashoutFragmentFields from
        // the third init block.
        val cashoutField = r_2(
            "cashout",
            cashoutType,
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(cashoutFragmentFields, "selections"),
            cashoutFragmentFields,
        )

        // Assigned last so that every nested field is ready. Each presentation odds field sits
        // directly after its Long odds field.
        betDetailFields = listOf(
            r_2("__typename", betDef0Typename, null, emptyList(), emptyList(),
                emptyList()),
            r_2("betRef", betDef0BetRef, null, emptyList(), emptyList(), emptyList()),
            r_2("betStatus", betDef0BetStatus, null, emptyList(), emptyList(),
                emptyList()),
            r_2("betType", betDef0BetType, null, emptyList(), emptyList(), emptyList()),
            r_2(
                "selectionGroupIndices",
                betDef0SelectionGroupIndices,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2("actualOdds", betDef0ActualOdds, null, emptyList(), emptyList(),
                emptyList()),
            betDef0ActualPresentationOdds,
            r_2("requestedOdds", betDef0RequestedOdds, null, emptyList(), emptyList(),
                emptyList()),
            betDef0RequestedPresentationOdds,
            r_2("actualStake", betDef0ActualStake, null, emptyList(), emptyList(),
                emptyList()),
            r_2("requestedStake", betDef0RequestedStake, null, emptyList(), emptyList(),
                emptyList()),
            r_2("potentialPayout", betDef0PotentialPayout, null, emptyList(), emptyList(),
                emptyList()),
            r_2("payout", betDef0Payout, null, emptyList(), emptyList(), emptyList()),
            cashoutField
        )
    }
}
