/*
 * Reads and writes a DisregardUnapprovedResponse wrapper whose single field
 * couponPlacementResponse is delegated to PlaceBetResponseAdapter through b_2.c(..., false).
 * fromJson loops over selectName and keeps the last value read, and toJson writes the field name
 * and then the nested object.
 */
package app.graphql.adapter

import app.betting.graphql.CouponPlacementResponse
import app.betting.graphql.DisregardUnapprovedResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class CouponPlacementWrapperAdapter {
  companion object : a_2<DisregardUnapprovedResponse> {

    val RESPONSE_NAMES = listOf("couponPlacementResponse")

    override fun fromJson(reader: d_2, customScalarAdapters: A_2): DisregardUnapprovedResponse {
      var couponPlacementResponse: CouponPlacementResponse? = null

      // The loop runs only while selectName returns 0, so the first unlisted field ends the read
      // and repeated entries overwrite one another.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        couponPlacementResponse = b_2.c(PlaceBetResponseAdapter, false).d(reader, customScalarAdapters)
      }

      // The name passed to f_2.s0 comes from the property reference, so renaming the property
      // changes that name.
      if (couponPlacementResponse == null) f_2.s0(reader, DisregardUnapprovedResponse::couponPlacementResponse.name)

      return DisregardUnapprovedResponse(couponPlacementResponse)
    }

    override fun toJson(writer: e_2, customScalarAdapters: A_2, value: DisregardUnapprovedResponse) {
      writer.p0(DisregardUnapprovedResponse::couponPlacementResponse.name)
      b_2.c(PlaceBetResponseAdapter, false).i(writer, customScalarAdapters, value.couponPlacementResponse)
    }
  }
}
