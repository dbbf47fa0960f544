/*
 * Converts a placed coupon JSON object into a Coupon3 and back, with RESPONSE_FIELDS fixing both
 * the read positions and the write order. fromJson reads thirteen fields in one pass. Each list
 * entry goes to its own object adapter: bets to BetRefAdapter6, fixtures to TypedFragmentAdapter3,
 * markets to TypenameAndIdAdapter, groups to SelectionGroupAdapter3 and selections to
 * SelectionIdAdapter. systemBetInfo goes to FragmentWrapperAdapter5. After the pass, ten fields
 * are required, while currency, isPba and systemBetInfo may be absent or null. toJson writes all
 * thirteen names with the same adapter chains.
 */
package app.graphql.adapter

import app.betting.graphql.Coupon3
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.CommonUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

// Reads and writes a placed coupon with its bets, fixtures, markets and selections.
object PlacedCouponAdapter6 : ResponseAdapter<Coupon3> {

    /**
     * Each position is the index selectName returns, and the when in fromJson relies on it. For
     * example, 5 is couponPlacementStatus and 12 is systemBetInfo. Inserting a name would shift
     * every branch after it.
     */
    val RESPONSE_FIELDS = listOf(
        "__typename",
        "couponRef",
        "requestId",
        "placedDate",
        "currency",
        "couponPlacementStatus",
        "isPba",
        "bets",
        "fixtures",
        "markets",
        "selectionGroups",
        "selections",
        "systemBetInfo",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.betting.graphql.Coupon3 {
        var __typename: kotlin.String? = null
        var couponRef: kotlin.String? = null
        var requestId: kotlin.String? = null
        var placedDate: kotlin.String? = null
        var currency: kotlin.String? = null
        var couponPlacementStatus: com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus? =
            null
        var isPba: kotlin.Boolean? = null
        var bets: kotlin.collections.List<app.betting.graphql.Bet4>? = null
        var fixtures: kotlin.collections.List<app.betting.graphql.CouponFixture2>? = null
        var markets: kotlin.collections.List<app.betting.graphql.MarketItem>? = null
        var selectionGroups: kotlin.collections.List<app.betting.graphql.SelectionGroup3>? = null
        var selections: kotlin.collections.List<app.betting.graphql.Selection4>? = null
        var systemBetInfo: app.betting.graphql.SystemBetInfo6? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> couponRef = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> requestId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> placedDate = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // currency is the only string read through the nullable adapter. A JSON null is
                // accepted here but not for couponRef, requestId or placedDate.
                4 -> currency = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // An unmatched raw status still becomes UNKNOWN__ under the mapping below, so
                    // couponPlacementStatus stays null only when the field never appears.
                    val rawValue = reader.readRawString()
                    // Raw values without a matching entry map to UNKNOWN__
                    couponPlacementStatus = CouponPlacementStatus.entries.find { it.rawValue == rawValue }
                        ?: CouponPlacementStatus.UNKNOWN__
                }
                // isPba accepts null or absence and is not checked after the loop.
                6 -> isPba = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // All five lists use non-nullable list and element adapters. Each list must be
                // present, and none of its entries may be null.
                7 -> bets = Adapters.list(Adapters.obj(BetRefAdapter6, true))
                    .fromJson(reader, customScalarAdapters)

                8 -> fixtures = Adapters.list(Adapters.obj(TypedFragmentAdapter3, true))
                    .fromJson(reader, customScalarAdapters)

                9 -> markets = Adapters.list(Adapters.obj(TypenameAndIdAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                10 -> selectionGroups =
                    Adapters.list(Adapters.obj(SelectionGroupAdapter3, true))
                        .fromJson(reader, customScalarAdapters)

                11 -> selections = Adapters.list(Adapters.obj(SelectionIdAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                // systemBetInfo is the only nested object that may be null. true is passed to obj
                // for it and for every list here, and toJson passes the same.
                12 -> systemBetInfo =
                    Adapters.nullable(Adapters.obj(FragmentWrapperAdapter5, true))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required checks run in this order after the whole object has been read. A coupon lacking
        // both requestId and bets is therefore reported as missing requestId first.
        if (__typename == null) {
            CommonUtils.throwMissingField(reader, "__typename")
        }
        if (couponRef == null) {
            CommonUtils.throwMissingField(reader, "couponRef")
        }
        if (requestId == null) {
            CommonUtils.throwMissingField(reader, "requestId")
        }
        if (placedDate == null) {
            CommonUtils.throwMissingField(reader, "placedDate")
        }
        if (couponPlacementStatus == null) {
            CommonUtils.throwMissingField(reader, "couponPlacementStatus")
        }
        if (bets == null) {
            CommonUtils.throwMissingField(reader, "bets")
        }
        if (fixtures == null) {
            CommonUtils.throwMissingField(reader, "fixtures")
        }
        if (markets == null) {
            CommonUtils.throwMissingField(reader, "markets")
        }
        if (selectionGroups == null) {
            CommonUtils.throwMissingField(reader, "selectionGroups")
        }
        if (selections == null) {
            CommonUtils.throwMissingField(reader, "selections")
        }
        return Coupon3(
            typename = __typename,
            couponRef = couponRef,
            requestId = requestId,
            placedDate = placedDate,
            currency = currency,
            couponPlacementStatus = couponPlacementStatus,
            isPba = isPba,
            bets = bets,
            fixtures = fixtures,
            markets = markets,
            selectionGroups = selectionGroups,
            selections = selections,
            systemBetInfo = systemBetInfo
        )
    }

    /**
     * Names are written in RESPONSE_FIELDS order using the same adapter chains as fromJson, so
     * fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coupon3) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("couponRef")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.couponRef)

        writer.name("requestId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.requestId)

        writer.name("placedDate")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.placedDate)

        writer.name("currency")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

        writer.name("couponPlacementStatus")
        // The status goes out as its enum rawValue. A status read as UNKNOWN__ is written with the
        // raw value of UNKNOWN__ rather than the original text.
        writer.value(value.couponPlacementStatus.rawValue)

        writer.name("isPba")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPba)

        writer.name("bets")
        Adapters.list(Adapters.obj(BetRefAdapter6, true))
            .toJson(writer, customScalarAdapters, value.bets)

        writer.name("fixtures")
        Adapters.list(Adapters.obj(TypedFragmentAdapter3, true))
            .toJson(writer, customScalarAdapters, value.fixtures)

        writer.name("markets")
        Adapters.list(Adapters.obj(TypenameAndIdAdapter, true))
            .toJson(writer, customScalarAdapters, value.markets)

        writer.name("selectionGroups")
        Adapters.list(Adapters.obj(SelectionGroupAdapter3, true))
            .toJson(writer, customScalarAdapters, value.selectionGroups)

        writer.name("selections")
        Adapters.list(Adapters.obj(SelectionIdAdapter, true))
            .toJson(writer, customScalarAdapters, value.selections)

        writer.name("systemBetInfo")
        Adapters.nullable(Adapters.obj(FragmentWrapperAdapter5, true))
            .toJson(writer, customScalarAdapters, value.systemBetInfo)
    }

}
