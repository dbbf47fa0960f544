/*
 * Builds SystemBetInfo6 in two passes over the same object. The first pass collects __typename;
 * after rewinding, SpecialBetAdapter reads the fragment fields.
 */
package app.graphql.adapter

import app.betting.graphql.SystemBetInfo6
import app.matchday.graphql.SpecialBetAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object FragmentWrapperAdapter5 : a_2<SystemBetInfo6> {
  private val fieldNames = listOf(
      "__typename"
  )
  override fun d(reader: d_2, customScalarAdapters: A_2): SystemBetInfo6
      {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val systemBetFragment = SpecialBetAdapter.fromResponse(reader, customScalarAdapters)
    // The __typename fallback to f_2.s0 is evaluated only after the fragment pass, so by then the
    // reader has already been used by SpecialBetAdapter.
    return SystemBetInfo6(
        __typename = __typename ?: f_2.s0(reader, "__typename"),
        systemBetFragment = systemBetFragment
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: SystemBetInfo6
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written directly after __typename, without a key of their own.
    SpecialBetAdapter.toResponse(writer, customScalarAdapters, value.systemBetFragment)
  }
}
