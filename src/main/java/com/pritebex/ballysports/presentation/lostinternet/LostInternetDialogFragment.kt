/*
 * Shows a full-screen lost-internet dialog that the user cannot dismiss. createBinding supplies
 * the compose host layout, and initViews fills its compose view with the info page that the
 * injected factory builds. onCreate blocks back presses, turns off cancelling and sets the theme.
 * onStart then stretches the dialog window to cover the whole screen.
 */
package com.pritebex.ballysports.presentation.lostinternet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import activity.callback.BackPressCallback
import app.binding.ComposeHostBinding
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.layouts.InfoPageBody
import dagger.hilt.android.AndroidEntryPoint
import app.toast.InfoPageFactory
import javax.inject.Inject

@AndroidEntryPoint
class LostInternetDialogFragment :
    Hilt_LostInternetDialogFragment<ComposeHostBinding>() {

    @Inject
    lateinit var infoPageFactory: InfoPageFactory

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeHostBinding {
        return ComposeHostBinding.inflate(inflater, container)
    }

    override fun initViews() {
        val b = binding as ComposeHostBinding

        b.composeView.setContent {
            // The Box fills the dialog and centres the info page in it.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // No button and no error code line: the dialog closes only when connectivity returns.
                InfoPageBody(
                    variety = infoPageFactory.lostInternet(),
                    title = ""
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressCallback(true))//this prevents back key from dismissing the dialog
        // With isCancelable off, the dialog itself ignores back presses and outside touches as
        // ways to cancel it.
        this.isCancelable = false
        // DialogFragment needs setStyle before its dialog is created, so this call belongs in
        // onCreate and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the size is set here; MATCH_PARENT in both
        // directions replaces the theme's default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
