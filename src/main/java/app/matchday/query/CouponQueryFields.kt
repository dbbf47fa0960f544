/*
 * Describes the response shape of the getCouponByCouponRef query as nested lists of Apollo
 * CompiledSelection values. The root list, selections, holds one getCouponByCouponRef entry that
 * binds two arguments to operation variables and nests systemBetInfoSelections. That list in turn
 * nests the six other lists as the last argument of its bets, fixtures, markets, selectionGroups,
 * selections and systemBetInfo entries. Each nested list opens with __typename and pairs a type
 * name with a field list taken from an app.ixverix.fields object. Every list is declared above the
 * list that nests it, because object properties initialize from top to bottom.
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
import app.graphql.types.CouponFixtureSchema
import app.graphql.types.CouponMarketSchema
import app.graphql.types.CouponSchema
import app.graphql.types.CouponSelectionGroupType
import app.graphql.types.CouponSelectionType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.QueryArguments
import app.graphql.types.StringType
import app.graphql.types.SystemBetInfoType
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

// Compiled selection sets of the getCouponByCouponRef query.
object CouponQueryFields {
    /**
     * Nested under the bets entry of systemBetInfoSelections. Beyond __typename, it pairs the
     * CouponBet name with BetFields.betDetailFields and adds betRef, whose type is passed as
     * IdType.type directly, unlike the ids in the other lists, which go through t_2.b.
     */
    val betDetailSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "CouponBet",
            listOf("CouponBet"),
            emptyList(),
            BetFields.betDetailFields
        ),
        r_2(
            "betRef",
            IdType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Despite its name, this list is the sub-selection of the fixtures entry, and it carries the
     * CouponFixture name with MatchFields.matchFields. Swapping or editing it changes what the
     * fixtures field returns, not the bets field.
     */
    val couponBetSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "CouponFixture",
            listOf("CouponFixture"),
            emptyList(),
            MatchFields.matchFields
        )
    )

    /**
     * Nested under the markets entry: the CouponMarket name with CriterionFields.fields, plus the
     * id, which is wrapped in t_2.b like the other ids in this object.
     */
    val couponFixtureSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "CouponMarket",
            listOf("CouponMarket"),
            emptyList(),
            CriterionFields.fields
        ),
        r_2(
            "id",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Nested under the selectionGroups entry. requestedOdds and selectionGroupType are passed
     * their bare types, while selectionIndices wraps IntType.type in t_2.b, t_2.a and t_2.b, the
     * same three layers that the list-valued entries of systemBetInfoSelections use.
     */
    val couponMarketSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "CouponSelectionGroup",
            listOf("CouponSelectionGroup"),
            emptyList(),
            SelectionGroupFields.selectionGroupFields
        ),
        r_2(
            "requestedOdds",
            LongType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "selectionGroupType",
            SelectionGroupType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "selectionIndices",
            t_2.b(t_2.a(t_2.b(IntType.type))),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Nested under the selections entry. It carries three id entries, fixtureId, marketId and
     * selectionId, each wrapped in t_2.b, next to the CouponSelection name with
     * SelectionFields.fields.
     */
    val couponSelectionGroupSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "CouponSelection",
            listOf("CouponSelection"),
            emptyList(),
            SelectionFields.fields
        ),
        r_2(
            "fixtureId",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "marketId",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "selectionId",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Nested under the systemBetInfo entry, the one nesting entry whose type is not wrapped. It
     * adds only the SystemBetInfo name with BetTypeFields.betGroupingFields.
     */
    val couponSelectionSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "SystemBetInfo",
            listOf("SystemBetInfo"),
            emptyList(),
            BetTypeFields.betGroupingFields
        )
    )

    /**
     * Sub-selection of the root getCouponByCouponRef entry. The first seven entries end in an
     * empty list, and the last six carry the lists declared above, so a change to any of those
     * lists reaches the query through here. Only couponRef, requestId, placedDate and
     * couponPlacementStatus get the t_2.b wrapping; currency and isPba are passed bare.
     */
    val systemBetInfoSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "couponRef",
            t_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "requestId",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "placedDate",
            t_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "currency",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "couponPlacementStatus",
            t_2.b(CouponPlacementStatus.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "isPba",
            BooleanType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "bets",
            t_2.b(t_2.a(t_2.b(CouponBetSchema.type))),
            null,
            emptyList(),
            emptyList(),
            betDetailSelections
        ),
        r_2(
            "fixtures",
            t_2.b(t_2.a(t_2.b(CouponFixtureSchema.type))),
            null,
            emptyList(),
            emptyList(),
            couponBetSelections
        ),
        r_2(
            "markets",
            t_2.b(t_2.a(t_2.b(CouponMarketSchema.type))),
            null,
            emptyList(),
            emptyList(),
            couponFixtureSelections
        ),
        r_2(
            "selectionGroups",
            t_2.b(t_2.a(t_2.b(CouponSelectionGroupType.type))),
            null,
            emptyList(),
            emptyList(),
            couponMarketSelections
        ),
        r_2(
            "selections",
            t_2.b(t_2.a(t_2.b(CouponSelectionType.type))),
            null,
            emptyList(),
            emptyList(),
            couponSelectionGroupSelections
        ),
        r_2(
            "systemBetInfo",
            SystemBetInfoType.type,
            null,
            emptyList(),
            emptyList(),
            couponSelectionSelections
        )
    )

    /**
     * Root of the compiled query and the only entry whose fifth argument is not empty. It binds
     * QueryArguments.couponRefArg and tokenArg to the variables named couponRef and token, so
     * these strings have to match the variables the operation declares; renaming one breaks the
     * binding. getCouponByCouponRefSelections below returns this same list.
     */
    val selections: List<CompiledSelection> = listOf(
        r_2(
            "getCouponByCouponRef",
            CouponSchema.type,
            null,
            emptyList(),
            listOf(
                n_2(
                    QueryArguments.couponRefArg,
                    Y_2(CompiledVariable("couponRef"))
                ),
                n_2(
                    QueryArguments.tokenArg,
                    Y_2(CompiledVariable("token"))
                )
            ),
            systemBetInfoSelections
        )
    )

    /** The name the operations use for [selections]. */
    val getCouponByCouponRefSelections get() = selections
}
