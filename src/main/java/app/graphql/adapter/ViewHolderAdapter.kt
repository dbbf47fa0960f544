/*
 * Converts a ViewData3 that carries one required view object and no __typename key. d reads only
 * that key and i writes only that key, leaving the view's content entirely to
 * KambiPrePacksViewAdapter.
 */
package app.graphql.adapter

import app.betting.graphql.MarketView2
import app.betting.graphql.ViewData3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ViewHolderAdapter : a_2<ViewData3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "view",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): ViewData3 {
        var view: MarketView2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read and write both use KambiPrePacksViewAdapter with false. A missing view falls
                // back to f_2.s0 with the key "view".
                0 -> view = b_2.c(
                    KambiPrePacksViewAdapter,
                    false,
                ).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A repeated view key keeps the last value read, since each match reassigns view.
        return ViewData3(
            view = view ?: f_2.s0(reader, "view"),
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ViewData3,
    ) {
        writer.p0("view")
        b_2.c(
            KambiPrePacksViewAdapter,
            false,
        ).i(writer, customScalarAdapters, value.view)
    }
}
