/*
 * Builds and writes a Coupon from the same thirteen JSON fields as CouponPlacementAdapter, but
 * each nested list uses a different element adapter and result type. Bets go through
 * BetRefDetailsAdapter, fixtures through MarketOddsWrapperAdapter, markets through
 * TypenameAndIdWithDataAdapter, selection groups through LegSelectionAdapter2 and selections
 * through LegSelectionAdapter. fromJson loops over the incoming names, stores each value in a
 * nullable local and constructs the Coupon only after the loop. toJson walks the fields in the
 * fixed RESPONSE_NAMES order.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Coupon
import app.betting.graphql.SystemBetInfo1
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

object CouponPlacementSlipAdapter : ResponseAdapter<Coupon> {
    /**
     * Case numbers in fromJson are positions in this list, running from 0 for __typename to 12 for
     * systemBetInfo, so the list and the cases must change together.
     */
    private val RESPONSE_NAMES = listOf(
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

    /**
     * Fields may arrive in any order. Each case overwrites its local, so a name that appeared
     * twice would keep the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coupon {
        var typeName: String? = null
        var couponRef: String? = null
        var requestId: String? = null
        var placedDate: String? = null
        var currency: String? = null
        var couponPlacementStatus: CouponPlacementStatus? = null
        var isPba: Boolean? = null
        var bets: List<app.betting.graphql.Bet>? = null
        var fixtures: List<app.betting.graphql.FixtureWrapper>? = null
        var markets: List<app.betting.graphql.Market1>? = null
        var selectionGroups: List<app.betting.graphql.SelectionGroupDetails>? = null
        var selections: List<app.betting.graphql.CouponSelection>? = null
        var systemBetInfo: SystemBetInfo1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> couponRef = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> requestId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> placedDate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> currency = Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)
                // Reads the status as text and picks the CouponPlacementStatus entry whose
                // rawValue equals it. For text that no known entry carries, UNKNOWN__ is stored
                // instead, which keeps the field non-null.
                5 -> {
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    couponPlacementStatus = CouponPlacementStatus.knownValues()
                        .find { it.rawValue == rawValue }
                        ?: CouponPlacementStatus.UNKNOWN__
                }

                6 -> isPba = Adapters.OptionalBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Each list element goes through an ObjectAdapter that wraps its own element
                // adapter. The identical chain is rebuilt in toJson, so a value that was read is
                // written back in the same shape.
                7 -> bets = Adapters.ListAdapter(Adapters.ObjectAdapter(BetRefDetailsAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                8 -> fixtures = Adapters.ListAdapter(Adapters.ObjectAdapter(MarketOddsWrapperAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                9 -> markets = Adapters.ListAdapter(Adapters.ObjectAdapter(TypenameAndIdWithDataAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                10 -> selectionGroups = Adapters.ListAdapter(Adapters.ObjectAdapter(LegSelectionAdapter2, true))
                    .fromJson(reader, customScalarAdapters)

                11 -> selections = Adapters.ListAdapter(Adapters.ObjectAdapter(LegSelectionAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                // systemBetInfo is the only nested object here wrapped in NullableAdapter, and it
                // is passed to the constructor without a fallback.
                12 -> systemBetInfo = Adapters.NullableAdapter(
                    Adapters.ObjectAdapter(
                        WrapperAdapter,
                        true
                    )
                )
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The constructor parameter here is typename rather than typeName. currency, isPba and
        // systemBetInfo pass through as read, while every other field missing from the JSON is
        // handed to f_2.s0 with its name.
        return Coupon(
            typename = typeName ?: f_2.s0(reader, "__typename"),
            couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
            requestId = requestId ?: f_2.s0(reader, "requestId"),
            placedDate = placedDate ?: f_2.s0(reader, "placedDate"),
            currency = currency,
            couponPlacementStatus = couponPlacementStatus
                ?: f_2.s0(reader, "couponPlacementStatus"),
            isPba = isPba,
            bets = bets ?: f_2.s0(reader, "bets"),
            fixtures = fixtures ?: f_2.s0(reader, "fixtures"),
            markets = markets ?: f_2.s0(reader, "markets"),
            selectionGroups = selectionGroups ?: f_2.s0(reader, "selectionGroups"),
            selections = selections ?: f_2.s0(reader, "selections"),
            systemBetInfo = systemBetInfo,
        )
    }

    /**
     * Writes the thirteen names in list order with no surrounding object markers. currency, isPba
     * and systemBetInfo go through optional or nullable adapters because their properties may be
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coupon) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("couponRef")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.couponRef)

        writer.name("requestId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.requestId)

        writer.name("placedDate")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.placedDate)

        writer.name("currency")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.currency)

        writer.name("couponPlacementStatus")
        // The status is written directly as its rawValue string, the same text that case 5 matches
        // when reading.
        writer.value(value.couponPlacementStatus.rawValue)

        writer.name("isPba")
        Adapters.OptionalBooleanAdapter.toJson(writer, customScalarAdapters, value.isPba)

        writer.name("bets")
        Adapters.ListAdapter(Adapters.ObjectAdapter(BetRefDetailsAdapter, true))
            .toJson(writer, customScalarAdapters, value.bets)

        writer.name("fixtures")
        Adapters.ListAdapter(Adapters.ObjectAdapter(MarketOddsWrapperAdapter, true))
            .toJson(writer, customScalarAdapters, value.fixtures)

        writer.name("markets")
        Adapters.ListAdapter(Adapters.ObjectAdapter(TypenameAndIdWithDataAdapter, true))
            .toJson(writer, customScalarAdapters, value.markets)

        writer.name("selectionGroups")
        Adapters.ListAdapter(Adapters.ObjectAdapter(LegSelectionAdapter2, true))
            .toJson(writer, customScalarAdapters, value.selectionGroups)

        writer.name("selections")
        Adapters.ListAdapter(Adapters.ObjectAdapter(LegSelectionAdapter, true))
            .toJson(writer, customScalarAdapters, value.selections)

        writer.name("systemBetInfo")
        Adapters.NullableAdapter(Adapters.ObjectAdapter(WrapperAdapter, true))
            .toJson(writer, customScalarAdapters, value.systemBetInfo)
    }

}
