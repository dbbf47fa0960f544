/*
 * Hosts the user messages screen in a compose view. The fragment-scoped view model backs the
 * screen and is also the lifecycle observer handed to the base class. Composing the content marks
 * the shared bottom sheet as suppressed and logs. It then gives UserMessagesScreen a callback that
 * opens a tapped link in a browser.
 */
package com.pritebex.ballysports.presentation.usermessages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.ComposeSlotBinding
import bottomsheet.BottomSheetController
import com.pritebex.ballysports.uicomponents.controllers.bottomsheet.BottomSheetSuppression
import dagger.hilt.android.AndroidEntryPoint
import app.state5.IntentUtils
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint
class UserMessagesFragment :
    Hilt_UserMessagesFragment<UserMessagesViewModel, ComposeSlotBinding>() {
    /**
     * viewModels scopes this model to the fragment, so it survives configuration changes while the
     * fragment lives.
     */
    private val viewModel: UserMessagesViewModel by viewModels<UserMessagesViewModel>()

    @Inject
    lateinit var intentUtil : IntentUtils

    @Inject
    lateinit var ballyBottomSheetController: BottomSheetController
    override fun getLifecycleObserver(): UserMessagesViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeSlotBinding {
        // The third argument is false because the fragment attaches the returned root view itself.
        return ComposeSlotBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        val b = binding as ComposeSlotBinding

        b.composeView.setContent {

            // Keep the bottom sheet from covering this screen.
            ballyBottomSheetController.bottomSheetSuppression.value =
                BottomSheetSuppression.SUPPRESSED
            Logger.verbose()
            UserMessagesScreen(viewModel){ uri ->
                uri?.let {
                    // An exception from opening the browser is logged and swallowed, so a failed
                    // link leaves the screen running.
                    try {
                        intentUtil.openInBrowser(uri)
                    } catch (e: Exception) {
                        Logger.e()
                    }
                }
            }
        }
    }
}
