package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.Lifetime
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object LifetimeAdapter : a_2<Lifetime> {

    /**
     * A string missing from knownValues becomes UNKNOWN__ instead of throwing, so an unlisted
     * lifetime still parses.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): Lifetime =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> Lifetime.knownValues.find { it.rawValue == typename
                }
                ?: Lifetime.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Lifetime,
    ) {
        writer.value(value.rawValue)
    }
}
