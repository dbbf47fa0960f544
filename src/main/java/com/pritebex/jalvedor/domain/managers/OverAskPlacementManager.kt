/*
 * Looks up a coupon by its numeric reference and places an over-ask bet by reference, both using
 * the current Kambi token. placeOverAskBet raises the loading flow and the blocking overlay before
 * it looks up the token.
 */
package com.pritebex.jalvedor.domain.managers

import com.pritebex.ballysports.cyvatra.repositories.CouponRepository
import com.pritebex.ballysports.cyvatra.repositories.PlacePbaRepository
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import app.coupon.CouponData
import com.pritebex.ballysports.auth.data.managers.kambi.KambiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.placement.result.PlacementResult

class OverAskPlacementManager(
    private val kambiManager: KambiManager,
    private val placePbaRepository: PlacePbaRepository,
    private val couponRepository: CouponRepository,
    internal val screenOverlayController: ScreenOverlayController,
) {
    internal val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    suspend fun getCouponByRef(couponRef: Long?): CouponData? {
        // A null reference returns null before any token lookup.
        couponRef ?: return null
        val kambiToken = kambiManager.getToken() ?: return null

        // The Long is sent as its decimal text, so 12345 becomes "12345".
        return couponRepository.getCouponByRef("$couponRef", kambiToken)
    }

    suspend fun placeOverAskBet(ref: String): PlacementResult? {
        loadingState.value = true
        screenOverlayController.overlayBlocking.value = true

        // Retrieve the Kambi token
        val kambiToken = kambiManager.getToken() ?: return null

        // A null result from this method means no token was available. Otherwise the repository's
        // result is returned.
        return placePbaRepository.placePba(ref, kambiToken)
    }
}
