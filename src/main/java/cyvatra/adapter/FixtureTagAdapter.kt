package cyvatra.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object FixtureTagAdapter : a_2<FixtureTag> {

    /**
     * A string missing from knownValues becomes UNKNOWN__ instead of throwing, so an unlisted
     * fixture tag still parses.
     */
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): FixtureTag =
        ReaderUtils.readNonNullString(reader, "reader",
                customScalarAdapters, "customScalarAdapters").let{ typename -> FixtureTag.knownValues.find { it.rawValue == typename }
                ?: FixtureTag.UNKNOWN__ }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: FixtureTag,
    ) {
        writer.value(value.rawValue)
    }
}
