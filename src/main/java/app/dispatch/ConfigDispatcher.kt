package app.dispatch

/**
 * Base of the configuration dispatch results.
 */
abstract class ConfigDispatcher
