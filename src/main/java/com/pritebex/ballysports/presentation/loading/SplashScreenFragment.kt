/*
 * Shows a Compose splash screen inside a view-binding frame, and sends its update and close
 * buttons to an external view intent or to finishing the activity. The fragment runs a
 * rooted-device check on create and collects view-model state to navigate to an info page. It
 * re-runs config observation each time the view reaches STARTED and cancels the view model's token
 * refresh job on pause.
 */
package com.pritebex.ballysports.presentation.loading

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.R
import app.binding.ComposeFrameBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.pritebex.ballysports.domain.viewModels.SplashScreenViewModel
import com.pritebex.ballysports.navigation.AppNavigator
import app.compat.DeviceLocationManager
import base.BaseViewModel
import infopage.navigation.NavigateToInfoPage

@AndroidEntryPoint
class SplashScreenFragment: Hilt_SplashScreenFragment<SplashScreenViewModel, ComposeFrameBinding>() {

    val viewModel: SplashScreenViewModel by viewModels()

    /**
     * The same fragment-scoped view model from viewModels() is handed to the base class as its
     * lifecycle observer.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModel
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var deviceLocationManager: DeviceLocationManager
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The empty callback ignores whatever the launched activity
     * returns.
     */
    private val viewIntentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeFrameBinding =
        ComposeFrameBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.composeView.setContent {
            SplashScreen(
                viewModel = viewModel, deviceLocationManager = deviceLocationManager,
                onUpdateNowClick = {
                    val updateUrl = viewModel.configurationManager.getForcedUpdateDetails()?.playStoreAppLink
                    val backupUrl = viewModel.configurationManager.getForcedUpdateDetails()?.playStoreBrowserUrl

                    if (updateUrl != null) {
                        // The Play Store app link throws ActivityNotFoundException when no
                        // installed app handles it. The browser URL is then tried instead.
                        try {
                            viewIntentLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)))
                        } catch (e: ActivityNotFoundException) {
                            if (backupUrl != null)
                                viewIntentLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(backupUrl)))
                        }
                    }
                }, onCloseAppClick = { requireActivity().finish() })
        }
    }

    override fun onCreated() {
        lifecycleScope.launch {
            // Only NavigateToInfoPage states act, and only when navController is non-null. popUpTo
            // fade_transition with inclusive true also removes that destination from the back
            // stack.
            viewModel.uiState.collectLatest { state ->
                when(state){
                    is NavigateToInfoPage -> navController?.let {nav->
                        navigator.navigateToInfoPage(
                            navController = nav, state.infoPageVariety,
                            NavOptions.Builder().setPopUpTo(R.id.fade_transition, true).build())
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onStarted() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and restarted on return.
            // This makes observeConfigResults run again on every start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeConfigResults()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The strings are resolved here because the view model receives them as plain text.
        val rootedTitle = getString(R.string.rooted_device_error_title)
        val rootedMessage = getString(R.string.rooted_device_error_message)
        val cancelButton = getString(R.string.rooted_device_button)
        viewModel.checkRootedDevice(rootedTitle, rootedMessage, cancelButton)

    }

    override fun onPause() {
        super.onPause()
        // The safe call makes this a no-op when no refresh job exists.
        viewModel.refreshTokenJob?.cancel()
    }

}
