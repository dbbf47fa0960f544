package event

/** What the bet slip's same-game-parlay card shows of its event: name, start and whether it is live. */
data class EventViewData(
    val name: String? = null,
    val startDate: String? = null,
    val isLive: Boolean = false,
)
