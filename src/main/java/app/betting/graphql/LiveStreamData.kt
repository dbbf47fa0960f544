package app.betting.graphql

import j4.a0_2

/**
 * Response root of the live stream operation; liveStream may be null, so callers must check it.
 */
data class LiveStreamData(
        val liveStream: LiveStream?,
) : a0_2 {
        // The string form uses the GraphQL type name.
        override fun toString(): String = "Data(liveStream=$liveStream)"
}
