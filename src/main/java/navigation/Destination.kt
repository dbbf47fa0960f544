package navigation

/**
 * Where the bet slip sends the user: one of the host's feature destinations (app.ui.core.Choice,
 * which FeatureNavigation resolves to a deep link): the event screen (events.FixtureDetails) or
 * logging in (events.EventDestination.Onboarding).
 */
typealias Destination = app.ui.core.Choice
