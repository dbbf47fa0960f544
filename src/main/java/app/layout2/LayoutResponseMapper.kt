package app.layout2

import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import com.pritebex.ballysports.casino.data.excite.model.layout.LayoutResponse
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutType
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility
import excite.layout.ExciteLayout
import navigation.NavigationCommand

/**
 * Maps layout DTOs to ExciteLayout; only the action path produces layouts.
 */
class LayoutResponseMapper : NavigationCommand<RequestInput, List<LayoutResponse>, List<ExciteLayout>>() {

    /**
     * Requests carry no layout data, so this side always yields an empty list.
     */
    override fun mapRequest(request: RequestInput): List<ExciteLayout> = emptyList()

    /**
     * Builds one ExciteLayout per DTO, keeping their order; a null options.enabled counts as
     * disabled.
     */
    override fun mapAction(input: ActionMarker<List<LayoutResponse>>): List<ExciteLayout> =
        input.data.map { dto ->
            ExciteLayout(
                title         = dto.title,
                sectionId     = dto.sectionId,
                layoutEnabled = dto.layout.options.enabled ?: false,
                visibility    = run {
                    val showLoggedIn  = dto.layout.visibility.loggedIn
                    val showLoggedOut = dto.layout.visibility.loggedIn
                    // Both flags true gives ALWAYS, and both false gives INVISIBLE.
                    when {
                        showLoggedIn && showLoggedOut   -> LayoutVisibility.ALWAYS
                        showLoggedIn && !showLoggedOut  -> LayoutVisibility.LOGGED_IN
                        !showLoggedIn && showLoggedOut  -> LayoutVisibility.LOGGED_OUT
                        else                            -> LayoutVisibility.INVISIBLE
                    }
                },
                // Unknown type keys fall back to a grid layout
                type          = LayoutType.entries.find { it.key == dto.layout.type } ?: LayoutType.GRID,
                image         = dto.image
            )
        }
}
