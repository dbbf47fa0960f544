package com.pritebex.ballysports.domain.managers

internal class SportsOnStartProcessRunner(private val manager: SportsOnStartManager) {
    suspend operator fun invoke() {
        // Only delegates; invoke returns when observeCyvaTra returns.
        manager.betGroupManager.observeCyvaTra()
    }
}
