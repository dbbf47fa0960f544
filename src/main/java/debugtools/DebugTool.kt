package debugtools

import app.ui.core.Choice

/** The sports debug tool (the debug menu, DebugFragment), opened by the LaunchSportDebugTool effect. */
object DebugTool : Choice
