/*
 * Writes a LiveStreamGeoPosition as GraphQL input; d always throws instead of reading one.
 */
package cyvatra.adapter

import app.graphql.types.LiveStreamGeoPosition
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GeoPositionInputAdapter : a_2<LiveStreamGeoPosition> {
	override fun d(reader: d_2, customScalarAdapters: A_2): LiveStreamGeoPosition {throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
	
	override fun i(writer: e_2, customScalarAdapters: A_2, value: LiveStreamGeoPosition) {
		// No field here is conditional, so every call writes all three names in this order:
		// latitude, longitude, timestamp.
		writer.p0("latitude")
		b_2.a.i(writer, customScalarAdapters, value.latitude)
		
		writer.p0("longitude")
		b_2.a.i(writer, customScalarAdapters, value.longitude)
		
		writer.p0("timestamp")
		// timestamp goes through b_2.d rather than b_2.a, which the two coordinates share.
		b_2.d.i(writer, customScalarAdapters, value.timestamp)
	}
}
