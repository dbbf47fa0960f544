/*
 * Turns a JSON object into a BetIndexErrors with its __typename, an Int betIndex and a list of
 * CouponBetError, and writes one back. fromJson keeps each field in a nullable local while
 * selectName matches names, so the fields may arrive in any order, and builds the result once the
 * loop stops. Each list element goes through TypenameFragmentAdapter. Neither method opens or
 * closes the object itself.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.IntAdapter
import app.net.codec.StringAdapter
import apollo.list
import apollo.obj
import app.betting.graphql.BetIndexErrors
import app.betting.graphql.CouponBetError
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object BetErrorGroupAdapter : Adapter<BetIndexErrors> {
  /**
   * selectName gives a position in this list, and fromJson's branches are keyed 0, 1 and 2 by that
   * position, so the list and the branches must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "betIndex", "betErrors")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BetIndexErrors {
    var __typename: String? = null
    var betIndex: Int? = null
    var betErrors: List<CouponBetError>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> betIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> betErrors =
            TypenameFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BetIndexErrors(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      betIndex = betIndex ?: f_2.s0(reader, "betIndex"),
      betErrors = betErrors ?: f_2.s0(reader, "betErrors")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetIndexErrors,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("betIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.betIndex)
    writer.name("betErrors")
    TypenameFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.betErrors)
  }
}
