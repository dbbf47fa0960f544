/*
 * Shows the sports search screen inside a fragment: once the base class reports the view is ready,
 * the binding's compose view is filled with the status bar setup and the search screen, and the
 * fragment-scoped view model is handed back as the lifecycle observer.
 */
package com.pritebex.ballysports.search.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseViewModel
import binding.SearchFragmentBinding
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import javax.inject.Inject
import viewmodel.SearchViewModel

class SearchFragment
    : Hilt_SearchFragment<SearchViewModel, SearchFragmentBinding>() {

    @Inject
    lateinit var bottomNavigationContract: BottomNavigationContract

    private val viewModel: SearchViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchFragmentBinding =
        SearchFragmentBinding.inflate(inflater, container, false)

    override fun getLifecycleObserver(): BaseViewModel {
        return viewModel
    }

    override fun onViewReady() {
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            SportsSearchScreen()
        }
    }

    override fun onStart() {
        // This runs on every start, so the search section is selected again whenever the fragment
        // becomes visible.
        bottomNavigationContract.selectSection("sports_search", false)
        super.onStart()

    }
}
