/*
 * Writes a ViewMarketFilter in which all three fields are conditional. Each of combinedMain,
 * onlyMain and tags is named and written only when its value is a Y_2, so a filter holding none of
 * them writes no fields at all. Decoding always throws, as in the other input adapters here.
 */
package cyvatra.adapter

import app.graphql.types.ViewMarketFilter
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CombinedMarketsAdapter : a_2<ViewMarketFilter> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): ViewMarketFilter {
        throw GraphqlHelpers.illegalStateFor(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position",
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ViewMarketFilter,
    ) {
        val `$combinedMain` = value.combinedMain
        if (`$combinedMain` is Y_2) {
            writer.p0("combinedMain")
            
                    // combinedMain and onlyMain use the same b_2.d(b_2.h) wrapper.
                    b_2.d(b_2.h)
                        .b(writer, customScalarAdapters, `$combinedMain`)
                
        }
        val `$onlyMain` = value.onlyMain
        if (`$onlyMain` is Y_2) {
            writer.p0("onlyMain")
            
                    b_2.d(b_2.h)
                        .b(writer, customScalarAdapters, `$onlyMain`)
                
        }
        val `$tags` = value.tags
        if (`$tags` is Y_2) {
            writer.p0("tags")
            
                    // tags is wrapped in several nested b_2 calls, with MarketTagAdapter at the
                    // innermost level converting the individual tag values.
                    b_2.d(b_2.b(b_2.a(b_2.b(MarketTagAdapter))))
                        .b(writer, customScalarAdapters, `$tags`)
                
        }
    }
}
