/*
 * Converts MarketType values to and from their raw string form.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object MarketTypeAdapter : a_2<MarketType> {
	override fun d(reader: d_2, customScalarAdapters: A_2): MarketType {
		val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")!!
		// The first match by rawValue wins. A string not in possibleValues yields UNKNOWN__
		// instead of failing.
		return MarketType.possibleValues.find { it.rawValue == rawValue } ?: MarketType.UNKNOWN__
	}

	override fun i(writer: e_2, customScalarAdapters: A_2, value: MarketType) {
		writer.value(value.rawValue)
	}
}
