/*
 * Declares environment lookups only; implementers supply the behaviour, and two of its calls
 * suspend, so callers must run those from a coroutine.
 */
package environment

import app.domain.model2.UniversalOnboardingSDKConfig
import environment.BaseUrls
import environment.DomainEnvironment

/**
 * The backend environments (DEV/QA/.../PROD): their URLs, labels and the one selected (config.EnvironmentConfiguration).
 */
interface EnvironmentConfiguration {
    fun getEnvironments(): List<DomainEnvironment>

    /**
     * The return type is non-null, so an unknown name cannot come back as null; what happens then
     * is up to the implementer.
     */
    fun findEnvironmentByName(environmentName: String): DomainEnvironment

    fun getEnvironmentLabel(currentlySelectedEnvironment: String, identifier: String): String

    fun getDebugSwitchEnvironmentData(): BaseUrls

    suspend fun getCurrentBuildType(): String

    fun isDebugBuild(): Boolean

    suspend fun getElevateConfig(): UniversalOnboardingSDKConfig
}
