package app.braze2

/**
 * One pending change for BrazeManager to hand on once: the in-app message to show, or the action
 * to run against Braze.
 */
class NavigationChange<out T>(val value: T)
