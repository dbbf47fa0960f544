/*
 * Shows a debug log screen in a fragment. When the view is ready, it asks the view model to load
 * logcat output for the log type passed in the navigation arguments, then sets a Compose screen as
 * the binding's content. The screen's back, close and clear actions go to the nav controller, the
 * injected navigator, and a logcat clear that also empties the view model's lines.
 */
package com.pritebex.ballysports.debug.presentation.logs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import base.BaseViewModel
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.DebugLogViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import javax.inject.Inject
import app.debuglog.DebugLogFragmentArgs
import app.navigation.inputs.DebugLogScreensInput

@AndroidEntryPoint
class DebugLogFragment : Hilt_DebugLogFragment<DebugLogViewModel, FragmentDebugBinding>() {
    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: DebugLogViewModel by viewModels()
    private val navArgs: DebugLogFragmentArgs by navArgs()

    /**
     * Hilt injects this field; the close action is its only use here.
     */
    @Inject
    lateinit var navigator: DebugNavigator

    override fun getLifecycleObserver(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): FragmentDebugBinding {
        // Passing false leaves attaching the view to the fragment machinery, so it is not added to
        // the parent twice.
        return FragmentDebugBinding.inflate(inflater, parentView, false)
    }

    override fun onViewReady() {
        // Loading starts before the content is set, so it is already running when the screen first
        // draws.
        viewModel.getLogCatOutput(navArgs.logType.type)

        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            DebugLogScreen(
                input = DebugLogScreensInput(
                    onBack = { navController?.navigateUp() },
                    onClose = { navigator.popBackToHome() },
                    onClear = {
                        // Clears the device log buffer, then empties the shown lines
                        Runtime.getRuntime().exec("logcat -c")
                        viewModel.mutableLogLines.value = emptyList()
                    }
                )
            )
        }
    }
}
