package app.betting.graphql

import com.apollographql.apollo.api.Query

/**
 * Response root of the live stream operation; liveStream may be null, so callers must check it.
 */
data class LiveStreamData(
        val liveStream: LiveStream?,
) : Query.Data {
        // The string form uses the GraphQL type name.
        override fun toString(): String = "Data(liveStream=$liveStream)"
}
