package com.pritebex.ballysports.footer.manager

internal suspend fun FooterManager.observeSessionStateData() {
    // Suspends for as long as sessionState keeps emitting, so it needs its own coroutine.
    this.sessionManager.sessionState.collect {
        updateUserSessionData(it.sessionData)
    }
}
