package managers

import app.content.ContentType

/** Switches and restores the app's vertical (sports or casino); implemented by domain.managers.vertical.VerticalManager. */
interface VerticalManager {
    suspend fun handleVerticalSwitch(vertical: ContentType?)
    suspend fun initVertical()
    fun isCoreVertical(): Boolean
    suspend fun startVerticalRefresh()
    suspend fun findVertical(): ContentType?
    suspend fun startVerticalNavigation()
}
