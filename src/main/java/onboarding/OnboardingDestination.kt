package onboarding

import navigation.NavigationEvent

/** The screens the onboarding SDK sends the user to (MainActivity.handleUniversalOnboardingEffect). */
enum class OnboardingDestination : NavigationEvent {
    HELP_AND_SUPPORT,
    FORGOT_PASSWORD,
    LOGIN,
}

typealias UniversalOnboardingEffect = NavigationEvent
typealias NavigationEffect = NavigationEvent
