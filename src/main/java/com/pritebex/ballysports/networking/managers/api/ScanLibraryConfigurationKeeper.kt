/*
 * Supplies the scan library's configuration as a StateFlow that starts at null. Construction
 * launches a coroutine in the process lifecycle scope that reads the saved environment name and
 * looks that environment up in the concrete EnvironmentConfiguration. It then builds the
 * configuration from that environment's RWID URL and the application key string resource. Readers
 * must tolerate null until that single emission arrives.
 */
package com.pritebex.ballysports.networking.managers.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.R
import com.pritebex.ballysports.config.EnvironmentConfiguration as EnvironmentConfigurationImpl
import com.pritebex.ballysports.networking.repositories.EnvironmentRepository
import environment.BaseUrls
import environment.EnvironmentConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import scanconfig.ScanLibraryConfigurationSource
import scanlibrary.ScanLibraryConfiguration

internal class ScanLibraryConfigurationKeeper(
    private val environmentRepository: EnvironmentRepository,
    private val baseUrls: BaseUrls,
    processLifecycleOwner: LifecycleOwner,
    private val environmentConfiguration: EnvironmentConfiguration,
) : ScanLibraryConfigurationSource {

    private val mutableConfiguration = MutableStateFlow<ScanLibraryConfiguration?>(value = null)
    /**
     * This is the same instance as mutableConfiguration, so collectors of configuration receive
     * the value emitted in init.
     */
    override val configuration: MutableStateFlow<ScanLibraryConfiguration?> = mutableConfiguration

    init {
        processLifecycleOwner.lifecycleScope.launch {
            // Its return value is taken as the name of the environment to look up.
            val savedEnvironment = environmentRepository.saveDevEnvironment()
            // If another EnvironmentConfiguration implementation is injected, this throws
            // ClassCastException inside the coroutine, and the flow stays null.
            val environmentConfigurationImpl = environmentConfiguration as EnvironmentConfigurationImpl
            val environment = environmentConfigurationImpl.findEnvironmentByName(environmentName = savedEnvironment)
            val context = environmentConfigurationImpl.contextProvider.context
            val appName = context.getString(R.string.scanappcore_report_application_name)
            val appKey = context.getString(R.string.scanappcore_report_application_key)
            // The scan service (RWID) of the selected environment, its key a setting (string resource) like the URLs;
            // no monitoring values: the scan SDK's defaults apply.
            val scanLibraryConfig = ScanLibraryConfiguration(
                apiUrl = environment.baseUrls.rwid,
                apiKey = appKey,
                dynatraceId = null,
                dynatraceUrl = null,
            )

            mutableConfiguration.emit(scanLibraryConfig)
        }
    }
}
