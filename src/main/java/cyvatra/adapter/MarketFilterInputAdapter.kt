/*
 * Writes a MarketFilter as GraphQL input; d always throws rather than reading one. i writes six
 * optional fields in a fixed order, each only when it is a Y_2. Enum-valued lists delegate to
 * MarketTagAdapter and MarketTypeAdapter, which write each entry's rawValue.
 */
package cyvatra.adapter

import app.graphql.types.MarketFilter
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketFilterInputAdapter : a_2<MarketFilter> {
	override fun d(reader: d_2, customScalarAdapters: A_2): MarketFilter {throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
	
	override fun i(writer: e_2, customScalarAdapters: A_2, value: MarketFilter) {
		
		if (value.combinedMain is Y_2) {
			writer.p0("combinedMain")
			b_2.d(b_2.h).b(writer, customScalarAdapters, value.combinedMain)
		}
		
		if (value.ids is Y_2) {
			writer.p0("ids")
			b_2.d(
					b_2.b(
							b_2.a(b_2.e)
					)
			).b(writer, customScalarAdapters, value.ids)
		}
		
		// MarketMappingInputAdapter.i always throws. Any element that reaches it makes the whole
		// write fail partway, after earlier fields were already written.
		if (value.mappings is Y_2) {
			writer.p0("mappings")
			b_2.d(
					b_2.b(b_2.a(b_2.b(b_2.c(
							MarketMappingInputAdapter, false
					))))
			).b(writer, customScalarAdapters, value.mappings)
		}
		
		if (value.onlyMain is Y_2) {
			writer.p0("onlyMain")
			b_2.d(b_2.h).b(writer, customScalarAdapters, value.onlyMain)
		}
		
		// tags and types reuse the enum adapters, so each entry is written as its rawValue.
		if (value.tags is Y_2) {
			writer.p0("tags")
			b_2.d(b_2.b(
					b_2.a(b_2.b(
							MarketTagAdapter
					))
			)).b(writer, customScalarAdapters, value.tags)
		}
		
		if (value.types is Y_2) {
			writer.p0("types")
			b_2.d(
					b_2.b(b_2.a(b_2.b(
							MarketTypeAdapter
					)))
			).b(writer, customScalarAdapters, value.types)
		}
	}
}
