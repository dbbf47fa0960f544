/*
 * Builds Group3Fragment by first reading __typename, then parsing the same JSON object again with
 * CategoryNodeAdapter into groupFragment.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter

object MarketTypenameAdapter : ResponseAdapter<Group3Fragment> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Group3Fragment {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so that CategoryNodeAdapter starts at the beginning of the object; without this, the
    // fields consumed by the loop above would not reach the fragment.
    reader.rewind()
    val groupFragment = CategoryNodeAdapter.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    return Group3Fragment(
        __typename = __typename,
        groupFragment = groupFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Group3Fragment
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same JSON object as __typename, so no name is written
    // before this call.
    CategoryNodeAdapter.toJson(writer, customScalarAdapters, value.groupFragment)
  }
}
