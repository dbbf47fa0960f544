/*
 * Converts LiveStreamProtocol values to and from their raw string form.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamProtocol
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object LiveStreamProtocolAdapter : a_2<LiveStreamProtocol> {
	override fun d(reader: d_2, customScalarAdapters: A_2): LiveStreamProtocol {
		// The !! throws NullPointerException if readRawValue returns null.
		val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")!!
		// The first entry whose rawValue equals the string read wins. An unrecognised string maps
		// to UNKNOWN__, so that string is not kept.
		return LiveStreamProtocol.possibleValues.find { it.rawValue == rawValue } ?: LiveStreamProtocol.UNKNOWN__
	}

	override fun i(writer: e_2, customScalarAdapters: A_2, value: LiveStreamProtocol) {
		writer.value(value.rawValue)
	}
}
