/*
 * Writes an OfferFixtureFilter as GraphQL input; reading one is refused with the "Input type used
 * in output position" error. i walks six optional fields in a fixed order and writes a field only
 * when its value is a Y_2 instance. Any other value leaves out both the name and the value.
 */
package cyvatra.adapter

import app.graphql.types.OfferFixtureFilter
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureFilterInputAdapter2 : a_2<OfferFixtureFilter> {
	override fun d(reader: d_2, customScalarAdapters: A_2): OfferFixtureFilter {throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
	
	override fun i(writer: e_2, customScalarAdapters: A_2, value: OfferFixtureFilter) {
		
		// Each block hands the field name to writer.p0 immediately before the value, and writes
		// the value through the b entry of an adapter composed from b_2 factories.
		if (value.applyFixtureMarketLifecycle is Y_2) {
			writer.p0("applyFixtureMarketLifecycle")
			b_2.d(b_2.h).b(writer, customScalarAdapters, value.applyFixtureMarketLifecycle)
		}
		
		if (value.ids is Y_2) {
			writer.p0("ids")
			b_2.d(
					b_2.b(
							b_2.a(b_2.e)
					)
			).b(writer, customScalarAdapters, value.ids)
		}
		
		if (value.includeFixturesWithoutMarkets is Y_2) {
			writer.p0("includeFixturesWithoutMarkets")
			b_2.d(b_2.h).b(writer, customScalarAdapters, value.includeFixturesWithoutMarkets)
		}
		
		if (value.startsIn is Y_2) {
			writer.p0("startsIn")
			b_2.d(b_2.g).b(writer, customScalarAdapters, value.startsIn)
		}
		
		// Both statuses and tags delegate each element to a shared adapter, FixtureStatusAdapter
		// here and FixtureTagAdapter below, which decides how an element is encoded.
		if (value.statuses is Y_2) {
			writer.p0("statuses")
			b_2.d(
					b_2.b(
							b_2.a(b_2.b(
									FixtureStatusAdapter
							))
					)
			).b(writer, customScalarAdapters, value.statuses)
		}
		
		if (value.tags is Y_2) {
			writer.p0("tags")
			b_2.d(
					b_2.b(b_2.a(b_2.b(
							FixtureTagAdapter
					)))
			).b(writer, customScalarAdapters, value.tags)
		}
	}
}
