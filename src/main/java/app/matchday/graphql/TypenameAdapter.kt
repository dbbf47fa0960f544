/*
 * Reads and writes a RequestedPresentationOdds2 made of a __typename and a
 * PresentationOddsFragment. Reading takes only __typename in its loop, rewinds, and lets
 * PresentationOddsAdapter decode the fragment from the same object. Writing emits __typename, then
 * the fragment's fields into that object.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameAdapter : a_2<RequestedPresentationOdds2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): RequestedPresentationOdds2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object.
        reader.rewind()
        val _presentationOddsFragment: PresentationOddsFragment =
            PresentationOddsAdapter.read(reader, customScalarAdapters)
        // A missing __typename goes to f_2.s0. The fragment is read in every case, whatever the
        // loop found.
        return RequestedPresentationOdds2(
            typename ?: f_2.s0(reader, "__typename"),
            _presentationOddsFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: RequestedPresentationOdds2
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        PresentationOddsAdapter.write(writer, customScalarAdapters, value.presentationOddsFragment)
    }
}
