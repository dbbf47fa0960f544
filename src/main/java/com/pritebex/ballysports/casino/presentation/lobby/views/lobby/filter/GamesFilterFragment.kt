/*
 * Shows the game filter screen in a Compose view inside a fragment, driven by
 * GamesFilterViewModel. The screen is chosen from the view model's UI state: an empty state shows
 * a full-screen loader and a main filter state shows the filter screen. Closing pops the
 * navigation back stack, and asking to show games goes to the view model.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import layouts.FrameComposeBinding
import app.gamefilter.FilterEmptyState
import app.gamefilter.MainGamesFilter
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.GamesFilterViewModel
import com.pritebex.ballysports.casino.presentation.shared.components.FullScreenLoading
import com.pritebex.ballysports.casino.presentation.util.compose.SetStatusBarColor
import com.pritebex.ballysports.casino.presentation.util.extensions.observeOnFragment
import com.pritebex.ballysports.designsystem.theme.BallyTheme

@AndroidEntryPoint
class GamesFilterFragment : Hilt_GamesFilterFragment<GamesFilterViewModel, FrameComposeBinding>() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives configuration
     * changes but not the fragment itself.
     */
    private val viewModel by viewModels<GamesFilterViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FrameComposeBinding {
        // False keeps the inflated view from being attached to the group here.
        return FrameComposeBinding.inflate(inflater, group, false)
    }

    override fun observeUiEffects() {
        viewModel.events.observeOnFragment(this) { }
    }

    override fun setupViews() {
        binding.composeView.setContent {
            BallyTheme {
                SetStatusBarColor(requireActivity())
                // collectAsState recomposes this block on each new emission, and the state's
                // runtime type picks what is drawn. Any other state type draws nothing.
                when (val it = viewModel.uiStateFlow.collectAsState().value) {
                    is FilterEmptyState -> {
                        FullScreenLoading()
                    }

                    is MainGamesFilter -> {
                        // The state is passed in already narrowed to MainGamesFilter by the match
                        // above.
                        GamesFilterScreen(
                            inputs = viewModel.self,
                            onCloseCallback = {
                                navController?.popBackStack()
                            },
                            onShowGamesCallback = {
                                viewModel.onShowFilterResult()
                            },
                            uiState = it
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
