/*
 * Describes, as Apollo compiled selections, which fields the coupon history query reads, from the
 * getCouponHistory root down to each coupon's bets, fixtures, markets, selection groups,
 * selections and system bet info. Each list is one level of the response: the leaf lists come
 * first, and each parent list passes a child list to its builder's selections call, so the tree is
 * built bottom-up from couponBetSelections to selections. The object's properties initialize in
 * textual order, so a child list must stay above every list that refers to it. Four variable names
 * are bound into arguments here: after, first, historyFilter and betStatuses.
 */
package app.matchday.query

import app.ixverix.fields.BetFields
import app.ixverix.fields.BetTypeFields
import app.ixverix.fields.CriterionFields
import app.ixverix.fields.MatchFields
import app.ixverix.fields.SelectionFields
import app.ixverix.fields.SelectionGroupFields
import app.graphql.types.BooleanType
import app.graphql.types.CouponBetSchema
import app.graphql.types.CouponConnectionSchema
import app.graphql.types.CouponEdgeSchema
import app.graphql.types.CouponFixtureSchema
import app.graphql.types.CouponMarketSchema
import app.graphql.types.CouponSchema
import app.graphql.types.CouponSelectionGroupType
import app.graphql.types.CouponSelectionType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.PageInfoType
import app.graphql.types.QueryArguments
import app.graphql.types.StringType
import app.graphql.types.SystemBetInfoType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

/** Compiled selection sets of the coupon history query. */
object CouponHistorySelections {

