package app.casino.jackpot3

import com.pritebex.ballysports.casino.domain.contract.model.jackpot.JackpotWidgetType

/**
 * Defines a jackpot widget configuration for appearance and behavior.
 *
 * @property backgroundColor The background color of the jackpot widget.
 * @property backgroundColorVariant The variation of the background color.
 * @property enabled Whether the jackpot widget is enabled.
 * @property refreshIntervalInSeconds The refresh interval of the jackpot widget in seconds.
 * @property subtitle The subtitle text for the jackpot widget display.
 * @property backgroundImageUrl The URL for the background image of the widget.
 * @property titleColor The color of the title text.
 * @property titleBorderColor The color of the title border.
 * @property jackpotLogoUrl The URL for the logo image displayed in the widget.
 * @property showTickerOnGameTiles Whether the jackpot ticker is shown on game tiles.
 * @property jackpotIconContentDescription The content description for the jackpot icon.
 */
public data class CasinoJackpotConfiguration(
    public val backgroundColor: String,
    public val backgroundColorVariant: String,
    public val enabled: Boolean,
    public val refreshIntervalInSeconds: Long,
    public val subtitle: String,
    public val backgroundImageUrl: String,
    public val titleColor: String,
    public val titleBorderColor: String,
    public val jackpotLogoUrl: String,
    public val showTickerOnGameTiles: Boolean,
    public val jackpotIconContentDescription: String,
) {
    /**
     * The type of jackpot widget.
     */
    public val jackpotWidgetType: JackpotWidgetType = JackpotWidgetType.BASIC_JACKPOT

    // The widget type is not a constructor property, so it is added to the hash explicitly.
    override fun hashCode(): Int {
        // Fields are folded in declaration order with the usual 31 multiplier. Int overflow simply
        // wraps around, so large intermediate values are expected and harmless.
        var result = backgroundColor.hashCode()
        result = result * 31 + backgroundColorVariant.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + refreshIntervalInSeconds.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + backgroundImageUrl.hashCode()
        result = result * 31 + titleColor.hashCode()
        result = result * 31 + titleBorderColor.hashCode()
        result = result * 31 + jackpotLogoUrl.hashCode()
        result = result * 31 + showTickerOnGameTiles.hashCode()
        result = result * 31 + jackpotIconContentDescription.hashCode()
        // jackpotWidgetType is always BASIC_JACKPOT. Instances that are equal by their constructor
        // properties therefore still produce equal hashes.
        return result * 31 + jackpotWidgetType.hashCode()
    }

    /**
     * Written by hand because the generated toString lists only constructor properties. Without
     * it, jackpotWidgetType would be left out of the output.
     */
    override fun toString(): String =
        "CasinoDomainJackpotConfiguration(backgroundColor=$backgroundColor, backgroundColorVariant=$backgroundColorVariant, enabled=" +
            "$enabled, refreshIntervalInSeconds=$refreshIntervalInSeconds, subtitle=$subtitle, backgroundImageUrl=$backgroundImageUrl" +
            ", titleColor=$titleColor, titleBorderColor=$titleBorderColor, jackpotLogoUrl=$jackpotLogoUrl, showTickerOnGameTiles=" +
            "$showTickerOnGameTiles, jackpotIconContentDescription=$jackpotIconContentDescription, jackpotWidgetType=$jackpotWidgetType" +
            ")"
}
