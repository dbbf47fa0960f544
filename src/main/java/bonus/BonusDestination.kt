package bonus

import app.ui.core.Choice

/**
 * Features the bonus screens navigate to.
 */
enum class BonusDestination : Choice {
    Support
}
