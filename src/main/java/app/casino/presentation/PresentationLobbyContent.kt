/*
 * Holds a lobby screen's top and main section states, style, URLs and optional header, plus
 * loading and error status. The secondary constructors build an empty lobby, or a loading or
 * failed one.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationViewStyle

data class PresentationLobbyContent(
    val lobbyTopItems: List<PresentationState>,
    val lobbyMainItems: List<PresentationState>,
    val style: PresentationViewStyle,
    val backgroundUrl: String?,
    val headerUrl: String?,
    val lobbyHeader: PresentationLobbyHeader?,
) {
    constructor() : this(
        emptyList(),
        emptyList(),
        PresentationViewStyle.DEFAULT,
        null,
        null,
        null
    )

    /** The category screen's content while it loads, or after its load failed with [error]. */
    var isLoading: Boolean = false
        private set
    var error: Throwable? = null
        private set

    /**
     * The status lives in body properties, so copy() on the result resets isLoading to false and
     * error to null.
     */
    constructor(isLoading: Boolean, error: Throwable?) : this() {
        this.isLoading = isLoading
        this.error = error
    }

    /**
     * Written by hand because data-class equality covers only primary-constructor properties;
     * without it, a loading state would equal the empty lobby.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationLobbyContent) return false
        return lobbyTopItems == other.lobbyTopItems &&
            lobbyMainItems == other.lobbyMainItems &&
            style == other.style &&
            backgroundUrl == other.backgroundUrl &&
            headerUrl == other.headerUrl &&
            lobbyHeader == other.lobbyHeader &&
            isLoading == other.isLoading &&
            error == other.error
    }

    /**
     * Hashes the same eight values that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int = listOf(
        lobbyTopItems,
        lobbyMainItems,
        style,
        backgroundUrl,
        headerUrl,
        lobbyHeader,
        isLoading,
        error
    ).hashCode()
}
