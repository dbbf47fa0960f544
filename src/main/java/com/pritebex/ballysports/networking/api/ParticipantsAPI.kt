/*
 * Fetches the fallback participant logo from the config service. It sends a GET with the
 * jurisdiction header to the base URL plus "assets". A success yields the body's fallbackIcon; an
 * exception or failure is tagged for logging and becomes null.
 */
package com.pritebex.ballysports.networking.api

import api.ApiRequest
import com.pritebex.ballysports.models.data.FallbackIconData
import com.pritebex.ballysports.models.data.participants.ParticipantLogo
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import environment.BaseUrls
import app.data.DataHolder
import app.logging.Log2
import logging.Logger2
import network.NetworkClient

class ParticipantsAPI(
    val network: NetworkClient,
    val baseUrls: BaseUrls,
    val jurisdictionProvider: DataHolder
) {
    suspend fun getFallbackLogo(): ParticipantLogo? {
        // The cast throws ClassCastException before any request is sent if the DataHolder's data
        // is not a String.
        val request = ApiRequest(method = RequestType.GET, requestHeaders = mapOf("Jurisdiction" to jurisdictionProvider.data as String))
        val url = buildString {
            // No separator is added, so the base URL must end with a slash for the path to end in
            // /assets.
            append(baseUrls.configService)
            append("assets")
        }
        val apiResult = network.fetch(url, request, FallbackIconData::class.java)
        val response = apiResult.apiResponse

        // Both error branches return null, so callers cannot tell a thrown exception from a failed
        // response.
        return when (response) {
            is ApiResponse.Success -> response.data.fallbackIcon
            is ApiResponse.Exception -> {
                // The message is read, but the log call takes no arguments.
                response.exception.message
                Logger2.tag("FallbackLogoAPI")
                Log2.log()
                null
            }
            is ApiResponse.Failure -> {
                response.error.toString()
                Logger2.tag("FallbackLogoAPI")
                Log2.log()
                null
            }
        }
    }
}
