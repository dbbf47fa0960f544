package gamemodel

/**
 * One Excite game of a section, as GamesMapper reads it from the game service. id is the game's
 * name, the key the section cache and the recently played list use.
 */
data class Game(
    val id: String,
    val title: String,
    val gameSkin: String,
    val imageUrlPattern: String,
    val realUrl: String,
    val demoUrl: String,
    val representativeColor: String
)
