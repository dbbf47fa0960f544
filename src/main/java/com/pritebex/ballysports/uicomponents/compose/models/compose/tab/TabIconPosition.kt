package com.pritebex.ballysports.uicomponents.compose.models.compose.tab

/** Which side of a tab's label its icon is drawn on. */
enum class TabIconPosition {
    START,
    END
}
