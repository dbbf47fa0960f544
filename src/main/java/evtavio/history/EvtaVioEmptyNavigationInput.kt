/*
 * Groups eight navigation callbacks as one value; onQuickLink and onEventClick receive a String,
 * the other six take no arguments.
 */
package evtavio.history

data class EvtaVioEmptyNavigationInput(
    val onHomeButton: () -> Unit,
    val onJoinNow: () -> Unit,
    val onLogIn: () -> Unit,
    val onQuickLink: (String) -> Unit,
    val onViewAccount: () -> Unit,
    val onEventClick: (String) -> Unit,
    val onCashoutSettings: () -> Unit,
    val onSettingsClick: () -> Unit,
)
