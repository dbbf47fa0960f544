/*
 * Offers a single entry point that builds the SDK's metadata, config and settings objects from
 * plain parameters. It passes them, with the optional context, to BOElevate.initialize and returns
 * that call's Result.
 */
package com.ralvonex.elevatesdk.helpers

import android.content.Context
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.config.BOAPIConfig
import com.ralvonex.elevatesdk.config.BOAppContext
import com.ralvonex.elevatesdk.config.BOAppName
import com.ralvonex.elevatesdk.config.BOConfig
import com.ralvonex.elevatesdk.config.BODynatraceConfig
import com.ralvonex.elevatesdk.config.BOEOrientation
import com.ralvonex.elevatesdk.config.BOEUIViewOptions
import com.ralvonex.elevatesdk.config.BOLaunchDarklyConfig
import com.ralvonex.elevatesdk.config.BOMetadata
import com.ralvonex.elevatesdk.config.BOSettings

/**
 * Only baseUrl is required. The defaults give empty LaunchDarkly and Dynatrace keys, US and NJ,
 * the Sports app, version "1.0", portrait full screen, no headers, an empty cultureInfo and
 * siteCode "BC". A null context is forwarded as is.
 */
fun initElevateSDK(
    context: Context? = null,
    launchDarkly: BOLaunchDarklyConfig = BOLaunchDarklyConfig(mobileKey = ""),
    dynatraceConfig: BODynatraceConfig = BODynatraceConfig(applicationID = "", beaconURL = ""),
    baseUrl: String,
    country: String = "US",
    state: String = "NJ",
    appName: BOAppName = BOAppName.Sports,
    appVersion: String = "1.0",
    orientation: BOEOrientation = BOEOrientation.PORTRAIT,
    viewOptions: BOEUIViewOptions = BOEUIViewOptions.FULL_SCREEN,
    headers: Map<String, String> = emptyMap(),
    cultureInfo: String = "",
    siteCode: String? = "BC",
    countryCode: String? = null,
): Result<Unit> {
    // Country, state, site code and country code travel only inside this app context, which
    // BOMetadata wraps.
    val appContext = BOAppContext(
        appName = appName,
        appVersion = appVersion,
        state = state,
        country = country,
        siteCode = siteCode,
        countryCode = countryCode,
    )
    // Headers reach only the API config, and the Result from initialize is returned unchanged, so
    // callers must check it for failure.
    return BOElevate.initialize(
        BOMetadata(appContext),
        BOConfig(
            apiConfig = BOAPIConfig(baseUrl = baseUrl, headers = headers),
            dynatraceConfig = dynatraceConfig,
            launchDarkly = launchDarkly,
        ),
        BOSettings(cultureInfo = cultureInfo, orientation = orientation, viewOptions = viewOptions),
        context,
    )
}