    /**
     * Each list opens with __typename, a non-null String, which Apollo checks against a fragment's
     * possibleTypes. Here the CouponBet fragment pulls in the shared BetFields.betDetailFields,
     * and betRef is read next to it. Unlike the ids in later lists, betRef's type is not wrapped
     * in notNull.
     */
    val couponBetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CouponBet",
            possibleTypes = listOf("CouponBet"),
        ).selections(BetFields.betDetailFields)
            .build(),
        CompiledField.Builder(
            name = "betRef",
            type = IdType.type,
        ).build(),
    )

    /**
     * The fixture level holds only __typename and the shared MatchFields.matchFields under a
     * CouponFixture condition, with no fields of its own.
     */
    val couponFixtureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CouponFixture",
            possibleTypes = listOf("CouponFixture"),
        ).selections(MatchFields.matchFields)
            .build(),
    )

    /**
     * The market level reuses CriterionFields.fields and adds a non-null id, which is read
     * directly at this level rather than through the shared set.
     */
    val couponMarketSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CouponMarket",
            possibleTypes = listOf("CouponMarket"),
        ).selections(CriterionFields.fields)
            .build(),
        CompiledField.Builder(
            name = "id",
            type = IdType.scalarType.notNull(),
        ).build(),
    )

    /**
     * selectionIndices is typed [Int!]!. The inner notNull forbids null entries and the outer
     * notNull forbids a missing list, so a group with no indices must come back as [] and not as
     * null. requestedOdds and selectionGroupType have no notNull wrapper.
     */
    val couponSelectionGroupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CouponSelectionGroup",
            possibleTypes = listOf("CouponSelectionGroup"),
        ).selections(SelectionGroupFields.fields)
            .build(),
        CompiledField.Builder(
            name = "requestedOdds",
            type = LongType.type,
        ).build(),
        CompiledField.Builder(
            name = "selectionGroupType",
            type = SelectionGroupType.type,
        ).build(),
        CompiledField.Builder(
            name = "selectionIndices",
            type = IntType.scalarType.notNull().list().notNull(),
        ).build(),
    )

    /**
     * Each selection is read with three non-null ids, fixtureId, marketId and selectionId, next to
     * the SelectionFields.fields fragment. These are the only plain id fields at this level.
     */
    val couponSelectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CouponSelection",
            possibleTypes = listOf("CouponSelection"),
        ).selections(SelectionFields.fields)
            .build(),
        CompiledField.Builder(
            name = "fixtureId",
            type = IdType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "marketId",
            type = IdType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "selectionId",
            type = IdType.scalarType.notNull(),
        ).build(),
    )

    /**
     * System bet info reads only __typename and BetTypeFields.betGroupingFields. The parent
     * systemBetInfo field is nullable, so this set applies only when a coupon has that object.
     */
    val systemBetInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SystemBetInfo",
            possibleTypes = listOf("SystemBetInfo"),
        ).selections(BetTypeFields.betGroupingFields)
            .build(),
    )

    /**
     * Describes one coupon node, with its scalar fields first: couponRef, requestId, placedDate
     * and couponPlacementStatus are non-null, while currency and isPba are not wrapped in notNull.
     * Of the six nested fields, only bets takes an argument. That argument is
     * CouponSchema.betStatuses, bound to the operation variable betStatuses, so the bet list can
     * be narrowed per request while the other lists are read without arguments. The five list
     * fields are non-null lists of non-null items, and systemBetInfo is the one nullable object.
     */
    val couponNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "couponRef",
            type = IdType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "requestId",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "placedDate",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "couponPlacementStatus",
            type = CouponPlacementStatus.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "isPba",
            type = BooleanType.type,
        ).build(),
        CompiledField.Builder(
            name = "bets",
            type = CouponBetSchema.couponBet.notNull().list().notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(CouponSchema.betStatuses.definition)
                    .value(CompiledVariable("betStatuses"))
                    .build(),
            ),
        ).selections(couponBetSelections)
            .build(),
        CompiledField.Builder(
            name = "fixtures",
            type = CouponFixtureSchema.couponFixture.notNull().list().notNull(),
        ).selections(couponFixtureSelections)
            .build(),
        CompiledField.Builder(
            name = "markets",
            type = CouponMarketSchema.couponMarket.notNull().list().notNull(),
        ).selections(couponMarketSelections)
            .build(),
        CompiledField.Builder(
            name = "selectionGroups",
            type = CouponSelectionGroupType.adapter.notNull().list().notNull(),
        ).selections(couponSelectionGroupSelections)
            .build(),
        CompiledField.Builder(
            name = "selections",
            type = CouponSelectionType.adapter.notNull().list().notNull(),
        ).selections(couponSelectionSelections)
            .build(),
        CompiledField.Builder(
            name = "systemBetInfo",
            type = SystemBetInfoType.adapter.type,
        ).selections(systemBetInfoSelections)
            .build(),
    )

    /**
     * An edge pairs a non-null cursor string with a non-null coupon node. The node field uses
     * couponNodeSelections as its selection set, so this list must stay below that one in the
     * object.
     */
    val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "cursor",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "node",
            type = CouponSchema.couponType.notNull(),
        ).selections(couponNodeSelections)
            .build(),
    )

    /**
     * endCursor is nullable, so a page may come back without a cursor, whereas hasNextPage is a
     * non-null Boolean and is always present.
     */
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "endCursor",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "hasNextPage",
            type = BooleanType.scalarType.notNull(),
        ).build(),
    )

    /**
     * edges is typed couponEdge.list() with no notNull at either level, so the list itself or any
     * entry in it may be null. For example, edges: [null, {...}] fits this type. pageInfo is
     * likewise read through PageInfoType.adapter.type without notNull.
     */
    val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.scalarType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "edges",
            type = CouponEdgeSchema.couponEdge.list(),
        ).selections(edgeSelections)
            .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.adapter.type,
        ).selections(pageInfoSelections)
            .build(),
    )

    /**
     * The root set holds the single non-null getCouponHistory field with three arguments: after,
     * first and historyFilter. Each argument takes the operation variable of the same name.
     * CompiledVariable refers to these variables by string, so renaming one here must be matched
     * by the variable the operation declares.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getCouponHistory",
            type = CouponConnectionSchema.couponConnection.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryArguments.afterArg)
                    .value(CompiledVariable("after"))
                    .build(),
                CompiledArgument.Builder(QueryArguments.firstArg)
                    .value(CompiledVariable("first"))
                    .build(),
                CompiledArgument.Builder(QueryArguments.historyFilterArg)
                    .value(CompiledVariable("historyFilter"))
                    .build(),
            ),
        ).selections(connectionSelections)
            .build(),
    )


    /** The name the operations use for [selections]. */
    val root get() = selections
}
