package support

import app.ui.core.Choice

/**
 * Features the support screens navigate to.
 */
enum class SupportDestination : Choice {
    Settings
}
