package com.pritebex.ballysports.presentation

class SetupDialogsAction6(private val activity: MainActivity) : (() -> Unit) {
        override fun invoke() {
            // Hands the jurisdiction refresh straight to the main view model.
            activity.mainViewModel.refreshJurisdiction()
        }
    }
