/*
 * Reads and writes the CouponHistoryData root, whose only field getCouponHistory is handed to
 * ConnectionAdapter3 wrapped by obj(). With a single name in RESPONSE_NAMES, only index 0 is
 * handled and any other result ends the loop. A getCouponHistory that was never seen is replaced
 * by f_2.s0(reader, "getCouponHistory").
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.obj
import app.betting.graphql.CouponHistory
import app.betting.graphql.CouponHistoryData
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object CouponHistoryQueryAdapter : Adapter<CouponHistoryData> {
  public val RESPONSE_NAMES: List<String> = listOf("getCouponHistory")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CouponHistoryData {
    var getCouponHistory: CouponHistory? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> getCouponHistory = ConnectionAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CouponHistoryData(
      getCouponHistory = getCouponHistory ?: f_2.s0(reader, "getCouponHistory")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponHistoryData,
  ) {
    writer.name("getCouponHistory")
    ConnectionAdapter3.obj().toJson(writer, customScalarAdapters, value.getCouponHistory)
  }
}
