/*
 * A successful stream result whose channel is fixed to MOBILE for every instance.
 */
package app.uistate

import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamChannel

data class LiveStreamSuccess(
    val fixtureId: String,
    val streamId: String,
    val geoPosition: GeoPosition,
    val streamConfig: StreamConfig,
    val token: String
) : LiveStreamResult() {
    /**
     * Because it is declared in the body, the generated equals, copy and component functions
     * ignore it; it never varies, so hashCode stays consistent with equals.
     */
    val channel = DomainLiveStreamChannel.MOBILE

    // The fixed channel takes part in the hash like the other fields
    override fun hashCode(): Int {
        // The result is ((((c*31+f)*31+s)*31+g)*31+sc)*31+t, and Int overflow wraps silently.
        var result = channel.hashCode()
        result = 31 * result + fixtureId.hashCode()
        result = 31 * result + streamId.hashCode()
        result = 31 * result + geoPosition.hashCode()
        result = 31 * result + streamConfig.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String =
        "Success(channel=$channel, fixtureId=$fixtureId, streamId=$streamId, geoPosition=$geoPosition" +
            ", streamConfig=$streamConfig, token=$token)"
}
