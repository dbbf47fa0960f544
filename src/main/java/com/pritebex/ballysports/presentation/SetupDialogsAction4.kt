package com.pritebex.ballysports.presentation

class  SetupDialogsAction4(private val activity: MainActivity) : (() -> Unit) {
        override fun invoke() {
            // Retries the geolocation check; the max-retry dialog shows once the retries run out.
            activity.activityViewModel.retryGeoLocationCheck(SetupDialogsAction4Function(activity))
        }
    }
