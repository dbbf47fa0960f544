/*
 * Converts CashoutFragment to and from a response object read field by field. The work sits in the
 * companion object, which is what the name CashoutFragmentAdapter yields when used as a value.
 * read collects the three fields by their index in RESPONSE_NAMES until any other index ends the
 * loop, and write sends them in that same order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashoutStatus1
import com.bumptech.glide.f_2
import app.flow.I_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public abstract class CashoutFragmentAdapter : a_2<CashoutFragment> {
  public companion object : a_2<CashoutFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "cashoutValue", "cashoutStatus")

    public override fun read(reader: d_2, customScalarAdapters: A_2): CashoutFragment {
      var typename: String? = null
      var cashoutValue: Any? = null
      var cashoutStatus: CashoutStatus1? = null
      // A field that arrives twice is overwritten by its later value, since each branch reassigns
      // its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = b_2.a.d(reader, customScalarAdapters)
          1 -> cashoutValue = b_2.d.d(reader, customScalarAdapters)
          2 -> {
            // Unknown raw values map to UNKNOWN__
            val rawValue = I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
            cashoutStatus = CashoutStatus1.entries.firstOrNull { it.rawValue == rawValue } ?:
                CashoutStatus1.UNKNOWN__
          }
          else -> break
        }
      }
      // All three fields are non-null in CashoutFragment, so each one the loop never set goes to
      // f_2.s0 with its field name.
      return CashoutFragment(
        __typename = typename ?: f_2.s0(reader, "__typename"),
        cashoutValue = cashoutValue ?: f_2.s0(reader, "cashoutValue"),
        cashoutStatus = cashoutStatus ?: f_2.s0(reader, "cashoutStatus")
      )
    }

    public override fun write(
      writer: e_2,
      customScalarAdapters: A_2,
      value: CashoutFragment
    ) {
      writer.p0("__typename")
      b_2.a.i(writer, customScalarAdapters, value.__typename)
      writer.p0("cashoutValue")
      b_2.d.i(writer, customScalarAdapters, value.cashoutValue)
      writer.p0("cashoutStatus")
      writer.value(value.cashoutStatus.rawValue)
    }
  }
}
