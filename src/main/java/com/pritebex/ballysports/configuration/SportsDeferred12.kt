/*
 * Prepares the common sports configurations; prepareSharedConfigurationDeferred makes this same
 * call when its contents include SportsContent.
 */
package com.pritebex.ballysports.configuration

suspend fun ConfigurationManager.sportsDeferred12() = sportsCommonConfigurationManager.prepareConfigurations()
