package app.ui.core

/**
 * Something navigation can go to: a feature Choice or a web route. DeferredNavigator checks its
 * requirements before navigating.
 */
interface Destination
