/*
 * Shows a bottom sheet offering to switch the app to Spanish, drawn with Compose inside a view
 * binding. The view model supplies the texts and a dialog state flow. Confirming calls the view
 * model's switch, while dismissing first saves a preference flag and then navigates up.
 */
package com.pritebex.ballysports.presentation.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import ui.binding.ComposeViewBinding
import com.pritebex.ballysports.domain.viewModels.dialog.SwitchToSpanishViewModel
import com.pritebex.ballysports.uicomponents.compose.views.SwitchToSpanishDialogContent
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.SwitchToSpanish
import kotlinx.coroutines.launch
import preferences.PreferenceKeys

@AndroidEntryPoint
class SwitchToSpanishBottomSheetDialogFragment :
    Hilt_SwitchToSpanishBottomSheetDialogFragment<SwitchToSpanishViewModel, ComposeViewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ComposeViewBinding {
        // Passing false leaves attaching the view to the caller.
        return ComposeViewBinding.inflate(inflater, group, false)
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access.
     */
    val viewModel: SwitchToSpanishViewModel by viewModels()

    override fun initViews() {
        // The non-null assertion throws if this runs before the binding exists.
        binding!!.composeView.setContent {
            val coroutineScope = rememberCoroutineScope()
            // Each new value from the flow recomposes the content.
            val dialogState = viewModel.dialogStateFlow.collectAsState()

            // When localeSettings is null, every text passed below is null.
            SwitchToSpanishDialogContent(
                dialogContent = SwitchToSpanish(
                    header = viewModel.dialogFactory.localeSettings?.switchToSpanishHeader,
                    description = viewModel.dialogFactory.localeSettings?.switchToSpanishBody,
                    primaryButtonText = viewModel.dialogFactory.localeSettings?.switchToSpanishPrimaryButton,
                    secondaryButtonText = viewModel.dialogFactory.localeSettings?.switchToSpanishSecondaryButton,
                    successHeader = viewModel.dialogFactory.localeSettings?.switchToSpanishSuccessHeader,
                    successDescription = viewModel.dialogFactory.localeSettings?.switchToSpanishSuccessBody,
                    successButtonText = viewModel.dialogFactory.localeSettings?.switchToSpanishSuccessButton,
                ),
                onSwitchToSpanishClick = { viewModel.switchToSpanish() },
                onDismiss = {
                    coroutineScope.launch {
                        // Remember that the prompt was handled, then close the sheet
                        viewModel.preferencesRepository.edit(PreferenceKeys.LOCALE_CHECK_DONE, true)
                        // This runs only after the preference write returns, so the flag is saved
                        // before the sheet closes; if navController is null the flag is still
                        // saved.
                        navController?.navigateUp()
                    }
                },
                dialogState = dialogState
            )
        }
    }
}
