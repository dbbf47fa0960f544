/*
 * Converts GetLiveStreamQuery's data between JSON and LiveStreamData. d scans for the liveStream
 * key and hands its value to LiveStreamAdapter; i writes that one key back through the same
 * wrapper chain.
 */
package app.graphql.adapter

import app.betting.graphql.LiveStream
import app.betting.graphql.LiveStreamData
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * The data adapter of GetLiveStreamQuery: the one nullable root field liveStream, read by
 * LiveStreamAdapter.
 */
object LiveStreamQueryAdapter : a_2<LiveStreamData> {
    val RESPONSE_NAMES = listOf("liveStream")

    override fun d(reader: d_2, customScalarAdapters: A_2): LiveStreamData {
        var liveStream: LiveStream? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveStream = b_2.b(b_2.c(LiveStreamAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // No fallback here: data without a liveStream key gives LiveStreamData with liveStream
        // null.
        return LiveStreamData(liveStream)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: LiveStreamData) {
        writer.p0("liveStream")
        b_2.b(b_2.c(LiveStreamAdapter, false)).i(writer, customScalarAdapters, value.liveStream)
    }
}
