package unnamed

import app.betting.graphql.LiveStream
import app.betting.graphql.Restrictions
import app.graphql.types.LiveStreamConfig as LiveStreamConfig2
import app.graphql.types.LiveStreamGeoPosition
import app.graphql.types.LiveStreamRequest
import app.uistate.ErrorWithCode
import app.uistate.LiveStreamSuccess
import app.uistate.SuccessWithStream
import com.apollographql.apollo.api.Optional
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamChannel
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamProtocol
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamChannel
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamPlayerStatus
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProtocol
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProviderId
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProviderStatus
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamResponseErrorCode

/**
 * The live stream mappings LiveStreamRepository uses (moved out of the R8 bag MiscHelpers' companion):
 * the request from the repository's LiveStreamSuccess, the response to the
 * app.uistate results.
 */
class LiveStreamMapper {

        fun createLiveStreamError(code: Int?, message: String): ErrorWithCode {
            // only the response code 3011 is mapped to an error code entry
            val error = DomainLiveStreamResponseErrorCode.entries.firstOrNull {
                code != null && code == 3011
            }

            return ErrorWithCode(message, error)
        }

        /**
         * The player status's name is the message; ErrorWithCode carries only response error
         * codes, so the status itself is not kept.
         */
        fun toPlayerStatusError(id: Int): ErrorWithCode {
            val status: DomainLiveStreamPlayerStatus? = DomainLiveStreamPlayerStatus.entries.firstOrNull { it.code == id }

            return ErrorWithCode(status?.name ?: "", null)
        }

        /**
         * A null provider id or provider status maps to null, as does a value with no matching id.
         * The protocol matches by name, ignoring case.
         */
        fun toLiveStreamDomain(liveStream: LiveStream): SuccessWithStream {
            val id = liveStream.userId

            val streamProviderId = DomainLiveStreamProviderId.entries.firstOrNull {
                val rhs = liveStream.providerId
                rhs != null && it.id == rhs
            }

            val playerStatus = DomainLiveStreamPlayerStatus.entries.firstOrNull { it.code == liveStream.status }

            val providerStatus = DomainLiveStreamProviderStatus.entries.firstOrNull {
                val rhs = liveStream.streamStatus
                rhs != null && it.id == rhs
            }

            val protocol = liveStream.protocol
                ?.let { rhs -> DomainLiveStreamProtocol.values().firstOrNull { it.name.equals(rhs.name, ignoreCase = true) } }

            val playerState = liveStream.restrictions
                ?.let { restrictions: Restrictions -> app.uistate.Restrictions(restrictions.height, restrictions.width, restrictions.percent) }

            return SuccessWithStream(
                app.uistate.LiveStream(
                    id,
                    liveStream.streamId,
                    liveStream.fixtureId,
                    liveStream.authToken,
                    liveStream.partnerId,
                    liveStream.clientIpAddress,
                    liveStream.audioLang,
                    streamProviderId,
                    playerStatus,
                    providerStatus,
                    liveStream.validationUrl,
                    liveStream.timestamp,
                    protocol,
                    liveStream.streamUrl,
                    playerState
                )
            )
        }

        /**
         * Null config fields become Optional.Absent and present ones are wrapped in Optional.Present. A protocol with no
         * case-insensitive name match in LiveStreamProtocol is also treated as absent.
         */
        fun toLiveStreamParams(params: LiveStreamSuccess): LiveStreamRequest {
            // Falls back to MOBILE if no channel name matches case-insensitively.
            val channelDeviceType = LiveStreamChannel.values().find { it.name.equals(DomainLiveStreamChannel.MOBILE.name, ignoreCase = true) }
                ?: LiveStreamChannel.MOBILE
            val geo = params.geoPosition
            val geoPosition = LiveStreamGeoPosition(geo.latitude, geo.longitude, geo.timestamp)
            val config = params.streamConfig
            val first: Optional<Int?> = Optional.presentIfNotNull(config.maxBitRate)
            val third: Optional<Int?> = Optional.presentIfNotNull(config.screenHeight as Int?)
            val fourth: Optional<Int?> = Optional.presentIfNotNull(config.screenWidth as Int?)
            val protocol = config.protocolPreference?.let { domainProtocol ->
                LiveStreamProtocol.values().firstOrNull { it.name.equals(domainProtocol.name, ignoreCase = true) }
            }
            val protocolValue: Optional<String?> = Optional.presentIfNotNull(protocol?.rawValue)
            val streamConfig = LiveStreamConfig2(first, protocolValue, third, fourth)
            return LiveStreamRequest(
                channelDeviceType,
                params.fixtureId,
                geoPosition,
                Optional.present(streamConfig),
                params.streamId,
                params.token
            )
        }
}
