package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureOrder
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object FixtureOrderAdapter : a_2<FixtureOrder> {

    /**
     * A string missing from knownValues becomes UNKNOWN__ instead of throwing, so an unlisted
     * fixture order still parses.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): FixtureOrder =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> FixtureOrder.knownValues.find { it.rawValue == typename }
                ?: FixtureOrder.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: FixtureOrder,
    ) {
        writer.value(value.rawValue)
    }
}
