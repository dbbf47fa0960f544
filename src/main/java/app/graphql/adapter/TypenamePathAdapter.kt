/*
 * Reads and writes Group2, a flat object with __typename and path, with no nested fragment and no
 * rewind. Fields are matched by their index in RESPONSE_NAMES, in any order, until selectName
 * returns a value that is neither 0 nor 1.
 */
package app.graphql.adapter

import app.betting.graphql.Group2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenamePathAdapter : a_2<Group2> {

  val RESPONSE_NAMES = listOf("__typename", "path")

  override fun d(reader: d_2, customScalarAdapters: A_2): Group2 {
    var typename: String? = null
    var path: String? = null

    while (true) when (reader.selectName(RESPONSE_NAMES)) {
      0 -> typename = b_2.a.d(reader, customScalarAdapters)
      // path is read with b_2.e rather than the b_2.a used for __typename, and it is not checked
      // after the loop, so it may stay null.
      1 -> path = b_2.e.d(reader, customScalarAdapters)
      else -> break
    }

    if (typename == null) f_2.s0(reader, "__typename")

    return Group2(typename, path)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: Group2) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    writer.p0(Group2::path.name)
    b_2.e.i(writer, customScalarAdapters, value.path)
  }
}
