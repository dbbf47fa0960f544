package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.exception.ApolloGraphQLException
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import app.uistate.LiveStreamResult as DomainLiveStream
import app.uistate.GeoPosition
import app.uistate.LiveStreamError
import app.uistate.LiveStreamSuccess
import app.uistate.StreamConfig
import app.analytics.LatLngLocation
import logging.Logger
import status.DeviceLocationCoordinatesHolder as LiveStreamApiRequestProviderImpl
import unnamed.LiveStreamMapper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * @constructor Creates a new LiveStreamRepository with injected dependencies.
 *
 * @param api The API client for fetching live stream data from the backend
 * @param mapper The mapper that converts backend DTOs to domain models
 * @param liveStreamRequestProvider The provider that supplies the current location data
 *
 * @see LiveStreamApiRequestProviderImpl
 */
class LiveStreamRepository(
    private val api: CyvaTraApi,
    private val mapper: LiveStreamMapper,
    private val liveStreamRequestProvider: LiveStreamApiRequestProviderImpl,
) {
    /**
     * Retrieves a live stream for the specified fixture and stream.
     *
     * A missing Kambi token or an unavailable location yields an error result without a request.
     * A non-zero error code in the response, GraphQL errors and other failures are mapped to error results.
     *
     * @param fixtureId The event/fixture ID
     * @param kambiToken The Kambi token of the user
     * @param streamId The stream ID
     * @return [DomainLiveStream] containing the live stream data or error information
     */
    suspend fun getLiveStream(fixtureId: String, kambiToken: String?, streamId: String): DomainLiveStream {
        // The token is checked before location, and a failed check builds an error request with no
        // network call.
        val request: DomainLiveStream = when {
            kambiToken == null -> LiveStreamError("KambiToken is null")
            else -> {
                val locationData = liveStreamRequestProvider.coordinates.value
                // Any location value that is not a LatLngLocation, null included, counts as
                // unavailable.
                if (locationData !is LatLngLocation) {
                    LiveStreamError("GeoPosition is unavailable")
                } else {
                    // Coordinates go as Double strings; the timestamp is whole epoch seconds,
                    // truncated, e.g. 5999 ms gives 5.
                    LiveStreamSuccess(
                        fixtureId = fixtureId,
                        streamId = streamId,
                        geoPosition = GeoPosition(
                            latitude = locationData.latitude.toString(),
                            longitude = locationData.longitude.toString(),
                            timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                        ),
                        streamConfig = StreamConfig(),
                        token = kambiToken,
                    )
                }
            }
        }

        // Error requests return at once with no error code.
        val liveStreamRequest = when (request) {
            is LiveStreamSuccess -> request
            else -> return mapper.createLiveStreamError(null, (request as LiveStreamError).message)
        }

        // The ApolloGraphQLException catch must stay ahead of the general one, or its error code
        // would never be parsed.
        return try {
            val response = api.getLiveStream(mapper.toLiveStreamParams(liveStreamRequest))
            // dataOrThrow throws when the response carries no data; the general catch below maps
            // that.
            val liveStream = response.dataOrThrow().liveStream
            if (liveStream != null) {
                val errorCode = liveStream.status
                // A null or zero player status (AVAILABLE) counts as success.
                if (errorCode != null && errorCode != 0) {
                    mapper.toPlayerStatusError(errorCode)
                } else {
                    mapper.toLiveStreamDomain(liveStream)
                }
            } else {
                // A response with data but no liveStream is mapped as an error, not a success.
                mapper.createLiveStreamError(null, "No livestream data received")
            }
        } catch (e: ApolloGraphQLException) {
            Logger.tag("LiveStreamRepository")
            Logger.w()
            val message = e.error.message
            // Takes the first "errorCode=" value, e.g. "errorCode=42" gives 42; a non-numeric
            // value such as "errorCode=abc" gives null.
            val errorCode = Regex("errorCode=(\\w+)")
                .find(message)
                ?.groupValues
                ?.get(1)
                ?.toIntOrNull()

            mapper.createLiveStreamError(errorCode, message)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.tag("LiveStreamRepository")
            Logger.w()

            // Exceptions without a message fall back to a fixed text.
            mapper.createLiveStreamError(null, e.message ?: "Unknown Error")
        }
    }
}
