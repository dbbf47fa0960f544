package com.pritebex.ballysports.account.presentation.myAccount.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.fragment.app.viewModels
import base.BaseViewModel
import com.pritebex.ballysports.account.domain.navigation.AccountNavigator
import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import J3.a_2
import z0.j_2

@AndroidEntryPoint
class SportsbookSettingsFragment : Hilt_SportsbookSettingsFragment<SportsbookSettingsViewModel, FragmentDebugBinding>() {

    /**
     * Scoped to this fragment and returned below as its lifecycle observer.
     */
    private val viewModelDelegate: SportsbookSettingsViewModel by viewModels()
    lateinit var navigator: AccountNavigator
    companion object {
        const val REQUEST_CODE = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): a_2 {
        // Passing false keeps the view out of container here, because the fragment attaches it
        // itself.
        return FragmentDebugBinding.inflate(inflater, container, false)
    }

    override fun getLifecycleObserver(): BaseViewModel<*>? {
        return viewModelDelegate
    }

    /**
     * Content is set only here, once binding exists.
     */
    override fun onViewReady() {
        binding.composeView.setContent {
            SportsbookSettingsScreen(
                modifier = b_2.k(s_2.d(j_2.b, 1.0f)),
                headerConfig = LogoHeaderConfig(
                    onClose = { navigator.popBackToSports() },
                    onBack = { navController?.o() }
                )
            )
        }
}
}
