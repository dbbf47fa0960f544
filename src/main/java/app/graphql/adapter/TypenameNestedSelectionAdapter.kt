/*
 * Maps PbaOption2, a __typename plus a fragment that StakeAdapter reads from the same object. The
 * read order is fixed: scan __typename, rewind, read the fragment, then check the typename.
 * Writing mirrors this by emitting __typename before the fragment's fields.
 */
package app.graphql.adapter

import app.betting.graphql.PbaOption2
import app.matchday.graphql.StakeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameNestedSelectionAdapter : a_2<PbaOption2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): PbaOption2 {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = b_2.a.d(reader, customScalarAdapters)
    }
    // The rewind gives StakeAdapter the object from its first field, not from where the loop
    // stopped.
    reader.rewind()
    val couponPbaOptionsFragment = StakeAdapter.read(reader, customScalarAdapters)
    if (typename == null) f_2.s0(reader, "__typename")
    return PbaOption2(typename, couponPbaOptionsFragment)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: PbaOption2) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    StakeAdapter.write(writer, customScalarAdapters, value.couponPbaOptionsFragment)
  }
}
