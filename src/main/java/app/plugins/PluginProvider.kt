package app.plugins

/**
 * Supplies plugins.
 */
interface PluginProvider
