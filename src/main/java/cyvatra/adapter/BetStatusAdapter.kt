/*
 * Converts BetStatus to and from its raw string. d reads a non-null string with ReaderUtils and
 * returns the first entry of knownValues whose rawValue equals it, and i writes that rawValue
 * back.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object BetStatusAdapter : a_2<BetStatus> {

    /**
     * A string that matches no entry in knownValues yields UNKNOWN__ instead of an exception, so
     * reading never fails on an unlisted status.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): BetStatus =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> BetStatus.knownValues.find { it.rawValue == typename }
                ?: BetStatus.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: BetStatus,
    ) {
        writer.value(value.rawValue)
    }
}
