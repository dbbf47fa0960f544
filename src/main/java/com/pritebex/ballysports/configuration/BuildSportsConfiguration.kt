/*
 * Creates the initial SportsConfiguration from five fetched results and leaves every other section
 * null, so the with-prefixed copy helpers can fill those sections in later.
 */
package com.pritebex.ballysports.configuration

import app.account.state.AccountSuccess
import app.result6.SuccessState
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import app.compliance.ComplianceConfig
import app.config4.SportsConfiguration

/**
 * The sessionInfo argument fills complianceConfig and featureFlags fills viewConfiguration, so
 * callers must match arguments by type rather than by what the names suggest.
 */
fun buildSportsConfiguration(
    configSource: SuccessState?,
    localeConfig: DomainLocaleConfiguration?,
    sessionInfo: ComplianceConfig?,
    featureFlags: AccountSuccess?,
    forcedUpdate: DomainForcedUpdateConfiguration.Success?
) = SportsConfiguration(
    appContentConfig = configSource,
    localeConfig = localeConfig,
    complianceConfig = sessionInfo,
    footerConfiguration = null,
    viewConfiguration = featureFlags,
    forcedUpdateConfig = forcedUpdate,
    bottomNavBarConfiguration = null,
    assetsConfiguration = null,
    whatsNewConfiguration = null,
    loyaltyFooterData = null,
    sportsConfigData = null,
    disclaimerData = null,
    currencyConfiguration = null,
    sportsRoutesData = null,
)
