package lobbycontract

import app.casino.presentation.NavigationAction
import app.casino.presentation.FilterSelection
import app.casino.presentation.PresentationQuickLink
import app.dalvaria.AnalyticsSource
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the lobby view model, the game manager and the lobby screens tell the lobby state (implemented by
 * CasinoLobbyUiState). `eventFlow` carries the one-off navigation events the fragment turns into navigation.
 */
interface CasinoLobbyUiStateInputs {
    val eventFlow: MutableSharedFlow<NavigationAction>

    fun observeTabClicksAndDfg()

    suspend fun onSessionStateChanged(sessionState: CasinoDomainSessionState)

    suspend fun handleBackPressed()

    /**
     * A section's "view all" link: opens the section [key] as a category (nothing without a key).
     */
    fun onViewAllClicked(key: String?, title: String, analyticsSource: AnalyticsSource?)

    /**
     * A quick link of the lobby's category bar: opens its section as a tab click does.
     */
    fun onQuickLinkClicked(link: PresentationQuickLink)

    /**
     * A filter or sort chip of a category's title bar.
     */
    fun onSortFilterButtonClicked(filterSortType: FilterSelection)
}
