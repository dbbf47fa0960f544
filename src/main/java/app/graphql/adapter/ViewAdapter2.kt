/*
 * Reads and writes an object with one required field, view, whose content goes through
 * MarketViewAdapter2 wrapped by b_2.c on both sides.
 */
package app.graphql.adapter

import app.betting.graphql.View as MarketView
import app.betting.graphql.ViewData2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ViewAdapter2 : a_2<ViewData2> {
  val RESPONSE_NAMES: List<String> = listOf("view")

  override fun d(reader: d_2, customScalarAdapters: A_2): ViewData2 {
    var view: MarketView? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> view = b_2.c(MarketViewAdapter2, false).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A missing view is passed to f_2.s0; if that returns, view!! below throws
    // NullPointerException.
    if (view == null) {
      f_2.s0(reader, "view")
    }

    return ViewData2(
      view = view!!
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: ViewData2
  ) {
    writer.p0("view")
    b_2.c(MarketViewAdapter2, false).i(writer,
        customScalarAdapters, value.view)
  }
}
