/*
 * Reads and writes a pending coupon of thirteen fields. d fills one local per field as selectName
 * finds its name and turns couponPlacementStatus from its raw string into an enum. It then reports
 * each required field that is missing; currency, isPba and systemBetInfo are never checked and
 * reach GetPendingCoupon as read. List fields use element adapters such as IdentifiedAdapter2 for
 * markets. i writes all thirteen names in RESPONSE_NAMES order, using the same adapter wrappings
 * as d.
 */
package app.graphql.adapter

import app.betting.graphql.GetPendingCoupon
import app.betting.graphql.SystemBetInfo
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object PlacedCouponAdapter5 : a_2<GetPendingCoupon> {
  /**
   * The when branches in d rely on these positions, for example index 5 for couponPlacementStatus
   * and 9 for markets, so insertions must shift both together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename", "couponRef", "requestId", "placedDate", "currency", "couponPlacementStatus",
    "isPba", "bets", "systemBetInfo", "markets", "fixtures", "selectionGroups", "selections"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2):
      GetPendingCoupon {
    var typename: String? = null
    var couponRef: String? = null
    var requestId: String? = null
    var placedDate: String? = null
    var currency: String? = null
    var couponPlacementStatus: CouponPlacementStatus? = null
    var isPba: Boolean? = null
    var bets: List<app.betting.graphql.CouponBet>? = null
    var systemBetInfo: app.betting.graphql.ContainerWrapper? = null
    var markets: List<app.betting.graphql.Market>? = null
    var fixtures: List<app.betting.graphql.Fixture>? = null
    var selectionGroups: List<app.betting.graphql.SelectionGroupResponse>? = null
    var selections: List<app.betting.graphql.SelectionDetails>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> couponRef = b_2.a.d(reader, customScalarAdapters)
        2 -> requestId = b_2.a.d(reader, customScalarAdapters)
        3 -> placedDate = b_2.a.d(reader, customScalarAdapters)
        // currency goes through b_2.e instead of b_2.a, matching the b_2.e call in i; the two
        // sides must change together.
        4 -> currency = b_2.e.d(reader, customScalarAdapters)
        // The raw string is compared with each entry's rawValue, and a string with no match
        // becomes UNKNOWN__, so couponPlacementStatus is never null once this branch runs.
        5 -> {
          val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters,
              "customScalarAdapters")
          couponPlacementStatus = CouponPlacementStatus.entries.find { it.rawValue == rawValue }
            ?: CouponPlacementStatus.UNKNOWN__
        }
        6 -> isPba = b_2.h.d(reader, customScalarAdapters)
        7 -> bets = b_2.a(b_2.c(BetRefAdapter5, true)).a(reader, customScalarAdapters)
        8 -> systemBetInfo =
          b_2.b(b_2.c(ContainerWrapperAdapter, true)).d(reader, customScalarAdapters)
        // Each market element is decoded by IdentifiedAdapter2, which reads __typename and id and
        // then rewinds to read the CouponMarketAdapter fragment from the same element.
        9 -> markets = b_2.a(b_2.c(IdentifiedAdapter2, true)).a(reader, customScalarAdapters)
        10 -> fixtures =
          b_2.a(b_2.c(TypedFragmentAdapter, true)).a(reader, customScalarAdapters)
        11 -> selectionGroups =
          b_2.a(b_2.c(SelectionAdapter4, true)).a(reader, customScalarAdapters)
        12 -> selections =
          b_2.a(b_2.c(SelectionAdapter3, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Ten fields are required and each absent one is passed by name to f_2.s0; currency, isPba and
    // systemBetInfo are allowed to stay null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (couponRef == null) {
      f_2.s0(reader, "couponRef")
    }
    if (requestId == null) {
      f_2.s0(reader, "requestId")
    }
    if (placedDate == null) {
      f_2.s0(reader, "placedDate")
    }
    if (couponPlacementStatus == null) {
      f_2.s0(reader, "couponPlacementStatus")
    }
    if (bets == null) {
      f_2.s0(reader, "bets")
    }
    if (markets == null) {
      f_2.s0(reader, "markets")
    }
    if (fixtures == null) {
      f_2.s0(reader, "fixtures")
    }
    if (selectionGroups == null) {
      f_2.s0(reader, "selectionGroups")
    }
    if (selections == null) {
      f_2.s0(reader, "selections")
    }
    // Arguments are positional, so their order must match the constructor's parameters; swapping
    // couponRef and requestId, both strings, would still compile and silently mix them up.
    return GetPendingCoupon(
      typename,
      couponRef,
      requestId,
      placedDate,
      currency,
      couponPlacementStatus,
      isPba,
      bets,
      systemBetInfo,
      markets,
      fixtures,
      selectionGroups,
      selections
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: GetPendingCoupon
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("couponRef")
    b_2.a.i(writer, customScalarAdapters, value.couponRef)
    writer.p0("requestId")
    b_2.a.i(writer, customScalarAdapters, value.requestId)
    writer.p0("placedDate")
    b_2.a.i(writer, customScalarAdapters, value.placedDate)
    writer.p0("currency")
    b_2.e.i(writer, customScalarAdapters, value.currency)
    writer.p0("couponPlacementStatus")
    // The enum's rawValue is written directly, so an input string that became UNKNOWN__ is written
    // back as UNKNOWN__'s rawValue, not as the original text.
    writer.value(value.couponPlacementStatus.rawValue)
    writer.p0("isPba")
    b_2.h.i(writer, customScalarAdapters, value.isPba)
    writer.p0("bets")
    b_2.a(b_2.c(BetRefAdapter5, true)).c(
      writer,
      customScalarAdapters,
      value.bets
    )
    writer.p0("systemBetInfo")
    b_2.b(b_2.c(ContainerWrapperAdapter, true))
      .i(writer, customScalarAdapters, value.systemBetInfo)
    // Markets are written through IdentifiedAdapter2, whose i adds the fragment fields to each
    // market object after __typename and id.
    writer.p0("markets")
    b_2.a(b_2.c(IdentifiedAdapter2, true)).c(
      writer,
      customScalarAdapters,
      value.markets
    )
    writer.p0("fixtures")
    b_2.a(b_2.c(TypedFragmentAdapter, true)).c(
      writer,
      customScalarAdapters,
      value.fixtures
    )
    writer.p0("selectionGroups")
    b_2.a(b_2.c(SelectionAdapter4, true)).c(
      writer,
      customScalarAdapters,
      value.selectionGroups
    )
    writer.p0("selections")
    b_2.a(b_2.c(SelectionAdapter3, true)).c(
      writer,
      customScalarAdapters,
      value.selections
    )
  }
}
