/*
 * Hosts the app maintenance screen in a Compose view inside a Hilt fragment, and returns
 * AppMaintenanceViewModel as its lifecycle observer. The screen renders the view model's state
 * flow. Its button opens the given URL in the Play Store app, while an empty URL is only logged.
 * Back navigates up unless the state is MainContent; in that case back is consumed and nothing
 * happens.
 */
package com.pritebex.ballysports.presentation.appmaintenance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.binding.PartialComposeHostBinding
import logging.Logger
import app.maincontent.MainContent
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor

class AppMaintenanceFragment :
    Hilt_AppMaintenanceFragment<AppMaintenanceViewModel, PartialComposeHostBinding>() {

    private val viewModelLazy: AppMaintenanceViewModel by viewModels()

    override fun getLifecycleObserver() = viewModelLazy

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PartialComposeHostBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.composeView.setContent {
            BallyTheme {
                SetStatusBarColor(requireActivity())
                AppMaintenanceScreen(
                    uiState = viewModelLazy.uiState.collectAsStateWithLifecycle().value,
                    onButtonClick = { url ->
                        if (url.isNotEmpty()) {
                            startActivity(
                                Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(url)
                                    // setPackage limits the VIEW intent to the Play Store app
                                    // instead of letting the system choose a handler.
                                    setPackage(PLAY_MARKET_PAKAGE)
                                }
                            )
                        } else Logger.tag(TAG).verbose("Play Market Url is: $url")
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only intercepts back while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // While MainContent is shown the callback still consumes back, so the user stays on
            // this screen.
            if (viewModelLazy.uiState.value !is MainContent) {
                navController?.navigateUp()
            }
        }
    }

    private companion object {
        private const val TAG = "AppMaintenanceFragment"
        private const val PLAY_MARKET_PAKAGE = "com.android.vending"
    }
}
