/*
 * Builds, as fixed lists of Apollo CompiledSelection entries, the selection tree for a
 * "marketUpdates" field fed by the variables marketIDs, subscriptionId and tenant. Each update
 * kind gets a one-entry list that pairs its type name with a shared field list from
 * app.ixverix.fields. marketUpdatesSelections gathers a "__typename" entry and one entry per kind,
 * and marketUpdatesRootField puts that tree under "marketUpdates". Declaration order is also
 * initialisation order, so every list must stay above the lists that read it.
 */
package app.matchday.query

import app.ixverix.fields.CashOutFields
import app.ixverix.fields.CashOutSelections
import app.ixverix.fields.MarketTagSelections
import app.ixverix.fields.MarketUpdateSelections
import app.ixverix.fields.MatchdayFields
import app.ixverix.fields.OddsFields
import app.ixverix.fields.StatusFields
import app.compose.helpers.ComposeHelpers
import app.graphql.types.MarketType2
import app.graphql.types.MarketUpdateSchema
import app.graphql.types.StringType
import app.graphql.types.SubscriptionType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

/**
 * Holds only vals that are built once, when the object is first used, and then shared; none takes
 * parameters, so runtime values reach the server only through the variable names bound in
 * marketUpdatesRootField.
 */
object MarketUpdatesSelections {
    /**
     * The six per-kind lists share one shape: the type name, ComposeHelpers.possibleTypes given
     * that name twice, an empty third argument, and that kind's field list, here
     * CashOutSelections.cashOutSelections.
     */
    val marketCashOutStatusUpdateSelections = listOf(
        s_2(
            "MarketCashOutStatusUpdate",
            ComposeHelpers.possibleTypes("MarketCashOutStatusUpdate", "MarketCashOutStatusUpdate", "typeCondition", "possibleTypes"),
            emptyList(),
            CashOutSelections.cashOutSelections,
        ),
    )

    /**
     * A market status change reuses MarketUpdateSelections.updatedMarketSelections rather than a
     * status-only field list.
     */
    val marketStatusUpdateSelections = listOf(
        s_2(
            "MarketStatusUpdate",
            ComposeHelpers.possibleTypes("MarketStatusUpdate", "MarketStatusUpdate", "typeCondition", "possibleTypes"),
            emptyList(),
            MarketUpdateSelections.updatedMarketSelections,
        ),
    )

    /**
     * Tag changes carry MarketTagSelections.marketTagSelections.
     */
    val marketTagsUpdateSelections = listOf(
        s_2(
            "MarketTagsUpdate",
            ComposeHelpers.possibleTypes("MarketTagsUpdate", "MarketTagsUpdate", "typeCondition", "possibleTypes"),
            emptyList(),
            MarketTagSelections.marketTagSelections,
        ),
    )

    /**
     * Odds changes for a single selection carry OddsFields.oddsSelectionFields.
     */
    val selectionOddsUpdateSelections = listOf(
        s_2(
            "SelectionOddsUpdate",
            ComposeHelpers.possibleTypes("SelectionOddsUpdate", "SelectionOddsUpdate", "typeCondition", "possibleTypes"),
            emptyList(),
            OddsFields.oddsSelectionFields,
        ),
    )

    /**
     * Status changes for a single selection carry StatusFields.statusFields.
     */
    val selectionStatusUpdateSelections = listOf(
        s_2(
            "SelectionStatusUpdate",
            ComposeHelpers.possibleTypes("SelectionStatusUpdate", "SelectionStatusUpdate", "typeCondition", "possibleTypes"),
            emptyList(),
            StatusFields.statusFields,
        ),
    )

    /**
     * Selection-level cash-out uses CashOutFields.cashOutFields, a different list from the
     * CashOutSelections.cashOutSelections used for the market-level kind.
     */
    val selectionCashOutStatusUpdateSelections = listOf(
        s_2(
            "SelectionCashOutStatusUpdate",
            ComposeHelpers.possibleTypes(
                "SelectionCashOutStatusUpdate",
                "SelectionCashOutStatusUpdate",
                "typeCondition",
                "possibleTypes",
            ),
            emptyList(),
            CashOutFields.cashOutFields,
        ),
    )

    /**
     * The explicit CompiledSelection type argument gives the list one element type across its r_2
     * and s_2 entries. "__typename" comes first, as a non-null String, and then the Market entry
     * with MatchdayFields.marketFields.
     */
    val marketSelections = listOf<CompiledSelection>(
        r_2(
            "__typename",
            ComposeHelpers.nonNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "Market",
            ComposeHelpers.possibleTypes("Market", "Market", "typeCondition", "possibleTypes"),
            emptyList(),
            MatchdayFields.marketFields,
        ),
    )

