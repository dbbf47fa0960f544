/*
 * Hosts a Compose language-switcher screen inside a view-binding layout: createBinding inflates
 * the layout, then onViewReady fills its compose view. The screen's header closes by returning
 * home through the injected navigator and goes back by navigating up. The view model comes from
 * the viewModels delegate and is handed to the base class as its lifecycle observer.
 */
package com.pritebex.ballysports.debug.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.DebugLanguageSwitcherViewModel
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import javax.inject.Inject

/**
 * Debug screen for switching the app language.
 */
@AndroidEntryPoint
class DebugLanguageSwitcherFragment :
    Hilt_DebugLanguageSwitcherFragment<DebugLanguageSwitcherViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: DebugNavigator

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModelDelegate: DebugLanguageSwitcherViewModel by viewModels()

    override fun getLifecycleObserver(): DebugLanguageSwitcherViewModel = viewModelDelegate

    /**
     * Passing false keeps the inflated root unattached to viewGroup.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentDebugBinding.inflate(inflater, viewGroup, false)

    override fun onViewReady() {
        binding.composeView.setContent {
            // Back does nothing when navController is null.
            DebugLanguageSwitcherScreen(
                headerConfig = PritebexLogoHeaderConfig(
                    onClose = { navigator.popBackToHome() },
                    onBack = { this.navController?.navigateUp() }
                )
            )
        }
    }
}
