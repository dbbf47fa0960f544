/*
 * Converts a game feed payload into a WhiteHatGameModelList, turning each feed entry into one
 * WhiteHatGameModel with defaults for missing fields and tile image URLs from
 * CasinoImageUrlBuilder. mapToGameList hands a CasinoResult to the inherited map and casts what
 * comes back. fallback supplies the empty list, and handle builds the filled one in feed order.
 */
package casino.mapper

import app.casino.results.ActionMarker
import app.casino.results.CasinoResult
import app.casino.results.RequestInput
import app.logging.Log2
import casino.model.GameInfo
import casino.model.WhiteHatGameModel
import casino.model.WhiteHatGameModelList
import com.pritebex.ballysports.casino.data.model.game.GameFeedResponse
import mapping.ConfigDispatcher

class CasinoGameMapper(
    private val imageMapper: CasinoImageUrlBuilder
) : ConfigDispatcher() {
    override fun fallback(input: RequestInput): Any {
        return WhiteHatGameModelList(emptyList())
    }

    override fun handle(input: ActionMarker): Any {
        // Only the cast to Iterable is checked, not the element type, so a payload of the wrong
        // element type fails at the first property access inside the lambda.
        val dtoGameList = (input.payload as Iterable<GameFeedResponse>).map { dtoItem ->
            Log2.logger.verbose()
            // Null categories become the single id 0, so null gives [0]; an empty list stays
            // empty.
            val categoryIds = dtoItem.categories?.map { it.id } ?: listOf(0)

            // jackpotAmount and increasePerSecond are always null here. Logo and background get
            // the same URL, built from the launch code.
            WhiteHatGameModel(
                categoryIds = categoryIds,
                launchCode = dtoItem.game?.launchCode ?: "",
                seoName = dtoItem.game?.seoName ?: "",
                name = dtoItem.game?.name ?: "",
                gameTags = dtoItem.gameTags,
                imageLogo = imageMapper.buildTileUrl(dtoItem.game?.launchCode ?: ""),
                imageBackground = imageMapper.buildTileUrl(dtoItem.game?.launchCode ?: ""),
                gameInfo = GameInfo(
                    minStake = dtoItem.game?.minStake ?: 0f,
                    maxStake = dtoItem.game?.maxStake ?: 0f,
                    funSupported = dtoItem.game?.funSupported ?: false,
                    description = dtoItem.game?.description ?: "",
                    rtp = dtoItem.game?.rtp ?: 0f,
                    volatility = dtoItem.game?.volatility ?: ""
                ),
                jackpotAmount = null,
                createdAt = dtoItem.game?.createdAt,
                providerTitle = dtoItem.game?.providerTitle ?: "",
                gameType = dtoItem.game?.gameType,
                increasePerSecond = null
            )
        }
        return WhiteHatGameModelList(dtoGameList)
    }

    /**
     * The feed as a game list; a failed call gives an empty list.
     */
    fun mapToGameList(result: CasinoResult): WhiteHatGameModelList = map(result) as WhiteHatGameModelList
}
