/*
 * Each property is bound by Gson to the JSON key named in its SerializedName. The four top-level
 * values are nullable, so a missing key leaves null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The live dealer (zennoRio) section of casino.json: colours of the game tiles and background images. */
data class ZennoRioConfiguration(
    @SerializedName("isEnabled") val isEnabled: Boolean?,
    @SerializedName("rouletteColorConfiguration") val rouletteColorConfiguration: RouletteColorConfiguration?,
    @SerializedName("baccaratColorConfiguration") val baccaratColorConfiguration: BacarratColorConfiguration?,
    @SerializedName("backgroundImage") val backgroundImage: ZennoRioBackgroundImage?,
)

/**
 * One RouletteColourType for each of the keys red, green and black.
 */
data class RouletteColorConfiguration(
    @SerializedName("red") val red: RouletteColourType,
    @SerializedName("green") val green: RouletteColourType,
    @SerializedName("black") val black: RouletteColourType,
)

/**
 * Both gradients are lists of strings; border holds the per-outcome values.
 */
data class BacarratColorConfiguration(
    @SerializedName("backgroundGradient") val backgroundGradient: List<String>,
    @SerializedName("backgroundLastPlayedGradient") val backgroundLastPlayedGradient: List<String>,
    @SerializedName("border") val border: BaccaratBorder,
)

/**
 * One string per baccarat outcome: tie, player and banker.
 */
data class BaccaratBorder(
    @SerializedName("tie") val tie: String,
    @SerializedName("player") val player: String,
    @SerializedName("banker") val banker: String,
)

/**
 * One nullable image string per game family; a key missing from the JSON leaves that game's value
 * null.
 */
data class ZennoRioBackgroundImage(
    @SerializedName("baccarat") val baccarat: String?,
    @SerializedName("blackjack") val blackjack: String?,
    @SerializedName("roulette") val roulette: String?,
    @SerializedName("gameshow") val gameshow: String?,
)
