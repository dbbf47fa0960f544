package app.navigation2

import navigation.NavigationEvent

/** The compliance steps the onboarding registration leads to (UniversalOnboardingRegistrationObserver). */
enum class NavigationDestination : NavigationEvent {
    KYC_LOCAL,
    KYC_GLOBAL,
    COMPLIANCE,
}
