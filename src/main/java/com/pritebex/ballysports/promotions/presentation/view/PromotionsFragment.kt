/*
 * Shows the promotions Compose screen inside a view-binding fragment whose lazily created view
 * model also serves as its lifecycle observer; once the view is ready, its compose view gets
 * content that colors the status bar and draws the screen.
 */
package com.pritebex.ballysports.promotions.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseBootstrap
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import base.BaseViewModel

@AndroidEntryPoint
class PromotionsFragment : Hilt_PromotionsFragment<BaseBootstrap, FragmentDebugBinding>() {
    /**
     * Created lazily on first access and scoped to this fragment; getLifecycleObserver hands
     * back this same instance.
     */
    val promotionsViewModel by viewModels<BaseBootstrap>()

    /**
     * Passes false so the inflated layout is not attached to the container at this point.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding =
        FragmentDebugBinding.inflate(inflater, container, false)

    override fun getLifecycleObserver(): BaseViewModel = promotionsViewModel

    override fun onViewReady() {
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            SportsPromotionsScreen()
        }
    }
}
