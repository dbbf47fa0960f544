/*
 * Gives actions.Link2 and actions.Navigation2 names in this package.
 */
package onboardingactions

/** The registration-success navigations (ComplianceConfigurationManager.resolveDestination). */
typealias LinkAction = actions.Link2
typealias RegistrationSuccessNavigation = actions.Navigation2
