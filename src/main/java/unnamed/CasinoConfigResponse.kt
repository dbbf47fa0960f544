/*
 * Describes the top-level casino configuration JSON, which Gson maps field by field through the
 * SerializedName keys. Sections typed as nullable may be absent, while gxConsoleConfiguration,
 * game, casino, search, gameTags and gameInfo are typed as always present.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON key jackpot-widgets needs SerializedName because a hyphen cannot appear in a Kotlin
 * property name.
 */
data class CasinoConfigResponse(
    @SerializedName("gxConsoleConfiguration")
    val gxConsoleConfiguration: GxConsoleConfiguration,
    @SerializedName("game")
    val game: Game,
    @SerializedName("casino")
    val casino: Casino,
    @SerializedName("search")
    val search: Search,
    @SerializedName("jackpot-widgets")
    val jackpotWidgets: List<JackpotWidget>?,
    @SerializedName("gameTags")
    val gameTags: List<GameTag>,
    @SerializedName("gameInfo")
    val gameInfo: GameInfo,
    @SerializedName("gameShuffle")
    val gameShuffleConfig: GameShuffleConfig?,
    @SerializedName("dailyFreeGames")
    val dailyFreeGames: DailyFreeGames?,
    @SerializedName("freeToPlay")
    val freeToPlay: FreeToPlay? = null,
    @SerializedName("gameSortFilter")
    val gameSortFilterConfig: GameSortFilterConfig?,
    @SerializedName("zennoRioConfig")
    val zennoRioConfiguration: ZennoRioConfiguration?,
)
