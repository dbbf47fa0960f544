/*
 * Converts SystemBetFragment through a companion object. It reads __typename, a
 * SpecialSystemBetType value via SpecialSystemBetTypeAdapter and a list of BetGroupingFragment
 * items via BetGroupingAdapter, then writes them back in the same order with matching adapters.
 */
package app.matchday.graphql

import cyvatra.adapter.SpecialSystemBetTypeAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class SpecialBetAdapter {
  companion object : a_2<SystemBetFragment> {
    val responseNames = listOf("__typename", "specialSystemBetType", "betGroupings")

    @JvmStatic
    override fun fromJson(reader: d_2, customScalarAdapters: A_2): SystemBetFragment {
      var _typename:String? = null
      var _specialSystemBetType:SpecialSystemBetType? = null
      // The list local allows null items, and it stays null until the betGroupings name is seen.
      var _betGroupings:List<BetGroupingFragment?>? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = b_2.a.d(reader, customScalarAdapters)
          1 -> _specialSystemBetType = b_2.b(SpecialSystemBetTypeAdapter).d(reader,
              customScalarAdapters)
          // This chain is b_2.a over b_2.b over b_2.c with false. Unlike the other fields, it is
          // invoked through a when reading and c when writing rather than d and i.
          2 -> _betGroupings =
              b_2.a(b_2.b(b_2.c(BetGroupingAdapter, false))).a(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // __typename and betGroupings both fall back to f_2.s0 with their name when absent.
      // specialSystemBetType may stay null.
      return SystemBetFragment(
        __typename = _typename ?: f_2.s0(reader, "__typename"),
        specialSystemBetType = _specialSystemBetType,
        betGroupings = _betGroupings ?: f_2.s0(reader, "betGroupings")
      )
    }

    @JvmStatic
    override fun toJson(
      writer: e_2,
      customScalarAdapters: A_2,
      `value`: SystemBetFragment
    ) {
      writer.p0("__typename")
      b_2.a.i(writer, customScalarAdapters, value.__typename)
      writer.p0("specialSystemBetType")
      b_2.b(SpecialSystemBetTypeAdapter).i(writer, customScalarAdapters,
          value.specialSystemBetType)
      writer.p0("betGroupings")
      // Uses the same chain built for reading betGroupings, so the two must change together.
      b_2.a(b_2.b(b_2.c(BetGroupingAdapter, false))).c(writer,
          customScalarAdapters, value.betGroupings)
    }
  }
}
