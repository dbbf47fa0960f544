/*
 * Maps SoldeDor, pairing __typename with a fragment that SoldeDorAdapter reads from the same
 * object. d scans for __typename, rewinds and hands the full object to SoldeDorAdapter.read. i
 * writes __typename first and then lets SoldeDorAdapter.write add the fragment's fields.
 */
package app.graphql.adapter

import app.betting.graphql.SoldeDor
import app.matchday.graphql.SoldeDorAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithInfoAdapter : a_2<SoldeDor> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): SoldeDor {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = b_2.a.d(reader, customScalarAdapters)
    }
    // Rewinding makes the fragment read independent of where the __typename loop stopped.
    reader.rewind()
    val recommendedSoldeDorFragment = SoldeDorAdapter.read(reader, customScalarAdapters)
    // This runs only after SoldeDorAdapter has read from the rewound reader.
    if (typename == null) f_2.s0(reader, "__typename")
    // recommendedSoldeDorFragment is passed straight through from SoldeDorAdapter.read.
    return SoldeDor(typename, recommendedSoldeDorFragment)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: SoldeDor) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    SoldeDorAdapter.write(writer, customScalarAdapters, value.recommendedSoldeDorFragment)
  }
}
