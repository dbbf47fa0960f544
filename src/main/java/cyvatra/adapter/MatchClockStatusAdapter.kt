/*
 * Converts MatchClockStatus values to and from their raw string form.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object MatchClockStatusAdapter : a_2<MatchClockStatus> {
	override fun d(reader: d_2, customScalarAdapters: A_2): MatchClockStatus {
		// The !! throws NullPointerException when readRawValue returns null.
		val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")!!
		// An unrecognised string becomes UNKNOWN__ rather than an error.
		return MatchClockStatus.possibleValues.find { it.rawValue == rawValue } ?: MatchClockStatus.UNKNOWN__
	}

	override fun i(writer: e_2, customScalarAdapters: A_2, value: MatchClockStatus) {
		writer.value(value.rawValue)
	}
}
