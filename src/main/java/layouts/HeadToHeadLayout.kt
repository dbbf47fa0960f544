package layouts

/** How a head-to-head scoreboard is laid out: the members its constraint blocks read. */
interface HeadToHeadLayout {
    /** Whether the participants' logos are composed beside their names. */
    val showLogos: Boolean
}
