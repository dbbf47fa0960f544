/*
 * Reads and writes MatchClock in two passes over one reader. d keeps only "__typename" from the
 * first pass, calls rewind(), and then MatchClockFragmentAdapter.fromJson reads the clock
 * fragment.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MatchClockDataAdapter : a_2<MatchClock> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): MatchClock {
    var __typename: String? = null
    while(true) {
      // Index 0, "__typename", is the only name kept; any other selectName result leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters) as
            String?
        else -> break
      }
    }
    reader.rewind()
    val fragment0 = MatchClockFragmentAdapter.fromJson(reader, customScalarAdapters)
    return MatchClock(
        __typename = __typename ?: f_2.s0(reader, "__typename"),
        matchClockFragment = fragment0
      )
  }

  /**
   * Output follows the read order: the "__typename" entry first, then
   * MatchClockFragmentAdapter.toJson writes the fragment to the same writer with no name.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: MatchClock
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    val result0 = value.__fragment0
    MatchClockFragmentAdapter.toJson(writer, customScalarAdapters, result0)
  }
}
