package navigation

/**
 * An onboarding outcome that MainActivity acts on (UniversalOnboardingManager.complianceResult):
 * an OnboardingDestination, a registration success with its navigation, a compliance step.
 */
interface NavigationEvent
