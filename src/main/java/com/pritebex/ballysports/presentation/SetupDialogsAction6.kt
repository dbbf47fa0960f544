package com.pritebex.ballysports.presentation

class SetupDialogsAction6(private val activity: MainActivity) : (() -> Unit) {
        override fun invoke() {
            // Hands the API retry straight to the main view model.
            activity.mainViewModel.retry()
        }
    }
