/*
 * Converts Stream values to and from a GraphQL response. d loops over the keys the reader names
 * and fills one local per field: provider and proxyProvider are matched from raw strings to enum
 * entries, and providerStreamDetails is read as a list through NameValueAdapter. All four fields
 * are required, and i writes them back in RESPONSE_NAMES order.
 */
package app.matchday.graphql

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProvider
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProxyProvider
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object StreamDetailsAdapter : a_2<Stream> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "provider", "proxyProvider",
      "providerStreamDetails")

  override fun d(reader: d_2, customScalarAdapters: A_2): Stream {
    var __typename: String? = null
    var provider: StreamProvider? = null
    var proxyProvider: StreamProxyProvider? = null
    var providerStreamDetails: List<NameValue>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // A raw value that matches no entry becomes StreamProvider.UNKNOWN__ instead of failing,
        // so unrecognized providers still decode.
        1 -> provider = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters,
            "customScalarAdapters").let { rawValue ->
          val knownValue = StreamProvider.entries.find { it.rawValue == rawValue }
          knownValue ?: StreamProvider.UNKNOWN__
        }
        // This uses the same fallback as provider, here to StreamProxyProvider.UNKNOWN__.
        2 -> proxyProvider = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters,
            "customScalarAdapters").let { rawValue ->
          val knownValue = StreamProxyProvider.entries.find { it.rawValue == rawValue
              }
          knownValue ?: StreamProxyProvider.UNKNOWN__
        }
        3 -> providerStreamDetails =
            b_2.a(b_2.c(NameValueAdapter,
            false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each missing required field is passed to f_2.s0 by name, and the !! assertions below throw
    // if a null still gets through.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (provider == null) {
      f_2.s0(reader, "provider")
    }
    if (proxyProvider == null) {
      f_2.s0(reader, "proxyProvider")
    }
    if (providerStreamDetails == null) {
      f_2.s0(reader, "providerStreamDetails")
    }
    return Stream(
      __typename = __typename!!,
      provider = provider!!,
      proxyProvider = proxyProvider!!,
      providerStreamDetails = providerStreamDetails!!
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: Stream
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("provider")
    // Only rawValue is written, so a value read as UNKNOWN__ writes the rawValue of UNKNOWN__, not
    // the original input text.
    value.provider.rawValue.let { writer.value(it) }
    writer.p0("proxyProvider")
    value.proxyProvider.rawValue.let { writer.value(it) }
    writer.p0("providerStreamDetails")
    // This uses the same NameValueAdapter composition as reading, so the written list mirrors the
    // shape that d expects.
    b_2.a(b_2.c(NameValueAdapter,
        false)).c(writer, customScalarAdapters, value.providerStreamDetails)
  }
}
