/*
 * Adapter for a market-mapping input type that cannot be read and whose writes always end in an
 * exception.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object MarketMappingInputAdapter : a_2<Any> {
	override fun d(reader: d_2, customScalarAdapters: A_2): Any {throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
	
	override fun i(writer: e_2, customScalarAdapters: A_2, value: Any) {
		// Whatever this check does, the throw below still runs, so i never returns normally.
		GraphqlHelpers.assertNullObject(value)
		// No value of this input type can be written.
		throw NullPointerException()
	}
	
}
