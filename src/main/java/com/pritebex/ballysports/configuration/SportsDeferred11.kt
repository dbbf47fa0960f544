/*
 * Prepares the sports configuration by delegating to sportsConfigurationManager, and returns its
 * result.
 */
package com.pritebex.ballysports.configuration

suspend fun ConfigurationManager.sportsDeferred11() = sportsConfigurationManager.prepareConfiguration()
