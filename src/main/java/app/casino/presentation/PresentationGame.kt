/*
 * Describes one casino game for display: its launch code, name, bet range, tags, artwork, jackpot
 * display values, provider and game type. currentJackpotAmount and metaData are Compose
 * MutableState holders, so their values can change after the object is built. equals, hashCode and
 * toString are written by hand over all fifteen constructor values.
 */
package app.casino.presentation

import androidx.compose.runtime.MutableState
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationGameType

class PresentationGame(
    val launchCode: String,
    val name: String,
    val minBet: Float,
    val maxBet: Float,
    val gameTags: ArrayList<PresentationGameTag?>,
    val showGameName: Boolean,
    val imageBackground: String,
    val jackpotAmount: String?,
    val currentJackpotAmount: MutableState<String?>,
    val jackpotBackgroundColor: String?,
    val jackpotBackgroundColorVariant: String?,
    val jackpotIconContentDescription: String,
    val providerTitle: String,
    val gameType: PresentationGameType,
    val metaData: MutableState<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationGame) return false

        if (launchCode != other.launchCode) return false
        if (name != other.name) return false
        // compareTo gives a total order, in which NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode below, so equal objects still hash alike. A plain != would treat
        // NaN as unequal to itself.
        if (minBet.compareTo(other.minBet) != 0) return false
        if (maxBet.compareTo(other.maxBet) != 0) return false
        if (gameTags != other.gameTags) return false
        if (showGameName != other.showGameName) return false
        if (imageBackground != other.imageBackground) return false
        if (jackpotAmount != other.jackpotAmount) return false
        // Compares the MutableState holder objects through their own equals rather than reading
        // .value; metaData below is compared the same way.
        if (currentJackpotAmount != other.currentJackpotAmount) return false
        if (jackpotBackgroundColor != other.jackpotBackgroundColor) return false
        if (jackpotBackgroundColorVariant != other.jackpotBackgroundColorVariant) return false
        if (jackpotIconContentDescription != other.jackpotIconContentDescription) return false
        if (providerTitle != other.providerTitle) return false
        if (gameType != other.gameType) return false
        if (metaData != other.metaData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = launchCode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + minBet.hashCode()
        result = 31 * result + maxBet.hashCode()
        result = 31 * result + gameTags.hashCode()
        result = 31 * result + showGameName.hashCode()
        result = 31 * result + imageBackground.hashCode()
        // A null nullable field contributes 0, so a null jackpotAmount and a string whose hash is
        // 0 add the same amount.
        result = 31 * result + (jackpotAmount?.hashCode() ?: 0)
        result = 31 * result + currentJackpotAmount.hashCode()
        result = 31 * result + (jackpotBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (jackpotBackgroundColorVariant?.hashCode() ?: 0)
        result = 31 * result + jackpotIconContentDescription.hashCode()
        result = 31 * result + providerTitle.hashCode()
        result = 31 * result + gameType.hashCode()
        result = 31 * result + metaData.hashCode()
        return result
    }

    override fun toString(): String {
        return "PresentationGame(launchCode=$launchCode, name=$name, minBet=$minBet, maxBet=$maxBet, gameTags=$gameTags, showGameName=$showGameName, imageBackground=$imageBackground, jackpotAmount=$jackpotAmount, currentJackpotAmount=$currentJackpotAmount, jackpotBackgroundColor=$jackpotBackgroundColor, jackpotBackgroundColorVariant=$jackpotBackgroundColorVariant, jackpotIconContentDescription=$jackpotIconContentDescription, providerTitle=$providerTitle, gameType=$gameType, metaData=$metaData)"
    }
}
