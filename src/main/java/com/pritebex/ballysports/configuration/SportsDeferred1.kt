/*
 * Suspends while statesConfigurationManager prepares its configuration, and returns that call's
 * result.
 */
package com.pritebex.ballysports.configuration

suspend fun ConfigurationManager.sportsDeferred1() = statesConfigurationManager.prepareConfiguration()