    /**
     * Nests marketSelections under a "market" field whose type comes from MarketType2.gtfsType.
     * Its fourth and fifth arguments are empty lists, unlike the root fields that pass conditions
     * and arguments there. MarketUpdatedUpdate uses this list as its children, so that kind brings
     * back a whole market rather than a flat field list.
     */
    val marketRootField = listOf(
        r_2(
            "market",
            t_2.b(MarketType2.gtfsType.type()),
            null,
            emptyList(),
            emptyList(),
            marketSelections,
        ),
    )

    /**
     * Each kind's entry here has ComposeHelpers.emptyListFor(list, "selections") as its third
     * argument and the per-kind list as its fourth, so the type name appears twice: once here and
     * once inside the nested list. MarketUpdatedUpdate is the only kind with no one-entry list of
     * its own; it nests marketRootField directly. A new update kind needs a per-kind list above
     * this one and an entry here.
     */
    val marketUpdatesSelections = listOf<CompiledSelection>(
        r_2(
            "__typename",
            ComposeHelpers.nonNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "MarketCashOutStatusUpdate",
            ComposeHelpers.possibleTypes("MarketCashOutStatusUpdate", "MarketCashOutStatusUpdate", "typeCondition", "possibleTypes"),
            ComposeHelpers.emptyListFor(marketCashOutStatusUpdateSelections, "selections"),
            marketCashOutStatusUpdateSelections,
        ),
        s_2(
            "MarketStatusUpdate",
            ComposeHelpers.possibleTypes("MarketStatusUpdate", "MarketStatusUpdate", "typeCondition", "possibleTypes"),
            ComposeHelpers.emptyListFor(marketStatusUpdateSelections, "selections"),
            marketStatusUpdateSelections,
        ),
        s_2(
            "MarketTagsUpdate",
            ComposeHelpers.possibleTypes("MarketTagsUpdate", "MarketTagsUpdate", "typeCondition", "possibleTypes"),
            ComposeHelpers.emptyListFor(marketTagsUpdateSelections, "selections"),
            marketTagsUpdateSelections,
        ),
        s_2(
            "SelectionOddsUpdate",
            ComposeHelpers.possibleTypes("SelectionOddsUpdate", "SelectionOddsUpdate", "typeCondition", "possibleTypes"),
            ComposeHelpers.emptyListFor(selectionOddsUpdateSelections, "selections"),
            selectionOddsUpdateSelections,
        ),
        s_2(
            "SelectionStatusUpdate",
            ComposeHelpers.possibleTypes("SelectionStatusUpdate", "SelectionStatusUpdate", "typeCondition", "possibleTypes"),
            ComposeHelpers.emptyListFor(selectionStatusUpdateSelections, "selections"),
            selectionStatusUpdateSelections,
        ),
        s_2(
            "SelectionCashOutStatusUpdate",
            ComposeHelpers.possibleTypes(
                "SelectionCashOutStatusUpdate",
                "SelectionCashOutStatusUpdate",
                "typeCondition",
                "possibleTypes",
            ),
            ComposeHelpers.emptyListFor(selectionCashOutStatusUpdateSelections, "selections"),
            selectionCashOutStatusUpdateSelections,
        ),
        s_2(
            "MarketUpdatedUpdate",
            ComposeHelpers.possibleTypes("MarketUpdatedUpdate", "MarketUpdatedUpdate", "typeCondition", "possibleTypes"),
            ComposeHelpers.emptyListFor(marketRootField, "selections"),
            marketRootField,
        ),
    )

    /**
     * The three n_2 pairs each bind a SubscriptionType field to a variable named "marketIDs",
     * "subscriptionId" or "tenant", and the operation must declare variables with exactly those
     * names. marketUpdatesSelections is passed both to QuerySelectionHelpers.argumentList and as
     * the last argument.
     */
    val marketUpdatesRootField = listOf(
        r_2(
            "marketUpdates",
            t_2.b(MarketUpdateSchema.descriptor),
            null,
            ComposeHelpers.emptyConditions(),
            QuerySelectionHelpers.argumentList(
                arrayOf(
                    n_2(
                        SubscriptionType.marketIdsField,
                        Y_2(ComposeHelpers.variable(SubscriptionType.marketIdsField, "definition", "marketIDs")),
                    ),
                    n_2(
                        SubscriptionType.thirdSubscriptionIdField,
                        Y_2(ComposeHelpers.variable(SubscriptionType.thirdSubscriptionIdField, "definition", "subscriptionId")),
                    ),
                    n_2(
                        SubscriptionType.thirdTenantField,
                        Y_2(ComposeHelpers.variable(SubscriptionType.thirdTenantField, "definition", "tenant")),
                    ),
                ),
                "arguments",
                marketUpdatesSelections,
                "selections",
            ),
            marketUpdatesSelections,
        ),
    )
}
