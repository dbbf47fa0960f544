package app.domain4

import com.bumptech.glide.d_2

/**
 * Domain model for opening a game's info.
 * @property launchKey Launch key
 */
data class DomainOpenGameInfo(
    val launchKey: String
) : d_2()
