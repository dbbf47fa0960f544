/*
 * Fetches participant configuration from the "participants" endpoint, sending jurisdiction and
 * language headers, and turns each entry into a DomainParticipantConfig keyed by the same
 * participant id. No dispatcher switch happens here, so the call runs in whatever coroutine
 * context the caller uses. Failures and exceptions are logged at verbose level and return null.
 */
package com.pritebex.ballysports.networking.repositories

import api.ApiRequest
import com.pritebex.ballysports.models.data.participants.ParticipantsConfigData
import com.pritebex.ballysports.networking.api.ParticipantsAPI
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import environment.apiBaseUrl
import app.domain.model2.DomainParticipantConfig
import logging.Log
import participantmapping.ParticipantMapper

class ParticipantRepository(
    val participantApi: ParticipantsAPI,
    private val participantMapper: ParticipantMapper,
) {
    /**
     * Returns null when the call fails; on success it returns a map, which is empty if the
     * response has no participants.
     */
    suspend fun fetchParticipantData(): Map<String, DomainParticipantConfig>? {
        val header = mutableMapOf(
            "Jurisdiction" to participantApi.jurisdictionProvider.getData() as String,
            "Accept-Language" to "en-US"
        )

        val request = ApiRequest(RequestType.GET, null, header, null)

        // The body is parsed straight into ParticipantsConfigData through its class.
        val response = participantApi.network.create(
            participantApi.baseUrls.apiBaseUrl + "participants",
            request,
            ParticipantsConfigData::class.java
        )
        return when (val result = response.apiResponse) {
            is ApiResponse.Failure -> {
                Log.tag("ParticipantMapper").verbose(result.value.toString())
                null
            }
            is ApiResponse.Exception -> {
                Log.tag("ParticipantMapper").verbose(result.value.message)
                null
            }
            is ApiResponse.Success -> {
                val data = result.value

                // Keys come from a map, so each id appears once in the result. For example, a
                // participant with name "Hawks" and no alternative name gets alternativeName
                // "Hawks". One with neither gets "" for both.
                val participantsMapping = data.participantsMap.entries.associate { (id, dto) ->
                    // A missing alternative name falls back to the (defaulted) name
                    val name = dto.name ?: ""
                    // Arguments are positional, so their order must match the constructor. A
                    // missing sys gives a null id.
                    id to DomainParticipantConfig(
                        dto.sys?.id,
                        name,
                        dto.abbreviation,
                        dto.alternativeName ?: name,
                        dto.stadium,
                        dto.primaryColorHex,
                        dto.secondaryColorHex,
                        dto.logo
                    )
                }
                participantsMapping
            }
        }
    }
}
