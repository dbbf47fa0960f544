package com.pritebex.ballysports.presentation

class SetupDialogsAction4Function(private val activity: MainActivity):(() -> Unit){
        override fun invoke() {
            // Shows the VelveTec max-retry-reached dialog each time this callback runs.
            activity.showVelveTecMaxRetryReachedDialog()
        }

    }
