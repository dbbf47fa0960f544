/*
 * Effect body for a DisposableEffect. Each time the effect enters composition, it returns a
 * disposal result built from the search state manager and the value 10. Compose runs that result's
 * dispose step when the effect leaves composition or its keys change.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import disposables.LobbySearchBarComponentKt_LobbySearchBarComponent3_1
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager

internal class LobbySearchBarComponentKt_LobbySearchBarComponent3(
    private val searchManager: SearchStateManager,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return LobbySearchBarComponentKt_LobbySearchBarComponent3_1(searchManager, 10)
    }

}
