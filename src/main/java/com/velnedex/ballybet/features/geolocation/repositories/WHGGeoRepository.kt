/*
 * Talks to a geolocation backend through a shared service client to fetch a licence key and to
 * submit geo packets. Both calls read the cached jurisdiction and the brand id, POST an ApiRequest
 * under the environment's geo base URL, and turn the ApiResponse into a domain result. Expiry
 * timestamps become milliseconds-from-now, clamped to minimums from compliance settings. A date
 * that fails to parse is reported to the crash logger and leaves the duration null. A failed
 * packet is decoded into rules, sub rules, a localized title and message, and a retry flag.
 */
package com.velnedex.ballybet.features.geolocation.repositories

import com.pritebex.ballysports.models.domain.crashlytics.VelveTecException
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import com.velnedex.ballybet.features.geolocation.models.VelveTecGeoLocateResponse
import com.velnedex.ballybet.features.geolocation.models.GeoPacketError
import com.velnedex.ballybet.features.geolocation.models.GeoPacketErrorRule
import com.velnedex.ballybet.features.geolocation.models.GeoPacketSubRule
import com.velnedex.ballybet.features.geolocation.models.WHGGeoLicenseResponse
import com.velnedex.ballybet.features.geolocation.models.WHGGeoPackRequest
import com.velnedex.ballybet.features.geolocation.models.WHGGeoPackResponse
import java.time.OffsetDateTime
import java.time.ZoneOffset
import logging.LogTree
import logging.Logger
import nl.WHGGeoPackMapper
import nl.WHGLicenseMapper
import ol.VelveTecLicence
import geo.GeoRepository
import pl.GeoService
import pl.GeoServiceClient
import api.ApiRequest

/**
 * The two mappers are used only as holders of compliance settings, the crash logger and, for
 * packets, the locale manager; neither is asked to map anything here.
 */
