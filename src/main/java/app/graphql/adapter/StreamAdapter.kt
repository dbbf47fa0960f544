/*
 * Converts a simple fixture's stream between JSON and Stream. d reads the four keys in any order.
 * The two provider keys are read as strings through ReaderUtils.readString and mapped to their
 * enums with safeValueOf, and providerStreamDetails is a list read by NameValueAdapter. All four
 * fields are required, each falling back to f_2.s0 with its own name, and i writes them back in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.Stream
import app.flow.ReaderUtils
import app.matchday.graphql.NameValue
import app.matchday.graphql.NameValueAdapter
import com.bumptech.glide.f_2
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProvider
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProxyProvider
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** A simple fixture's stream (Stream), as app.matchday.graphql.StreamDetailsAdapter reads the same selection. */
object StreamAdapter : a_2<Stream> {
    val RESPONSE_NAMES = listOf("__typename", "provider", "proxyProvider", "providerStreamDetails")

    override fun d(reader: d_2, customScalarAdapters: A_2): Stream {
        var typename: String? = null
        var provider: StreamProvider? = null
        var proxyProvider: StreamProxyProvider? = null
        var providerStreamDetails: List<NameValue>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> provider = StreamProvider.safeValueOf(ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                2 -> proxyProvider = StreamProxyProvider.safeValueOf(ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                3 -> providerStreamDetails = b_2.a(b_2.c(NameValueAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return Stream(
            typename ?: f_2.s0(reader, "__typename"),
            provider ?: f_2.s0(reader, "provider"),
            proxyProvider ?: f_2.s0(reader, "proxyProvider"),
            providerStreamDetails ?: f_2.s0(reader, "providerStreamDetails"),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun i(writer: e_2, customScalarAdapters: A_2, value: Stream) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("provider")
        // The enums are written as their rawValue strings directly on the writer rather than
        // through an adapter; the read side maps such strings back with safeValueOf.
        writer.value(value.provider.rawValue)
        writer.p0("proxyProvider")
        writer.value(value.proxyProvider.rawValue)
        writer.p0("providerStreamDetails")
        // The cast to List<NameValue> is unchecked, which is why the suppression sits on this
        // method.
        b_2.a(b_2.c(NameValueAdapter, false)).i(writer, customScalarAdapters, value.providerStreamDetails as List<NameValue>)
    }
}
