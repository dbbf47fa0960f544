/*
 * Writes a LiveStreamConfig as GraphQL input, and d always throws instead of reading one. Each of
 * the four fields is written only when it is a Y_2, in the order maxBitRate, protocolPreference,
 * screenHeight, screenWidth. LiveStreamInputAdapter calls this adapter for its streamConfig field.
 */
package cyvatra.adapter

import app.graphql.types.LiveStreamConfig as LiveStreamConfig2
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object StreamConfigInputAdapter : a_2<LiveStreamConfig2> {
	override fun d(reader: d_2, customScalarAdapters: A_2): LiveStreamConfig2 {throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
	
	override fun i(writer: e_2, customScalarAdapters: A_2, value: LiveStreamConfig2) {
		
		if (value.maxBitRate is Y_2) {
			writer.p0("maxBitRate")
			b_2.d(b_2.g).b(writer, customScalarAdapters, value.maxBitRate)
		}
		
		// protocolPreference delegates to LiveStreamProtocolAdapter, so the protocol is written as
		// its rawValue.
		if (value.protocolPreference is Y_2) {
			writer.p0("protocolPreference")
			b_2.d(b_2.b(
					LiveStreamProtocolAdapter
			)).b(writer, customScalarAdapters, value.protocolPreference)
		}
		
		// screenHeight and screenWidth share the b_2.i-based adapter, while maxBitRate uses b_2.g.
		// Changing one dimension's adapter without the other would make them inconsistent.
		if (value.screenHeight is Y_2) {
			writer.p0("screenHeight")
			b_2.d(b_2.i).b(writer, customScalarAdapters, value.screenHeight)
		}
		
		if (value.screenWidth is Y_2) {
			writer.p0("screenWidth")
			b_2.d(b_2.i).b(writer, customScalarAdapters, value.screenWidth)
		}
	}
}
