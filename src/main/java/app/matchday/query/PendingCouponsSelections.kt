/*
 * Builds, as static lists of compiled selections, the response shape of the getPendingCoupons
 * query. The one root entry takes a request-token argument bound to an operation variable and
 * selects couponFields. couponFields in turn nests six child lists: bets, system-bet info,
 * markets, fixtures, selection groups and selections. Each child list starts with __typename and a
 * type-conditioned entry that splices in a shared field list from app.ixverix.fields, and some
 * then add coupon-specific fields. Object properties initialise top to bottom, so each list is
 * declared after every list it references; a parent moved above its child would read that child as
 * null during construction.
 */
package app.matchday.query

import app.ixverix.fields.BetFields
import app.ixverix.fields.BetTypeFields
import app.ixverix.fields.CriterionFields
import app.ixverix.fields.MatchFields
import app.ixverix.fields.SelectionFields
import app.ixverix.fields.SelectionGroupFields
import app.compose.helpers.ComposeHelpers
import compiled.SelectionHelpers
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

object PendingCouponsSelections {

    /**
     * Selection set for each element of bets. __typename reports the concrete GraphQL type, the
     * CouponBet condition pulls in BetFields.betDetailFields, and betRef is the only field added
     * at this level; it is also the only nullable one here.
     */
    @JvmField
    val couponBetFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "CouponBet",
            ComposeHelpers.possibleTypes("CouponBet", "CouponBet", "typeCondition", "possibleTypes"),
            emptyList(),
            BetFields.betDetailFields,
        ),
        r_2(
            "betRef",
            ComposeHelpers.nullableType(IdType.Companion, "betRef", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
    )

    /**
     * Selection set for systemBetInfo. It adds nothing beyond BetTypeFields.betGroupingFields
     * under the SystemBetInfo condition, so fields needed on that object come from the shared
     * list.
     */
    @JvmField
    val systemBetInfoFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "SystemBetInfo",
            ComposeHelpers.possibleTypes("SystemBetInfo", "SystemBetInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            BetTypeFields.betGroupingFields,
        ),
    )

    /**
     * Selection set for each market: CriterionFields.fields under the CouponMarket condition, plus
     * a non-null id of IdType, the same ID type couponSelectionFields uses for marketId.
     */
    @JvmField
    val couponMarketFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "CouponMarket",
            ComposeHelpers.possibleTypes("CouponMarket", "CouponMarket", "typeCondition", "possibleTypes"),
            emptyList(),
            CriterionFields.fields,
        ),
        r_2(
            "id",
            ComposeHelpers.notNullType(IdType.Companion, "id", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
    )

    /**
     * Selection set for fixtures: MatchFields.matchFields under the CouponFixture condition, with
     * no fields added at this level.
     */
    @JvmField
    val couponFixtureFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.type),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "CouponFixture",
            ComposeHelpers.possibleTypes("CouponFixture", "CouponFixture", "typeCondition", "possibleTypes"),
            emptyList(),
            MatchFields.matchFields,
        ),
    )

    /**
     * Selection set for each selection group. It holds SelectionGroupFields.fields plus
     * requestedOdds as a nullable Long and selectionGroupType typed by SelectionGroupType. It also
     * holds selectionIndices, whose IntType goes through the same t_2.b/t_2.a/t_2.b nesting used
     * for bets.
     */
    @JvmField
    val couponSelectionGroupFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "CouponSelectionGroup",
            ComposeHelpers.possibleTypes("CouponSelectionGroup", "CouponSelectionGroup", "typeCondition", "possibleTypes"),
            emptyList(),
            SelectionGroupFields.fields,
        ),
        r_2(
            "requestedOdds",
            ComposeHelpers.nullableType(LongType.Companion, "requestedOdds", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "selectionGroupType",
            SelectionGroupType.type,
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "selectionIndices",
            t_2.b(t_2.a(t_2.b(IntType.type))),
            null, emptyList(), emptyList(), emptyList(),
        ),
    )

    /**
     * Selection set for each coupon selection: SelectionFields.fields plus fixtureId, marketId and
     * selectionId. All three are declared non-null IDs, so a null from the server for any of them
     * does not fit the declared type.
     */
    @JvmField
    val couponSelectionFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "CouponSelection",
            ComposeHelpers.possibleTypes("CouponSelection", "CouponSelection", "typeCondition", "possibleTypes"),
            emptyList(),
            SelectionFields.fields,
        ),
        r_2(
            "fixtureId",
            ComposeHelpers.notNullType(IdType.Companion, "fixtureId", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "marketId",
            ComposeHelpers.notNullType(IdType.Companion, "marketId", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "selectionId",
            ComposeHelpers.notNullType(IdType.Companion, "selectionId", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
    )

    /**
     * Fields of one coupon, scalars first. couponRef, requestId and placedDate are non-null;
     * currency and isPba are nullable; couponPlacementStatus takes its type from
     * CouponPlacementStatus through t_2.b. Each of the six object fields after them passes the
     * matching child list declared above as its sub-selection. Only bets passes field conditions,
     * from ComposeHelpers.fieldConditions; the others pass emptyList() in that slot.
     */
    @JvmField
    val couponFields: List<r_2> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "couponRef",
            ComposeHelpers.notNullType(IdType.Companion, "couponRef", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "requestId",
            ComposeHelpers.notNullType(StringType.Companion, "requestId", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "placedDate",
            ComposeHelpers.notNullType(StringType.Companion, "placedDate", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "currency",
            ComposeHelpers.nullableType(StringType.Companion, "currency", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "couponPlacementStatus",
            t_2.b(CouponPlacementStatus.type),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "isPba",
            ComposeHelpers.nullableType(BooleanType.Companion, "isPba", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        // The same list type object is used for the field and its conditions
        t_2.b(t_2.a(t_2.b(CouponBetSchema.type))).let { betsType ->
            r_2(
                "bets",
                betsType,
                null,
                ComposeHelpers.fieldConditions("bets", "name", betsType, "type"),
                ComposeHelpers.arguments(couponBetFields, "selections"),
                couponBetFields,
            )
        },
        r_2(
            "systemBetInfo",
            SystemBetInfoType.type,
            null, emptyList(), ComposeHelpers.arguments(systemBetInfoFields, "selections"), systemBetInfoFields,
        ),
        r_2(
            "markets",
            SelectionHelpers.requiredType(CouponMarketSchema.Companion, "markets", "name", "type"),
            null, emptyList(), ComposeHelpers.arguments(couponMarketFields, "selections"), couponMarketFields,
        ),
        r_2(
            "fixtures",
            SelectionHelpers.requiredType(CouponFixtureSchema.Companion, "fixtures", "name", "type"),
            null, emptyList(), ComposeHelpers.arguments(couponFixtureFields, "selections"), couponFixtureFields,
        ),
        r_2(
            "selectionGroups",
            SelectionHelpers.requiredType(CouponSelectionGroupType.Companion, "selectionGroups", "name", "type"),
            null, emptyList(), ComposeHelpers.arguments(couponSelectionGroupFields, "selections"), couponSelectionGroupFields,
        ),
        r_2(
            "selections",
            SelectionHelpers.requiredType(CouponSelectionType.Companion, "selections", "name", "type"),
            null, emptyList(), ComposeHelpers.arguments(couponSelectionFields, "selections"), couponSelectionFields,
        ),
    )

    /**
     * Root selection list with a single entry, getPendingCoupons. Its only argument is
     * requestTokenArg, bound through ComposeHelpers.variable to an operation variable, and
     * couponFields is its sub-selection. __pendingCouponsRoot returns this same list instance on
     * every read.
     */
    @JvmField
    val getPendingCoupons: List<r_2> = listOf(
        r_2(
            "getPendingCoupons",
            SelectionHelpers.requiredType(CouponSchema.Companion, "getPendingCoupons", "name", "type"),
            null,
            ComposeHelpers.noConditions(),
            listOf(
                n_2(
                    QueryArguments.requestTokenArg,
                    Y_2(ComposeHelpers.variable(QueryArguments.requestTokenArg, "definition", "token")),
                )
            ),
            couponFields,
        ),
    )

    /** The name the operations use for [getPendingCoupons]. */
    val __pendingCouponsRoot get() = getPendingCoupons
}
