package events

import app.ui.core.Choice

/**
 * Features the event screens navigate to.
 */
enum class EventDestination : Choice {
    Deposit,
    Onboarding,
    Settings
}
