package com.pritebex.ballysports.debug.domain.models.feature

/**
 * The features the debug menu can switch on and off (the game service's test mode).
 */
enum class FeatureType {
    GAME_SERVICE_TEST_MODE;

    companion object {
        val allFeatures: List<FeatureType> get() = entries
    }
}