internal class WHGGeoRepository(
    geoservice: GeoServiceClient,
    private val whgLicenseMapper: WHGLicenseMapper,
    private val whgGeoPackMapper: WHGGeoPackMapper,
) : GeoRepository {

    /**
     * Stored as the GeoService interface, so each method casts it back to GeoServiceClient to
     * reach the jurisdiction holder, session manager, environment and api client.
     */
    private val geoservice: GeoService = geoservice

    override suspend fun fetchGeoLicense(): VelveTecLicence {
        val client = geoservice as GeoServiceClient
        val jurisdictionHolder = client.jurisdictionHolder
        val jurisdiction = jurisdictionHolder.cachedJurisdiction.value ?: ""
        val siteId = client.brandInformation.brandId.toString()
        // For brandId 7 and jurisdiction "NJ" the URL is the geo base followed by "geo_key/7/NJ".
        val url = client.environment.geo + "geo_key/" + siteId + "/" + jurisdiction
        "Getting licence: " + (jurisdictionHolder.cachedJurisdiction.value ?: "")
        Logger.tree.tag("VelveTec")
        LogTree.debug()
        // The fourth argument carries the request body (sendGeoPack passes its packet there), so
        // this licence request sends none.
        val request = ApiRequest(RequestType.POST, null, LinkedHashMap(), null)
        val result = client.apiClient.create(url, request, WHGGeoLicenseResponse::class.java)

        val input = result.apiResponse
        // Any non-success response yields a licence with both key and expiry null.
        return if (input is ApiResponse.Success) {
            val config = whgLicenseMapper.complianceManager.getSettings()
            val licence = input.data.key
            val expiry = input.data.validUntil
            val minExpiry = config.defaultTimeLicenceToLive
            val expiryBuffer = config.guardTimeToLive
            val logHolder = whgLicenseMapper.crashlyticsLogHolder
            var expiresIn: Long? = null
            // A missing or empty validUntil still returns the key, with a null duration.
            if (!expiry.isNullOrEmpty()) {
                // Example: 600000 ms left, a 60000 ms buffer and a 30000 ms minimum give 540000;
                // with only 20000 ms left, 20000 - 60000 = -40000 is raised to 30000.
                val now = OffsetDateTime.now(ZoneOffset.UTC).toInstant().toEpochMilli()
                try {
                    // Time left until the licence expires, minus a safety buffer, never below the configured minimum
                    expiresIn = (OffsetDateTime.parse(expiry).toInstant().toEpochMilli() - now - expiryBuffer)
                        .coerceAtLeast(minExpiry)
                } catch (e: Exception) {
                    // On a parse failure the exception is reported and logged, expiresIn stays
                    // null, and the key is still returned.
                    val exception = VelveTecException("Unable to parse date " + expiry, e)
                    androidx.camera.extensions.internal.sessionprocessor.d_2.C(logHolder.firebaseCrashlyticsLogger, exception)
                    "Unable to parse date " + expiry
                    LogTree.error()
                }
            }
            VelveTecLicence(licence, expiresIn)
        } else {
            VelveTecLicence(null, null)
        }
    }

    /**
     * Wraps the packet with the session id (empty when there is none), the cached jurisdiction and
     * the numeric brand id, then posts it to the geo base plus "geo_pack".
     */
    override suspend fun sendGeoPack(packet: String): VelveTecGeoLocateResponse {
        val client = geoservice as GeoServiceClient
        val sessionToken = client.sessionManager.getSessionId() ?: ""
        val jurisdictionHolder = client.jurisdictionHolder
        val jurisdiction = jurisdictionHolder.cachedJurisdiction.value ?: ""
        val siteId = client.brandInformation.brandId
        val packRequest = WHGGeoPackRequest(packet, sessionToken, jurisdiction, siteId)
        "Sending geopack: " + (jurisdictionHolder.cachedJurisdiction.value ?: "")
        Logger.tree.tag("VelveTec")
        LogTree.debug()
        val url = client.environment.geo + "geo_pack"
        val request = ApiRequest(RequestType.POST, null, LinkedHashMap(), packRequest)
        val result = client.apiClient.create(url, request, WHGGeoPackResponse::class.java, true)
        Logger.tree.tag("GeoTag")
        LogTree.info()

        val mapper = whgGeoPackMapper
        // Success gives a status and duration, Failure gives error details and a code, and
        // Exception gives a response with every field null.
        return when (val input = result.apiResponse) {
            is ApiResponse.Success -> {
                val expiry = input.data.validUntil
                // A non-empty expiry marks the geo packet as accepted
                val status = if (!expiry.isNullOrEmpty()) {
                    VelveTecGeoLocateResponse.GeoLocationResponseStatus.VALID.name
                } else {
                    null
                }
                // Unlike the licence path, no guard buffer is subtracted and the minimum is
                // defaultTimeToLive: 5000 ms left with a 30000 ms minimum yields 30000.
                val config = mapper.complianceManager.getSettings()
                val expiryDate = input.data.validUntil
                val minExpiry = config.defaultTimeToLive
                val logHolder = mapper.crashlyticsLogHolder
                val expiresIn: Long? = if (!expiryDate.isNullOrEmpty()) {
                    val now = OffsetDateTime.now(ZoneOffset.UTC).toInstant().toEpochMilli()
                    try {
                        (OffsetDateTime.parse(expiryDate).toInstant().toEpochMilli() - now).coerceAtLeast(minExpiry)
                    } catch (e: Exception) {
                        // Status was already set to VALID from the non-empty string, so an
                        // unparseable date still returns VALID with a null duration.
                        val exception = VelveTecException("Unable to parse date " + expiryDate, e)
                        androidx.camera.extensions.internal.sessionprocessor.d_2.C(logHolder.firebaseCrashlyticsLogger, exception)
                        "Unable to parse date " + expiryDate
                        LogTree.error()
                        null
                    }
                } else {
                    null
                }
                VelveTecGeoLocateResponse(status, expiresIn, null, null)
            }
            is ApiResponse.Failure -> {
                // Only a SingleError is decoded; any other error type gives a default
                // GeoPacketError.
                val error = input.error
                val packetError = if (error is WHGError.SingleError) {
                    LogTree.debug("${error.code} ${error.message}")
                    // The reason carries a comma-separated list of failed rule codes
                    val rules = error.message
                        ?.split(",")
                        ?.mapNotNull { GeoPacketErrorRule.fromValue(it.trim()) }
                        ?.distinct()
                        ?.takeIf { it.isNotEmpty() }
                    // Tokens are trimmed before lookup, unknown codes are dropped, and duplicates
                    // collapse in first-seen order, so "a, b, a" yields a then b; an empty result
                    // becomes null, as does an empty sub rule list.
                    val subRules = error.errorDetails
                        ?.mapNotNull { GeoPacketSubRule.fromValue(it.type) }
                        ?.takeIf { it.isNotEmpty() }
                    // Only the first rule drives the title, message and retry lookups; the full
                    // lists are passed on unchanged.
                    val rule = rules?.firstOrNull()
                    val localeManager = mapper.localeManager
                    // Boundary errors are looked up per sub rule, all others by the rule alone
                    val titleKey = if (rule == GeoPacketErrorRule.BOUNDARY) {
                        "${rule.value}_${subRules?.firstOrNull()?.value}"
                    } else {
                        rule?.value
                    }
                    // Title and message use identical keys. A BOUNDARY rule with no sub rules
                    // produces a key ending in "_null" through string templating, and a lookup
                    // gives null when configuration is not loaded or the key is absent.
                    val titleConfiguration = localeManager.configurationState.value
                    val title = if (titleConfiguration != null && titleKey != null) {
                        titleConfiguration.velveTecErrorTitles?.get(titleKey)
                    } else {
                        null
                    }
                    val messageKey = if (rule == GeoPacketErrorRule.BOUNDARY) {
                        "${rule.value}_${subRules?.firstOrNull()?.value}"
                    } else {
                        rule?.value
                    }
                    val messageConfiguration = localeManager.configurationState.value
                    val message = if (messageConfiguration != null && messageKey != null) {
                        messageConfiguration.velveTecErrorMessages?.get(messageKey)
                    } else {
                        null
                    }
                    // Takes showRetry from the first troubleshooter entry whose rule equals the
                    // first rule's value; it is null when there is no rule, no troubleshooter list
                    // or no match.
                    val canRetry = if (rule != null) {
                        error.troubleshooter
                            ?.firstOrNull { it.rule == rule.value }
                            ?.showRetry
                    } else {
                        null
                    }
                    GeoPacketError(error.jurisdictionSwitch, rules, subRules, title, message, canRetry)
                } else {
                    GeoPacketError()
                }
                // The code comes only from a SingleError; every other failure carries a null code.
                val errorCode = (input.error as? WHGError.SingleError)?.code
                VelveTecGeoLocateResponse(null, null, packetError, errorCode)
            }
            is ApiResponse.Exception -> VelveTecGeoLocateResponse(null, null, null, null)
        }
    }
}
