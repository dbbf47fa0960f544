/*
 * Hosts the sportsbook settings Compose screen inside a fragment: createBinding supplies the view
 * binding, getLifecycleObserver exposes the screen's view model, and onViewReady puts
 * SportsbookSettingsScreen into the binding's composeView with close and back actions.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import base.BaseViewModel
import com.pritebex.ballysports.account.domain.navigation.AccountNavigator
import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import javax.inject.Inject

@AndroidEntryPoint
class SportsbookSettingsFragment : Hilt_SportsbookSettingsFragment<SportsbookSettingsViewModel, FragmentDebugBinding>() {

    /**
     * viewModels() creates this lazily, scoped to the fragment, so getLifecycleObserver always
     * returns the same instance.
     */
    private val viewModelDelegate: SportsbookSettingsViewModel by viewModels()
    /**
     * Set by Hilt injection; it is only read inside the onClose lambda, when the user taps close.
     */
    @Inject
    lateinit var navigator: AccountNavigator
    companion object {
        const val REQUEST_CODE = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentDebugBinding.inflate(inflater, container, false)
    }

    override fun getLifecycleObserver(): BaseViewModel {
        return viewModelDelegate
    }

    override fun onViewReady() {
        binding.composeView.setContent {
            // onClose leaves for the sports section through the navigator, while onBack only pops
            // the nav back stack and does nothing when navController is null.
            SportsbookSettingsScreen(
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
                headerConfig = LogoHeaderConfig(
                    onClose = { navigator.popBackToSports() },
                    onBack = { navController?.popBackStack() }
                )
            )
        }
    }
}
