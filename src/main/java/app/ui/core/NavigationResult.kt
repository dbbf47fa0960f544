package app.ui.core

/**
 * Outcome of a navigation request (see FeatureNavigation); failures come back as a value instead
 * of being thrown.
 */
sealed class NavigationResult
