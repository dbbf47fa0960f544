package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamChannel

/**
 * Only streamConfig is wrapped in j4.Z_2, and no field has a default.
 */
data class LiveStreamRequest(
    val channel: LiveStreamChannel,

    val fixtureId: String,

    val geoPosition: LiveStreamGeoPosition,

    /**
     * Optional parameters for your client's screen & bit rate settings.
     */
    val streamConfig: j4.Z_2<LiveStreamConfig?>,

    val streamId: String,

    val token: String,
)
