/*
 * Converts the betRef, cashoutValue and cashoutStatus fields of a cashout update to and from
 * OnCashoutStatusUpdate. The logic lives in readCashout and writeCashout, and the companion's d
 * and i overrides forward to them, so both paths behave the same. Reading accepts the fields in
 * any order and maps the status string onto a CashoutStatus1 constant. It checks that all three
 * are present only after the loop ends. Writing emits the fields in list order, with the status as
 * its rawValue string.
 */
package app.graphql.adapter

import app.betting.graphql.OnCashoutStatusUpdate
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CashoutStatus1
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class CashoutDataAdapter {
    companion object : a_2<OnCashoutStatusUpdate> {
        val RESPONSE_NAMES = listOf("betRef", "cashoutValue", "cashoutStatus")

        fun readCashout(reader: d_2, customScalarAdapters: A_2): OnCashoutStatusUpdate {
            var betRef: String? = null
            var cashoutValue: Any? = null
            var cashoutStatus: CashoutStatus1? = null
            while (true) {
                // Each index sets only its own variable, so field order in the input does not
                // matter. The loop stops when selectName returns anything other than 0, 1 or 2.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> betRef = b_2.a.d(reader, customScalarAdapters)
                    1 -> cashoutValue = b_2.d.d(reader, customScalarAdapters)
                    2 -> {
                        val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // Raw values without a matching constant become UNKNOWN__
                        cashoutStatus = CashoutStatus1.entries.find { it.rawValue == rawValue } ?: CashoutStatus1.UNKNOWN__
                    }
                    else -> break
                }
            }
            // All three fields are required. Any field still null after the whole object has been
            // consumed is handed to f_2.s0 with its name.
            return OnCashoutStatusUpdate(
                betRef = betRef ?: f_2.s0(reader, "betRef"),
                cashoutValue = cashoutValue ?: f_2.s0(reader, "cashoutValue"),
                cashoutStatus = cashoutStatus ?: f_2.s0(reader, "cashoutStatus")
            )
        }

        fun writeCashout(writer: e_2, customScalarAdapters: A_2,
                                 value: OnCashoutStatusUpdate) {
            writer.p0("betRef")
            b_2.a.i(writer, customScalarAdapters, value.betRef)
            writer.p0("cashoutValue")
            b_2.d.i(writer, customScalarAdapters, value.cashoutValue)
            writer.p0("cashoutStatus")
            // The status is written as rawValue, the same string readCashout compares against when
            // reading.
            writer.value(value.cashoutStatus.rawValue)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun d(reader: d_2, customScalarAdapters: A_2): OnCashoutStatusUpdate = readCashout(reader, customScalarAdapters)

        override fun i(writer: e_2, customScalarAdapters: A_2, value: OnCashoutStatusUpdate) = writeCashout(writer, customScalarAdapters, value)
}
}
