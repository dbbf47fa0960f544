package com.pritebex.ballysports.casino.presentation.util.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A fragment that, once its view exists, first starts collecting the view model's one-off effects
 * and then sets up its views (GamesFilterFragment).
 */
abstract class BaseStatefulFragment<T : ViewModel, B : ViewBinding> : BaseFragment<T, B>() {

    abstract fun observeUiEffects()

    abstract fun setupViews()

    override fun onViewReady() {
        observeUiEffects()
        setupViews()
    }
}
