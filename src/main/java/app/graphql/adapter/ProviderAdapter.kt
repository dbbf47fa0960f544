/*
 * Reads and writes an ExternalIdentifier made of "__typename", "id" and a Provider value. The two
 * strings use b_2.a in both directions. The provider is read as a raw value through I_2.r and
 * matched against Provider.knownValues, then written back as its rawValue with writer.value.
 */
package app.graphql.adapter

import app.betting.graphql.ExternalIdentifier
import com.pritebex.ballysports.datastore.cyvatra.type.Provider
import com.bumptech.glide.f_2
import app.flow.I_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ProviderAdapter: a_2<ExternalIdentifier> {
    val RESPONSE_NAMES = listOf("__typename", "id", "provider")

    override fun d(reader: d_2, customScalarAdapters: A_2): ExternalIdentifier {
        var __typename: String? = null
        var id: String? = null
        var provider: Provider? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> id = b_2.a.d(reader, customScalarAdapters)
                2 -> {
                    // The result is compared with each known constant's rawValue in list order, so
                    // the first match wins.
                    val value = I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values without a matching constant map to UNKNOWN__
                    provider = Provider.knownValues.firstOrNull { it.rawValue == value } ?: Provider.UNKNOWN__
                }
                else -> break
            }
        }

        // All three fields are required and fall back to f_2.s0 with their names. A provider that
        // was read but not matched is UNKNOWN__, not null, so it never reaches that fallback.
        return ExternalIdentifier(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            id = id ?: f_2.s0(reader, "id"),
            provider = provider ?: f_2.s0(reader, "provider")
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: ExternalIdentifier) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)

        writer.p0("provider")
        // A provider read as UNKNOWN__ no longer holds the unmatched raw string, so this writes
        // UNKNOWN__'s own rawValue instead.
        writer.value(value.provider.rawValue)
    }
}
