package selection

import app.ui.core.Choice

/**
 * Features the tab selection navigates to.
 */
enum class TabSelectionDestination : Choice {
    Settings
}
