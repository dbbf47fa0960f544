/*
 * Shows a Compose lookup screen inside a view-bound fragment and routes the screen's callbacks to
 * navigation. Event ids and group lobby values go to the injected navigator, back pops the
 * fragment's nav controller, and close returns home.
 */
package com.pritebex.ballysports.debug.presentation.lookup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import app.navigation.inputs.DebugLookUpInput
import javax.inject.Inject
import search.input.SearchInputViewModel

@AndroidEntryPoint
class DebugLookUpFragment : Hilt_DebugLookUpFragment<SearchInputViewModel, FragmentDebugBinding>() {

  @Inject
  lateinit var navigator: DebugNavigator

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentDebugBinding = FragmentDebugBinding.inflate(inflater, container, false)

  private val viewModel: SearchInputViewModel by viewModels()
  /**
   * Supplies the search view model as the lifecycle observer that the base class asks for.
   */
  override fun getLifecycleObserver() = viewModel

  override fun onViewReady() {
    binding.composeView.setContent {
      DebugLookUpScreen(
        DebugLookUpInput(
          navigateToEvent = { navigator.navigateToFixtureDetails(it) },
          navigateToGroupLobby = { navigator.navigateToGroupLobby(it, "DebugLookUp") },
          onBack = { navController?.popBackStack() },
          onClose = { navigator.popBackToHome() }
        )
      )
    }
  }
}
