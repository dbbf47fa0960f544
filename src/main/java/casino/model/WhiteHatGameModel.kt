/*
 * One mapped casino game with identifiers, categories, tags, image URLs, stake info and provider.
 * CasinoGameMapper leaves both jackpot fields null.
 */
package casino.model

data class WhiteHatGameModel(
    val categoryIds: List<Int>,
    val launchCode: String,
    val seoName: String,
    val name: String,
    val gameTags: List<String>,
    val imageLogo: String,
    val imageBackground: String,
    val jackpotAmount: String?,
    val gameInfo: GameInfo,
    val increasePerSecond: Double?,
    val createdAt: String?,
    val providerTitle: String,
    val gameType: String?
)
