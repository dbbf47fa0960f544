/*
 * Prepares the participant configuration by delegating to participantConfigurationManager, and
 * returns its result.
 */
package com.pritebex.ballysports.configuration

suspend fun ConfigurationManager.sportsDeferred13() = participantConfigurationManager.prepareConfiguration()
