/*
 * Exposes the constructor's list as a read-only List, sharing rather than copying it.
 */
package app.plugins

class PluginList(mutablePlugins: MutableList<Any?>): PluginProvider {
    val plugins: List<Any?> = mutablePlugins
}
