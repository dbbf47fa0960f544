package managers

/**
 * The universal-onboarding flow as the app's network/session code sees it
 * (UniversalOnboardingManager).
 */
interface NetworkMonitor
