/*
 * Hosts a Compose game info screen inside a view-binding fragment, linking view model state,
 * one-off events and navigation. onCreate adds back handling, starts collecting view model events
 * and either passes the launch key to the view model or leaves the screen. onViewReady builds the
 * Compose tree with the theme, a composition-local image loader and the view model's UI state.
 * Back events pop the navigation stack, launch events go to the navigator with the event's launch
 * code, and the screen's own callback opens a web view.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.GameInfoScreenComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.LocalCachedImageLoader
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.createImageLoader
import com.pritebex.ballysports.casino.presentation.util.compose.SetStatusBarColor
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import dagger.hilt.android.AndroidEntryPoint
import layouts.ConstraintComposeBindingThird
import javax.inject.Inject
import app.domain4.DomainLaunchGame
import kotlinx.coroutines.launch
import app.casino.navigation.CasinoNavigatorActions as Navigator

@AndroidEntryPoint
class CasinoGameInfoFragment : Hilt_CasinoGameInfoFragment<CasinoGameInfoViewModel, ConstraintComposeBindingThird>() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment is kept.
     */
    val viewModel: CasinoGameInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConstraintComposeBindingThird {
        return ConstraintComposeBindingThird.inflate(inflater, container, false)
    }

    val navArgs: CasinoGameInfoFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: Navigator

    override fun onViewReady() {
        binding.composeView.apply {
            setContent {
                BallyTheme {
                    CompositionLocalProvider(LocalCachedImageLoader provides createImageLoader(LocalContext.current)) {
                        SetStatusBarColor(requireActivity())
                        GameInfoScreenComponent(
                            viewModel,
                            viewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED),
                        ) {
                            // Whatever value the screen hands back is passed unchanged to the web
                            // view navigation.
                            navigator.navigateToWebView(it)
                        }
                    }
                }
            }
        }
    }
    /**
     * Back closes the screen; play opens the game.
     */
    private fun onEvent(event: GameInfoEvent) {
        when (event) {
            is BackEvent -> navigateBack()
            is LaunchGame -> navigator.navigate(DomainLaunchGame(event.launchCode))
        }
    }

    private fun navigateBack() {
        // When navController is null, nothing happens and the screen stays open.
        navController?.popBackStack()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; while active, back pops the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateBack() }

        lifecycleScope.launch {
            // CREATED keeps collection running while the fragment is stopped, so events sent in
            // the background are still handled until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect(::onEvent)
            }
        }

        // Without a launch key there is no game to show, so the screen is left.
        val launchkey = navArgs.launchkey
        // Runs on every onCreate, including recreation, so init may be called again on a view
        // model that survived.
        launchkey?.let { viewModel.init(it) }
            ?: run { navigateBack() }
    }
}
