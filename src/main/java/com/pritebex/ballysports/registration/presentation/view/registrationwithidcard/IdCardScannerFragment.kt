/*
 * Waits for a scan-library configuration and, once one arrives with a non-empty API key and URL,
 * builds a ScanAppConfiguration, saves it as JSON in preferences and sets up the shared
 * OnboardingFlow object: its activity, its state manager, an optional monitoring agent and
 * ScanEngine key, and then its start. After that it registers an IdCardScanHost and asks for the
 * scan view. Fields on OnboardingFlow are the state shared between calls: onCreated, onStart and
 * onStop write them, and onScanFinished reads them. The initialized flag is set to true only at
 * the end of the setup block, and showScanView does nothing until it is true.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import agent.DynatraceAgent as AgentStarter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import databinding.IdCardScannerBinding
import com.pritebex.ballysports.uicomponents.BaseFragment
import com.ralvonex.onboardingsdk.OnboardingFlow
import app.featureflags.LaunchDarklyFeatureFlags as ScanEngine
import com.bumptech.glide.e_2
import com.google.gson.Gson
import logging.CrashlyticsLogger
import flows.collectWithAction
import javax.inject.Inject
import scanconfig.ScanLibraryConfigurationSource as ScanLibraryConfigurationKeeper
import kotlinx.coroutines.launch
import logging.LogBuffer
import logging.Logger
import metadata.BoMetadata
import metadata.BoMetadataSource
import agentconfig.MainActivityViewModel as AgentConfigBuilder
import network.NetworkClientFactory
import preferences.PrefManager
import app.scan.config.ScanAppConfiguration
import session.MonitoringSession
import statefactory.StateManagerFactory
import storage.ScanConfigStore

abstract class IdCardScannerFragment :
    BaseFragment<RegistrationWithIdCardViewModel, IdCardScannerBinding>() {

    @Inject
    lateinit var scanLibraryConfigKeeper: ScanLibraryConfigurationKeeper

    @Inject
    lateinit var crashlyticsLogger: CrashlyticsLogger

    override fun onCreated() {
        // The collection runs in lifecycleScope, so it ends when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            scanLibraryConfigKeeper.configuration.collectWithAction {
                // A missing configuration ends this pass early, so no host is set and no scan view
                // is requested.
                if (it == null) {
                    closeScreen()
                    return@collectWithAction
                }
                // Both the key and the URL must be non-empty; if either is empty, this pass stops
                // in the same way.
                if (it.apiKey.isEmpty() || it.apiUrl.isEmpty()) {
                    closeScreen()
                    return@collectWithAction
                }

                // This cast sits outside the try below, so an activity that is not an
                // AppCompatActivity throws here and is not caught.
                val activity = activity as AppCompatActivity
                // A null jurisdiction is passed on to BoMetadataSource as an empty string.
                val jurisdiction = viewModel.jurisdictionHolder.cachedJurisdiction.value

                // The monitoring values are only passed on when both are present.
                val scanAppConfiguration = it.dynatraceUrl?.let { beaconUrl ->
                    it.dynatraceId?.let { applicationId ->
                        ScanAppConfiguration(
                            baseUrl = it.apiUrl,
                            apiKey = it.apiKey,
                            dynatraceApplicationId = applicationId,
                            dynatraceBeaconUrl = beaconUrl,
                            boMetadata = BoMetadata(
                                boMetadataSource = BoMetadataSource(jurisdiction ?: "")
                            ),
                        )
                    }
                } ?: ScanAppConfiguration(
                    baseUrl = it.apiUrl,
                    apiKey = it.apiKey,
                    boMetadata = BoMetadata(
                        boMetadataSource = BoMetadataSource(jurisdiction ?: "")
                    ),
                )

                // Any Throwable in this setup is printed and swallowed, and execution still
                // reaches the host assignment and showScanView.
                try {
                    OnboardingFlow.attach(activity)
                    PrefManager.initialize2(activity)
                    OnboardingFlow.activity = activity

                    // If Gson fails, json stays null and that null is still handed to putString.
                    val json = try {
                        Gson().toJson(scanAppConfiguration)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }

                    // Persist the configuration so the SDK can read it back.
                    try {
                        e_2.X(PrefManager, "writeString() called with: key = pref_scan_app_config", true)
                        // The preferences must be initialized before they are read; if they are
                        // still null, the !! throws and the catch below keeps the setup going.
                        PrefManager.ensureInitialized()
                        val editor = PrefManager.preferences!!.edit()
                        editor.putString("pref_scan_app_config", json)
                        // commit writes synchronously, so the stored JSON is in place before the
                        // state manager and the agents are created.
                        editor.commit()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // The network client uses the same baseUrl and apiKey that were serialized
                    // above.
                    OnboardingFlow.stateManager = StateManagerFactory.create(
                        activity,
                        ScanEngine.getInstance(),
                        NetworkClientFactory.create(scanAppConfiguration.baseUrl, scanAppConfiguration.apiKey)
                    )

                    // The monitoring agent starts only when ScanConfigStore yields both a beacon
                    // URL and an application id.
                    val beaconUrl = ScanConfigStore.load()?.dynatraceBeaconUrl
                    if (beaconUrl != null) {
                        val applicationId = ScanConfigStore.load()?.dynatraceApplicationId
                        if (applicationId != null) {
                            // One MonitoringSession is created on first use and then reused.
                            if (MonitoringSession.instance == null) {
                                MonitoringSession.instance = MonitoringSession()
                            }
                            val builder = AgentConfigBuilder(applicationId, beaconUrl)
                            builder.networkMonitoringEnabled = true
                            builder.monitoringEnabled = true
                            builder.crashReportingEnabled = true
                            builder.userActionsEnabled = true
                            AgentStarter.initialize(activity, builder.build())
                        }
                    }

                    // ScanEngine is initialised with the activity only when a mobile key is
                    // stored.
                    val sdkKey = ScanConfigStore.load()?.launchDarklyMobileKey
                    if (sdkKey != null) {
                        ScanEngine.getInstance().initialise(activity, sdkKey)
                    }

                    OnboardingFlow.start()
                    // If start throws, this line is skipped and the flag keeps its earlier value.
                    OnboardingFlow.initialized = true
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                // The host is assigned whether or not the setup succeeded.
                OnboardingFlow.idCardHost = IdCardScanHost(this@IdCardScannerFragment)
                showScanView()
            }
        }
    }

    /** The ID-card registration's view model (this fragment's lifecycle observer). */
    val viewModel: RegistrationWithIdCardViewModel
        get() = getLifecycleObserver() as RegistrationWithIdCardViewModel

    companion object {
        /** Reads the fragment's view model once, so it exists before the scan flow casts it. */
        fun ensureViewModel(fragment: IdCardScannerFragment) {
            fragment.viewModel
        }
    }

    /** Closes the scanner: the SDK's screens leave their container. */
    fun onScanFinished() {
        // Depends on OnboardingFlow.activity, which is set during setup in onCreated.
        val manager = OnboardingFlow.activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // Every fragment in the container is removed in a single transaction.
        manager.fragments.filter { it.id == OnboardingFlow.containerId }.forEach { transaction.remove(it) }
        transaction.commit()
    }

    /**
     * Only tags the logger and flushes LogBuffer; no navigation happens here.
     */
    private fun closeScreen() {
        Logger.tag("IdCardScannerFragment")
        LogBuffer.flush()
    }

    private fun showScanView() {
        OnboardingFlow.logDebug("showScanView() called with: fragmentContainerViewId = 2131363029")
        if (OnboardingFlow.initialized) {
            OnboardingFlow.fragmentContainerViewId = 2131363029
            // The previous scanViewShown value is passed before it is set to true, so the state
            // manager learns whether the view was already shown.
            OnboardingFlow.stateManager?.updateScanView(OnboardingFlow.scanViewShown, true)
            OnboardingFlow.scanViewShown = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Inject the IdCardScanHost wrapper when the Fragment is started.
        OnboardingFlow.idCardHost = IdCardScanHost(this)
    }

    override fun onStop() {
        // Clear the IdCardScanHost when the Fragment stops.
        OnboardingFlow.idCardHost = null
        // The host is cleared before super.onStop, so it is non-null only from start to stop,
        // apart from the assignment made in onCreated.
        super.onStop()
    }

}
