/*
 * Holds one feature's name and whether it is switched on.
 */
package app.feature

data class FeatureToggle(
        val featureName: String,
        val isEnabled: Boolean
)
