/*
 * Prepares the forced-update configuration through forcedUpdateConfigurationManager, and returns
 * whatever that call returns.
 */
package com.pritebex.ballysports.configuration

suspend fun ConfigurationManager.sportsDeferred2() = forcedUpdateConfigurationManager.prepareConfiguration()
