/*
 * Maps GroupFragmentWrapper the same way TypenameNestedAdapter maps GroupFragmentData. __typename
 * is scanned, the reader is rewound, and CategoryNodeAdapter reads the fragment from the whole
 * object, with the typename check running only after that read.
 */
package app.graphql.adapter

import app.betting.graphql.GroupFragmentWrapper
import app.matchday.graphql.CategoryNodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithNodeAdapter2 : a_2<GroupFragmentWrapper> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): GroupFragmentWrapper {
    var typename: String? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = b_2.a.d(reader, customScalarAdapters)
    }
    reader.rewind()
    val groupFragment = CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)

    if (typename == null) f_2.s0(reader, "__typename")

    return GroupFragmentWrapper(typename, groupFragment)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: GroupFragmentWrapper) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    // CategoryNodeAdapter.writeToJson adds its fields after __typename in the same object,
    // matching the single-object layout that d reads.
    CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
  }
}
