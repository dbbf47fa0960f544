/*
 * Delegates to the states configuration manager to prepare its configuration.
 */
package com.pritebex.ballysports.configuration

internal suspend fun ConfigurationManager.prepareStatesConfiguration() {
    statesConfigurationManager.prepareConfiguration()
}
