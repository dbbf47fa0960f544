package com.pritebex.ballysports.presentation

class  SetupDialogsAction4(private val activity: MainActivity) : (() -> Unit) {
        override fun invoke() {
            // Only installs the dialog callback on the view model; nothing is shown here.
            activity.activityViewModel.velveTecRetryCallback = SetupDialogsAction4Function(activity)
        }
    }
