package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamChannel
import com.apollographql.apollo.api.Optional

/**
 * Only streamConfig is wrapped in Optional, and no field has a default.
 */
data class LiveStreamRequest(
    val channel: LiveStreamChannel,

    val fixtureId: String,

    val geoPosition: LiveStreamGeoPosition,

    /**
     * Optional parameters for your client's screen & bit rate settings.
     */
    val streamConfig: Optional<LiveStreamConfig?>,

    val streamId: String,

    val token: String,
)
