/*
 * Reads and writes the ViewData4 root, whose single field view is handed to MarketViewAdapter
 * wrapped by obj(). Any selectName result other than 0 ends the loop. A view that was never read
 * goes to f_2.s0(reader, "view") before ViewData4 is built.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.obj
import app.betting.graphql.View2
import app.betting.graphql.ViewData4
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object ViewQueryAdapter : Adapter<ViewData4> {
  public val RESPONSE_NAMES: List<String> = listOf("view")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewData4 {
    var view: View2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> view = MarketViewAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ViewData4(
      view = view ?: f_2.s0(reader, "view")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewData4,
  ) {
    writer.name("view")
    MarketViewAdapter.obj().toJson(writer, customScalarAdapters, value.view)
  }
}
