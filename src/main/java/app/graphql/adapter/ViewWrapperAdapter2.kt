/*
 * Converts a response with a single view field to and from ViewData, delegating the field to
 * FixtureSearchViewAdapter on both read and write.
 */
package app.graphql.adapter

import app.betting.graphql.CouponView
import app.betting.graphql.ViewData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ViewWrapperAdapter2 : a_2<ViewData> {
    val RESPONSE_NAMES = listOf("view")

    override fun d(reader: d_2, customScalarAdapters: A_2): ViewData {
        var view: CouponView? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> view = b_2.c(FixtureSearchViewAdapter, false).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The view is required. If the loop ends without it, the null goes to f_2.s0 with the name
        // view instead of reaching ViewData.
        return ViewData(
            view = view ?: f_2.s0(reader, "view")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ViewData
    ) {
        writer.p0("view")
        b_2.c(FixtureSearchViewAdapter, false).i(writer, customScalarAdapters, value.view)
    }
}
