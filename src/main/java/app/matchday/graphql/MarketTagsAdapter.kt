/*
 * Reads and writes a MarketTagsUpdateFragment, a market id plus its tag list, with each tag
 * handled by MarketTagAdapter. All three fields are required on read.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.MarketTagAdapter

internal object MarketTagsAdapter : j4.a_2<MarketTagsUpdateFragment> {
    private val RESPONSE_NAMES = listOf("__typename", "marketId", "marketTags")
    override fun fromReader(
        reader: d_2,
        customScalarAdapters: A_2
    ): MarketTagsUpdateFragment {
        var typeName: String? = null
        var marketId: String? = null
        var marketTags: List<MarketTag>? = null
        // Any result other than 0 to 2 ends the loop, and a repeated name overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = b_2.a.d(reader, customScalarAdapters)
                1 -> marketId = b_2.a.d(reader, customScalarAdapters)
                // The null check below fires only on null, so an empty list is accepted as a valid
                // marketTags value.
                2 -> marketTags =
                    b_2.a(MarketTagAdapter).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // f_2.s0 reports a missing required field and throws
        return MarketTagsUpdateFragment(
            __typename = typeName ?: f_2.s0(reader, "__typename"),
            marketId = marketId ?: f_2.s0(reader, "marketId"),
            marketTags = marketTags ?: f_2.s0(reader, "marketTags")
        )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, using the same MarketTagAdapter wrapper for
     * the list as the read path.
     */
    override fun write(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketTagsUpdateFragment
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("marketId")
        b_2.a.i(writer, customScalarAdapters, value.marketId)
        writer.p0("marketTags")
        b_2.a(MarketTagAdapter).c(writer, customScalarAdapters, value.marketTags)
    }
}
