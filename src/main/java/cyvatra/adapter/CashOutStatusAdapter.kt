/*
 * Reads and writes CashOutStatus as a plain string. Decoding compares the non-null string with
 * each rawValue in knownValues, and encoding passes rawValue straight to the writer.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object CashOutStatusAdapter : a_2<CashOutStatus> {

    /**
     * The comparison is exact string equality. A string with no equal rawValue becomes UNKNOWN__
     * rather than an error.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): CashOutStatus =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> CashOutStatus.knownValues.find { it.rawValue == typename }
                ?: CashOutStatus.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: CashOutStatus,
    ) {
        writer.value(value.rawValue)
    }
}
