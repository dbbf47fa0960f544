package app.providers

import app.content.ContentType
import app.content.SportsContent
import app.data.DataHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The vertical (sports or casino) the app shows now. VerticalManager switches it; the
 * configuration managers publish the switched vertical's configuration, and the other managers
 * observe the switch.
 */
class VerticalProvider(initialVertical: ContentType = SportsContent) : DataHolder {
    private val mutableVertical = MutableStateFlow(initialVertical)

    val vertical: StateFlow<ContentType> = mutableVertical

    /** The same flow under the names its observers use. */
    val contentType: StateFlow<ContentType> get() = vertical
    val contentTypeFlow: StateFlow<ContentType> get() = vertical
    val dataFlow: StateFlow<ContentType> get() = vertical
    val verticalSwitch: StateFlow<ContentType> get() = vertical

    override fun getData(): ContentType = mutableVertical.value

    fun setVertical(vertical: ContentType) {
        mutableVertical.value = vertical
    }
}
