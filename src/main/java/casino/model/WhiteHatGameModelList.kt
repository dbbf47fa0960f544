/*
 * Wraps the mapped games, in feed order, as one result.
 */
package casino.model

data class WhiteHatGameModelList(
    val games: List<WhiteHatGameModel>
)
