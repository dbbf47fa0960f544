package app.domain4

import com.bumptech.glide.d_2

/**
 * Domain model for launching a game.
 * @property launchKey Launch key
 */
data class DomainLaunchGame(
    val launchKey: String
) : d_2()
