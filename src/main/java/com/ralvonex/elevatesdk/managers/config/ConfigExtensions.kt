/*
 * Extension members on Config: one fills null fields with fixed defaults, and the others derive
 * values for callers, including a location search URL built by filling two placeholders in a route
 * template, which yields null instead of throwing when that fails.
 */
package com.ralvonex.elevatesdk.managers.config

import android.content.Context
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING

/**
 * Returns a copy in which each null field gets a default and non-null fields are kept; the ages
 * stay strings, and the default country is built from the application context.
 */
internal fun Config.withDefaults(context: Context): Config =
    copy(
        maxAge = maxAge ?: "110",
        terms = terms ?: "",
        passwordValidation = passwordValidation ?: "",
        privacyPolicy = privacyPolicy ?: "",
        minAge = minAge ?: "21",
        responsibleGamingUrl = responsibleGamingUrl ?: "",
        responsibleGamingLogoUrl = responsibleGamingLogoUrl ?: "",
        isResponsibleGaming = isResponsibleGaming ?: false,
        countries = countries ?: listOf("USA"),
        helpAndSupport = helpAndSupport ?: false,
        features = features ?: ConfigFeatures(),
        isEnhancedKycRequired = isEnhancedKycRequired ?: false,
        lexisNexisOrgId = lexisNexisOrgId ?: "",
        lexisNexisFPS = lexisNexisFPS ?: "",
        showContactPreferences = showContactPreferences ?: false,
        country = country ?: ConfigCountry.default(context.applicationContext),
        verbiage = verbiage ?: ConfigVerbiage(),
        screenFlags = screenFlags ?: ConfigScreenFlags(),
        showRGFooter = showRGFooter ?: false,
        rgFooterText = rgFooterText ?: "",
        hyperlinkText = hyperlinkText ?: emptyList(),
    )

/**
 * True when helpAndSupport is false or null, so only an explicit true turns it off.
 */
internal val Config.isLiveChatSupported: Boolean
    get() = helpAndSupport != true

internal val Config.matchBonusText: String?
    get() = verbiage?.matchBonusText

internal val Config.locationApiUrl: String?
    get() = try {
        (this.locationSvcUrl + LOCATION_ROUTING).replace("{placeIndexName}", placeIndexName!!)
            .replace("{placesAPIKey}", placeAPIKey!!)
    } catch (th: Throwable) {
        if (ENABLE_TRACE_CATCHING) {
            th.printStackTrace()
        }
        null
    }


private const val LOCATION_ROUTING = "{placeIndexName}/search/suggestions?key={placesAPIKey}"
internal val hardCodedLocationUrlFallback: String
    get() = "https://places.geo.us-east-2.amazonaws.com/places/v0/indexes/UniversalOnBoardingDev/search/suggestions?key=YOUR_PLACES_API_KEY"
