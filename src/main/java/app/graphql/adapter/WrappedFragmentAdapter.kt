/*
 * Converts a SelectionGroupError2 to and from a response object in the same way
 * FragmentWrapperAdapter3 handles BettingErrorWrapper. __typename is read first, the reader is
 * rewound, and BettingErrorAdapter reads or writes the rest as the fragment.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroupError2
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object WrappedFragmentAdapter : a_2<SelectionGroupError2> {

  override fun d(reader: d_2, customScalarAdapters: A_2): SelectionGroupError2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    // The fragment is parsed before the __typename fallback below is evaluated, from a reader that
    // is back at the start of the object.
    val couponBettingErrorFragment = BettingErrorAdapter.fromJson(reader, customScalarAdapters)

    return SelectionGroupError2(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        couponBettingErrorFragment = couponBettingErrorFragment
    )
  }

  override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: SelectionGroupError2
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    BettingErrorAdapter.toJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
