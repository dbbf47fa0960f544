/*
 * Converts BettingErrorType to and from a string. d takes a non-null string from the reader and
 * searches knownValues for the first entry whose rawValue equals it, and i writes rawValue out
 * again.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object BettingErrorTypeAdapter : a_2<BettingErrorType> {

    /**
     * No match means UNKNOWN__, so an error type that knownValues does not list still decodes
     * instead of throwing.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): BettingErrorType =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> BettingErrorType.knownValues.find { it.rawValue == typename
                }
                ?: BettingErrorType.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: BettingErrorType,
    ) {
        writer.value(value.rawValue)
    }
}
