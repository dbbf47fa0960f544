package com.pritebex.ballysports.footer.manager

internal suspend fun FooterManager.observeSessionStateData() {
    // Suspends for as long as sessionStateFlow keeps emitting, so it needs its own coroutine.
    this.sessionManager.sessionStateFlow.collect {
        updateUserSessionData(it.sessionData)
    }
}
