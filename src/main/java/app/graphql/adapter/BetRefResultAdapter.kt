/*
 * Reads and writes a BetRefResult4 in two passes over one object. The first pass picks out
 * __typename and betRef by name. The reader is then rewound so BetAdapter can read the fragment's
 * fields. i writes the two named fields, then delegates the fragment's fields to BetAdapter. The
 * read order matches BetRefAdapter2; only the result type differs.
 */
package app.graphql.adapter

import app.matchday.graphql.BetAdapter
import model.BetRefResult4

object BetRefResultAdapter : j4.a_2<BetRefResult4> {
  val RESPONSE_NAMES = listOf("__typename", "betRef")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): BetRefResult4 {
    var __typename: String? = null
    var betRef: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
        1 -> betRef = j4.b_2.e.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val couponBetFragment = BetAdapter.read(reader, customScalarAdapters)

    // A null __typename goes through s0 with the field name. betRef is passed on as read, so it
    // may be null.
    return BetRefResult4(
      __typename = __typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
      betRef = betRef,
      couponBetFragment = couponBetFragment
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: BetRefResult4) {
    writer.p0("__typename")
    j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("betRef")
    j4.b_2.e.i(writer, customScalarAdapters, value.betRef)
    BetAdapter.write(writer, customScalarAdapters, value.couponBetFragment)
  }
}
