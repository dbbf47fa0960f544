/*
 * Supplies the app's environment settings: the named backend environments built from
 * per-build-type base URLs, the environment currently chosen in the repository, an on/off label
 * for each environment, and build-type-keyed onboarding SDK strings. The build type comes from
 * BuildConfig and is cached on first use, unless the repository holds a non-empty stored value,
 * which some methods prefer. Name lookups all go through getEnvironments, and build-type lookups
 * go through the ApiKeyByBuildType entries. Strings are read through the context held by
 * ThirdPartyLibraryConfiguration.
 */
package com.pritebex.ballysports.config

import app.config2.DebugBuildTypes
import com.pritebex.ballysports.BuildConfig
import com.pritebex.ballysports.R
import com.pritebex.ballysports.networking.repositories.EnvironmentRepository
import environment.BaseUrls
import environment.DomainEnvironment
import app.config11.BaseUrlProvider
import kotlinx.coroutines.runBlocking
import app.domain.model2.UniversalOnboardingSDKConfig

class EnvironmentConfiguration(
    private val thirdPartyLibraryConfiguration: ThirdPartyLibraryConfiguration,
    private val environmentRepository: EnvironmentRepository,
    private val environmentConfigurationFactory: BaseUrlProvider,
) : environment.EnvironmentConfiguration {

    /**
     * Read once on first use. getCurrentBuildType and getElevateConfig prefer the repository's
     * stored build type over this value, while getEnvironmentLabel and isDebugBuild use only this
     * value.
     */
    private val buildType by lazy { BuildConfig.BUILD_TYPE }

    /** Where the scan library's configuration reads its settings (ScanLibraryConfigurationKeeper). */
    val contextProvider: ThirdPartyLibraryConfiguration get() = thirdPartyLibraryConfiguration

    override fun getEnvironments(): List<DomainEnvironment> {
        // A fresh list of seven environments is built on every call, so each name lookup rebuilds
        // all of them.
        return listOf(
            environmentConfigurationFactory.buildEnvironment(BaseUrlsByBuildType.DEV),
            environmentConfigurationFactory.buildEnvironment(BaseUrlsByBuildType.QA),
            environmentConfigurationFactory.buildEnvironment(BaseUrlsByBuildType.ST),
            environmentConfigurationFactory.buildEnvironment(BaseUrlsByBuildType.DGE),
            environmentConfigurationFactory.buildEnvironment(BaseUrlsByBuildType.GLI),
            environmentConfigurationFactory.buildEnvironment(BaseUrlsByBuildType.RC),
            environmentConfigurationFactory.buildEnvironment(BaseUrlsByBuildType.PROD),
        )
    }

    override fun findEnvironmentByName(environmentName: String): DomainEnvironment {
        // first throws NoSuchElementException when no environment has this name, so callers must
        // pass a name that getEnvironments produces.
        return getEnvironments().first { it.name == environmentName }
    }

    suspend fun getEnvironmentPreferences(): DomainEnvironment {
        // The returned string is used as the name of the selected environment.
        val currentlySelectedEnvironment = environmentRepository.saveDevEnvironment()
        return findEnvironmentByName(currentlySelectedEnvironment)
    }

    override fun getEnvironmentLabel(currentlySelectedEnvironment: String, identifier: String): String {
        val rawBuildType = buildType
        // Throws if the compile-time build type has no ApiKeyByBuildType entry.
        val buildType = ApiKeyByBuildType.values().first { it.buildType == rawBuildType }

        // -1 means the label depends on whether this environment is the selected one
        val labelResource = if (buildType.labelResource == -1) {
            // When both arguments are equal the on label is chosen, and any other identifier gets
            // the off label.
            if (currentlySelectedEnvironment == identifier) {
                R.string.label_environment_on
            } else {
                R.string.label_environment_off
            }
        } else {
            buildType.labelResource
        }

        return thirdPartyLibraryConfiguration.context.getString(labelResource)
    }

    override fun getDebugSwitchEnvironmentData(): BaseUrls {
        // runBlocking holds the calling thread until the stored environment has been read and
        // resolved.
        val config = runBlocking {
            getEnvironmentPreferences().baseUrls
        }
        return config
    }

    override suspend fun getCurrentBuildType(): String {
        return environmentRepository.buildType().ifEmpty { buildType }
    }

    /**
     * Checks only the compile-time build type, not the repository's stored one.
     */
    override fun isDebugBuild(): Boolean {
        return DebugBuildTypes.debugVariants.contains(buildType)
    }

    override suspend fun getElevateConfig(): UniversalOnboardingSDKConfig {
        // This local name shadows the property, so the fallback must be written as this.buildType.
        val buildType = environmentRepository.buildType().ifEmpty { this.buildType }
        // Unlike the first call in getEnvironmentLabel, firstOrNull lets an unknown build type
        // reach the fixed resource ids below instead of throwing.
        val buildTypeInfo = ApiKeyByBuildType.values().firstOrNull { it.buildType == buildType }
        // Fallback resources are used when no entry matches the build type
        val configuration = thirdPartyLibraryConfiguration.context.getString(
            buildTypeInfo?.configurationResource ?: 2131952146,
        )
        val environmentTag = thirdPartyLibraryConfiguration.context.getString(
            buildTypeInfo?.tagResource ?: 2131952145,
        )
        return UniversalOnboardingSDKConfig(null, configuration, environmentTag)
    }
}
