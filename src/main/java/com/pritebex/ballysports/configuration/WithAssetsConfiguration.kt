/*
 * Returns a copy with the assets section set. A null or non-success feature value clears that
 * field.
 */
package com.pritebex.ballysports.configuration

import assets.AssetsConfigurationFeature
import assets.AssetsConfigurationSuccess
import app.config4.SportsConfiguration

fun SportsConfiguration.withAssetsConfiguration(
    analyticsConfig: AssetsConfigurationFeature?
) = copy(
    assetsConfiguration = analyticsConfig as? AssetsConfigurationSuccess,
)
