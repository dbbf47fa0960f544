/*
 * Reads a market mapping of specifierId, type and sortOrder into a MarketMapping and writes it
 * back out. Only __typename is checked after reading, so any of the other three may reach the
 * constructor as null.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SpecifierAdapter : a_2<MarketMapping> {
  val RESPONSE_NAMES = listOf(
      "__typename",
      "specifierId",
      "type",
      "sortOrder"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): MarketMapping {
    var typename: String? = null
    var specifierId: String? = null
    var type: Int? = null
    var sortOrder: Int? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> specifierId = b_2.e.d(reader, customScalarAdapters)
        // type and sortOrder both go through b_2.g into Int?, and specifierId goes through b_2.e.
        // For example, a mapping with only "__typename" and "type" keys yields null specifierId
        // and sortOrder.
        2 -> type = b_2.g.d(reader, customScalarAdapters)
        3 -> sortOrder = b_2.g.d(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      f_2.s0(reader, "__typename")
    }

    return MarketMapping(
          __typename = typename,
          specifierId = specifierId,
          type = type,
          sortOrder = sortOrder
      )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: MarketMapping) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)

    writer.p0("specifierId")
    b_2.e.i(writer, customScalarAdapters, value.specifierId)

    writer.p0("type")
    b_2.g.i(writer, customScalarAdapters, value.type)

    writer.p0("sortOrder")
    b_2.g.i(writer, customScalarAdapters, value.sortOrder)
  }
}
