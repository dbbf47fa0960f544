package app.state

import app.alert.AlertNotification
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The alert banners the main screen shows (AlertController).
 */
interface AlertsState {
    val alerts: MutableStateFlow<Set<AlertNotification>>
}
