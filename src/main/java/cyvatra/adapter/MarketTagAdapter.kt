/*
 * Converts MarketTag values to and from their raw string form.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.MarketTag
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object MarketTagAdapter : a_2<MarketTag> {
	override fun d(reader: d_2, customScalarAdapters: A_2): MarketTag {
		val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")!!
		// The first match by rawValue wins. A string not in possibleValues yields UNKNOWN__
		// instead of failing.
		return MarketTag.possibleValues.find { it.rawValue == rawValue } ?: MarketTag.UNKNOWN__
	}

	override fun i(writer: e_2, customScalarAdapters: A_2, value: MarketTag) {
		writer.value(value.rawValue)
	}
}
