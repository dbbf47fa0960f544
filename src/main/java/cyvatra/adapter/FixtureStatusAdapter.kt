package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object FixtureStatusAdapter : a_2<FixtureStatus> {

    /**
     * A string missing from knownValues becomes UNKNOWN__ instead of throwing, so an unlisted
     * fixture status still parses.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): FixtureStatus =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> FixtureStatus.knownValues.find { it.rawValue == typename }
                ?: FixtureStatus.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: FixtureStatus,
    ) {
        writer.value(value.rawValue)
    }
}
