/*
 * Bundles the configuration manager with the feature toggles repository so both travel as one
 * constructor argument.
 */
package app.providers

import com.pritebex.ballysports.configuration.ConfigurationManager
import com.pritebex.ballysports.debug.data.repositories.feature.FeatureTogglesRepository

class FeatureToggleDependencies(
    val configurationManager: ConfigurationManager,
    val featureTogglesRepository: FeatureTogglesRepository
)
