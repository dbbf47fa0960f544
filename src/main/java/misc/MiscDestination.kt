package misc

import app.ui.core.Choice

/**
 * Features other screens navigate to.
 */
enum class MiscDestination : Choice {
    Casino,
    PaymentError
}
