/*
 * Reads and writes a recommended group of bets: typename, id, an enum type and a list of fixture
 * odds. read gathers fields by position, maps the type string onto RecommendedSoldeDorType, reads
 * bets as a list through FixtureOddsAdapter, and then checks all four fields. write puts the
 * fields out again in list order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import app.flow.ReaderUtils as ReaderChecks

abstract class RecommendedSoldeDorFragmentAdapter {
  companion object : a_2<RecommendedSoldeDorFragment> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "id", "type", "bets")

    @JvmStatic
    override fun read(
      reader: d_2,
      customScalarAdapters: A_2
    ): RecommendedSoldeDorFragment {
      var typename: String? = null
      var id: String? = null
      var type: RecommendedSoldeDorType? = null
      var bets: List<FixtureOdds?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = b_2.a.d(reader, customScalarAdapters)
          1 -> id = b_2.a.d(reader, customScalarAdapters)
          // The raw string is compared with each entry's rawValue; a string that matches no entry
          // becomes UNKNOWN__, so type is null only when the field never arrives.
          2 -> type = ReaderChecks.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
              .let { RecommendedSoldeDorType.entries.find { v -> v.rawValue == it } ?:
                  RecommendedSoldeDorType.UNKNOWN__ }
          // Bets has one more wrapping call than the single nested objects in other adapters and
          // is read with a rather than d, giving a list whose entries may be null.
          3 -> bets =
              b_2.a(b_2.b(b_2.c(FixtureOddsAdapter, false))).a(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      if (typename == null) {
        f_2.s0(reader, "__typename")
      }
      if (id == null) {
        f_2.s0(reader, "id")
      }
      // All four fields are checked here, unlike most adapters in this package, which check only
      // some of their fields.
      if (type == null) {
        f_2.s0(reader, "type")
      }
      if (bets == null) {
        f_2.s0(reader, "bets")
      }
      return RecommendedSoldeDorFragment(
        typename = typename,
        id = id,
        type = type,
        bets = bets
      )
    }

    @JvmStatic
    override fun write(
      writer: e_2,
      customScalarAdapters: A_2,
      value: RecommendedSoldeDorFragment
    ) {
      writer.p0("__typename")
      b_2.a.i(writer, customScalarAdapters, value.typename)
      writer.p0("id")
      b_2.a.i(writer, customScalarAdapters, value.id)
      writer.p0("type")
      // Type is written as its raw string directly, so an UNKNOWN__ value writes out UNKNOWN__'s
      // own rawValue and not the string that was read in.
      writer.value(value.type.rawValue)
      writer.p0("bets")
      // The list is written through the same wrapped chain used for reading, calling c on it.
      b_2.a(b_2.b(b_2.c(FixtureOddsAdapter, false))).c(writer,
          customScalarAdapters, value.bets)
    }
  }
}

/** The name the callers use for RecommendedSoldeDorFragmentAdapter. */
typealias SoldeDorAdapter = RecommendedSoldeDorFragmentAdapter
