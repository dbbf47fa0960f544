/*
 * Reads and writes SoldeDorFixtureFragmentDataImpl. d picks "__typename" out of the object and
 * calls rewind() on the reader. PresentationOddsAdapter.read then reads the presentation-odds
 * fragment from the same reader, and i writes both back in that order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SoldeDorFixtureDataAdapter : a_2<SoldeDorFixtureFragmentDataImpl> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): SoldeDorFixtureFragmentDataImpl {
    var __typename: String? = null
    while(true) {
      // A selectName result of 0 stores "__typename"; any other result stops the scan, so this
      // loop reads only that one field.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters) as
            String?
        else -> break
      }
    }
    reader.rewind()
    val fragment0 = PresentationOddsAdapter.read(reader, customScalarAdapters)
    return SoldeDorFixtureFragmentDataImpl(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        presentationOddsFragment = fragment0
      )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: SoldeDorFixtureFragmentDataImpl
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    val result0 = value.__fragment0
    PresentationOddsAdapter.write(writer, customScalarAdapters, result0)
  }
}
