/*
 * Reads and writes a Cashout. Its __typename comes from a one-key loop, and CashoutFragmentAdapter
 * parses its cashoutFragment from the same object after the reader is rewound. BetAdapter uses
 * this adapter for a bet's cashout field.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SelectionOddsAdapter : a_2<Cashout> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Cashout
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, with no
        // key of their own.
        CashoutFragmentAdapter.toJson(writer, customScalarAdapters, value.cashoutFragment)
    }

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): Cashout {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val cashoutFragment = CashoutFragmentAdapter.fromJson(reader, customScalarAdapters)

        return Cashout(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            cashoutFragment = cashoutFragment
        )
    }
}
