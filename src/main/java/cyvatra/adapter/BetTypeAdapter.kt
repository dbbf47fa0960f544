/*
 * Converts BetType to and from its raw string form. Reading looks the string up among knownValues
 * by rawValue, and writing emits the value's rawValue unchanged.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.BetType
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object BetTypeAdapter : a_2<BetType> {

    /**
     * The first knownValues entry with an equal rawValue wins, and an unlisted string falls back
     * to UNKNOWN__.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): BetType =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> BetType.knownValues.find { it.rawValue == typename }
                ?: BetType.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: BetType,
    ) {
        writer.value(value.rawValue)
    }
}
