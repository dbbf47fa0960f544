/*
 * Maps GroupFragmentData, which pairs __typename with a fragment that CategoryNodeAdapter reads
 * from the same object. d reads __typename, rewinds and reads the fragment, and only then checks
 * that a typename was found. i writes __typename and then the fragment's fields.
 */
package app.graphql.adapter

import app.betting.graphql.GroupFragmentData
import app.matchday.graphql.CategoryNodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameNestedAdapter : a_2<GroupFragmentData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): GroupFragmentData {
    var typename: String? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = b_2.a.d(reader, customScalarAdapters)
    }
    reader.rewind()
    val category = CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)

    if (typename == null) f_2.s0(reader, "__typename")

    return GroupFragmentData(typename, category)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: GroupFragmentData) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    // The fragment is written with no null check, unlike the optional branches in the polymorphic
    // adapters.
    CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
  }
}
