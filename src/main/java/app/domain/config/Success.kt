/*
 * DomainResult variant with the bypass flag, default onboarding state, icon paths and supported
 * states, all nullable.
 */
package app.domain.config

data class Success(
    val bypassConfig: Boolean?,
    val defaultUniversalOnboardingState: String?,
    val iconPaths: List<DomainIconPath>?,
    val supportedStates: List<DomainSupportedStates>?
) : DomainResult()
