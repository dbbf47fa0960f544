package app.ui.core

/**
 * A feature destination that FeatureNavigation resolves to a deep link.
 */
interface Choice : Destination
