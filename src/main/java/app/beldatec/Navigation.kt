/*
 * Active-tab content variant of groups, with a flag for showing group headers.
 */
package app.beldatec

data class Navigation(val groups: List<*>, val showGroupHeaders: Boolean) : BeldaTecContent()
