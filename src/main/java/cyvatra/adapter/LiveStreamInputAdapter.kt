/*
 * Writes a LiveStreamRequest as GraphQL input, and refuses to read one. Most fields are written
 * unconditionally. Nested objects are delegated to GeoPositionInputAdapter and
 * StreamConfigInputAdapter, so changes to their fields show up here.
 */
package cyvatra.adapter

import app.graphql.types.LiveStreamRequest
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object LiveStreamInputAdapter : a_2<LiveStreamRequest> {
	override fun d(reader: d_2, customScalarAdapters: A_2): LiveStreamRequest {throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
	
	override fun i(writer: e_2, customScalarAdapters: A_2, value: LiveStreamRequest) {
		writer.p0("channel")
		// channel bypasses any adapter: its rawValue is passed straight to writer.value.
		writer.value(value.channel.rawValue)
		
		writer.p0("fixtureId")
		b_2.a.i(writer, customScalarAdapters, value.fixtureId)
		
		writer.p0("geoPosition")
		// geoPosition is always present; its contents come from GeoPositionInputAdapter's i.
		b_2.c(GeoPositionInputAdapter, false).i(writer, customScalarAdapters, value.geoPosition)
		
		// streamConfig is the only field here that can be left out, and only when it is not a Y_2.
		if (value.streamConfig is Y_2) {
			writer.p0("streamConfig")
			b_2.d(
					b_2.b(b_2.c(
							StreamConfigInputAdapter, false
					))
			).b(writer, customScalarAdapters, value.streamConfig)
		}
		
		writer.p0("streamId")
		b_2.a.i(writer, customScalarAdapters, value.streamId)
		
		writer.p0("token")
		b_2.a.i(writer, customScalarAdapters, value.token)
	}
}
