/*
 * Active-tab content variant of fixture components and scoreboards; pagination defaults off.
 */
package app.beldatec

data class Events(
    val fixtureListComponents: List<*>?,
    val scoreBoards: Map<*, *>,
    val canBePaginated: Boolean = false,
    val liveHasLiveEvent: Boolean? = null,
) : BeldaTecContent()
