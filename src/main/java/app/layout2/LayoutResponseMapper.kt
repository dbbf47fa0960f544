/*
 * Turns a payload of LayoutResponse DTOs into ExciteLayout objects as a ConfigDispatcher subclass:
 * handle casts the ActionMarker payload and maps each DTO, while fallback yields nothing for a
 * RequestInput. A payload that is not a List fails at the cast, and wrong element types fail only
 * when map reads them.
 */
package app.layout2

import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import com.pritebex.ballysports.casino.data.excite.model.layout.LayoutResponse
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutType
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility
import excite.layout.ExciteLayout
import mapping.ConfigDispatcher

class LayoutResponseMapper : ConfigDispatcher() {

    /**
     * Ignores its input and always returns an empty list.
     */
    override fun fallback(input: RequestInput): List<ExciteLayout> = emptyList()

    /**
     * Builds one ExciteLayout per DTO, keeping their order; a null header.enabled counts as
     * disabled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(input: ActionMarker): List<ExciteLayout> =
        (input.payload as List<LayoutResponse>).map { dto ->
            ExciteLayout(
                title         = dto.title,
                sectionId     = dto.sectionId,
                headerEnabled = dto.layout.header.enabled ?: false,
                visibility    = run {
                    val showLoggedIn  = dto.layout.show.loggedIn
                    val showLoggedOut = dto.layout.show.loggedOut
                    // The two flags cover four cases, for example loggedIn true with loggedOut
                    // false gives LOGGED_IN, and both false gives INVISIBLE.
                    when {
                        showLoggedIn && showLoggedOut   -> LayoutVisibility.ALWAYS
                        showLoggedIn && !showLoggedOut  -> LayoutVisibility.LOGGED_IN
                        !showLoggedIn && showLoggedOut  -> LayoutVisibility.LOGGED_OUT
                        else                            -> LayoutVisibility.INVISIBLE
                    }
                },
                // Unknown type keys fall back to a grid layout
                type          = LayoutType.entries.find { it.key == dto.layout.type } ?: LayoutType.GAME_GRID,
                imageUrl      = dto.image
            )
        }
}
