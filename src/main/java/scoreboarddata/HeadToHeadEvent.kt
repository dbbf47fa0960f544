package scoreboarddata

/** A head-to-head event on a scoreboard: the members its constraint blocks read. */
interface HeadToHeadEvent {
    /** Whether the participant names are centred vertically rather than pinned to the top. */
    fun isCentered(): Boolean
}
