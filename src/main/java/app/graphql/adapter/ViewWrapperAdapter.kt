/*
 * Wraps a single view object as ViewData6, delegating its contents to MarketCategoryGroupsAdapter
 * in both directions. No __typename is read or written at this level.
 */
package app.graphql.adapter

import app.betting.graphql.View3
import app.betting.graphql.ViewData6
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.f_2

object ViewWrapperAdapter: ResponseAdapter<ViewData6> {
  val RESPONSE_NAMES: List<String> = listOf("view")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ViewData6 {
    var view: View3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The view is read as non-nullable.
        0 -> view =
          Adapters.withNullability(MarketCategoryGroupsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When no "view" name was matched, the value comes from f_2.s0 with the reader and that name.
    // Otherwise the constructor receives the view positionally.
    return ViewData6(view
      ?: f_2.s0(reader, "view"))
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ViewData6) {
    writer.name("view")
    Adapters.withNullability(MarketCategoryGroupsAdapter, false).toJson(writer, customScalarAdapters, value.view)
  }
}
